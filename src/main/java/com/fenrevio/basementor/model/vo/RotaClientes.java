/*
 * Maps a client route with a description, its Representante and an update time; with no accessors,
 * only JPA field access reads or writes it.
 */
package com.fenrevio.basementor.model.vo;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class RotaClientes {

    @Id
    @GeneratedValue
    private Long identificador;
    private String descricao;
    @ManyToOne
    private Representante representante;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAtualizacao;
}
