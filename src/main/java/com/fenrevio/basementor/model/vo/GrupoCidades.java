/*
 * Persistent group record with a generated key, a description and a timestamp. There are no
 * accessors, so JPA sets the fields directly.
 */
package com.fenrevio.basementor.model.vo;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class GrupoCidades {

    @Id
    @GeneratedValue
    private Long identificador;
    private String descricao;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAtualizacao;
}
