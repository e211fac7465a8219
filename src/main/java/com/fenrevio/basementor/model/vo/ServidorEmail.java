/*
 * Persists one SMTP server's host, port, user and password as a JPA entity row; callers fill the
 * four values through setters, and the persistence provider assigns the key.
 */
package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

/**
 * An SMTP server that the system sends e-mail through; the user is also the sender's address.
 */
@Entity
public class ServidorEmail {

    /**
     * Assigned by the persistence provider when the entity is persisted, so it is null on a new
     * instance, and there is no setter for it.
     */
    @Id
    @GeneratedValue
    private Long identificador;
    private String host;
    /**
     * Boxed, so an unset port stays null rather than 0.
     */
    private Integer porta;
    private String usuario;
    private String senha;

    public Long getIdentificador() {
        return identificador;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public Integer getPorta() {
        return porta;
    }

    public void setPorta(Integer porta) {
        this.porta = porta;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public String getSenha() {
        return senha;
    }

    public void setSenha(String senha) {
        this.senha = senha;
    }
}
