package com.fenrevio.basementorwebservices.model.sincronizacaomobile.webservice;

/**
 * A generated report file for the mobile app; fileContent is the file's bytes in hex.
 */
public class BusinessIntelligenceFile {

    private String fileContent;
    private String fileName;
    /**
     * Set separately from fileContent. Two hex characters encode one byte, so 3 bytes give a
     * 6-character fileContent.
     */
    private Long fileSize;

    public String getFileContent() {
        return fileContent;
    }

    public void setFileContent(String fileContent) {
        this.fileContent = fileContent;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public Long getFileSize() {
        return fileSize;
    }

    public void setFileSize(Long fileSize) {
        this.fileSize = fileSize;
    }
}
