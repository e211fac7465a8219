/*
 * Carries one String, zipFileData, on top of BasePackage; no encoding or decoding happens here.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.webservice;

public class DataPackage extends BasePackage {

    private String zipFileData;

    public String getZipFileData() {
        return zipFileData;
    }

    public void setZipFileData(String zipFileData) {
        this.zipFileData = zipFileData;
    }

}
