/*
 * Holds six Long ids (idObject, idBusinessIntegelligenc, idModeloEmail, idServidorEmail, idUsuario
 * and idEmpresa) and one String, emails, as a plain holder. Unlike several sibling classes, it
 * neither extends BasePackage nor implements Serializable. Every field starts null, and the
 * setters assign values with no checks.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.webservice;

public class SendEmailReportObject {

    private Long idObject;
    private Long idBusinessIntegelligenc;
    private Long idModeloEmail;
    private Long idServidorEmail;
    /**
     * A single String, not a list. This class does not split or validate it, so any separator
     * format is up to the code that builds and reads it.
     */
    private String emails;
    private Long idUsuario;
    private Long idEmpresa;

    public Long getIdObject() {
        return idObject;
    }

    public void setIdObject(Long idObject) {
        this.idObject = idObject;
    }

    public Long getIdBusinessIntegelligenc() {
        return idBusinessIntegelligenc;
    }

    public void setIdBusinessIntegelligenc(Long idBusinessIntegelligenc) {
        this.idBusinessIntegelligenc = idBusinessIntegelligenc;
    }

    public Long getIdModeloEmail() {
        return idModeloEmail;
    }

    public void setIdModeloEmail(Long idModeloEmail) {
        this.idModeloEmail = idModeloEmail;
    }

    public Long getIdServidorEmail() {
        return idServidorEmail;
    }

    public void setIdServidorEmail(Long idServidorEmail) {
        this.idServidorEmail = idServidorEmail;
    }

    public String getEmails() {
        return emails;
    }

    public void setEmails(String emails) {
        this.emails = emails;
    }

    public Long getIdUsuario() {
        return idUsuario;
    }

    public void setIdUsuario(Long idUsuario) {
        this.idUsuario = idUsuario;
    }

    public Long getIdEmpresa() {
        return idEmpresa;
    }

    public void setIdEmpresa(Long idEmpresa) {
        this.idEmpresa = idEmpresa;
    }

}
