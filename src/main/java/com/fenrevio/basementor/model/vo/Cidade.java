package com.fenrevio.basementor.model.vo;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class Cidade {

    @Id
    @GeneratedValue
    private Long identificador;
    private String descricao;
    private String codIbge;
    @ManyToOne
    private UnidadeFederativa uf;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAtualizacao;
}
