/*
 * JPA entity storing an e-mail subject line and the template body as raw bytes.
 */
package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Lob;

/**
 * An e-mail template: the subject and the body's text.
 */
@Entity
public class ModeloEmail {

    @Id
    @GeneratedValue
    private Long identificador;
    private String tituloEmail;
    @Lob
    private byte[] modelo;

    public Long getIdentificador() {
        return identificador;
    }

    public String getTituloEmail() {
        return tituloEmail;
    }

    public void setTituloEmail(String tituloEmail) {
        this.tituloEmail = tituloEmail;
    }

    public byte[] getModelo() {
        return modelo;
    }

    public void setModelo(byte[] modelo) {
        this.modelo = modelo;
    }
}
