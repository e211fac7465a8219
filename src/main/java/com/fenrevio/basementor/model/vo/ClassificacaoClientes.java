/*
 * Maps a client classification as a JPA entity whose one field is a generated id; Cliente refers
 * to it.
 */
package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

/**
 * A classification of clients.
 */
@Entity
public class ClassificacaoClientes {

    @Id
    @GeneratedValue
    private Long identificador;

    public Long getIdentificador() {
        return identificador;
    }
}
