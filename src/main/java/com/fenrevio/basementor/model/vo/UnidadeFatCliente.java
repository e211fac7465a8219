package com.fenrevio.basementor.model.vo;

import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class UnidadeFatCliente {

    @Id
    @GeneratedValue
    private Long identificador;
    private String descricao;
    private String inscricaoEstadual;
    @ManyToOne
    private Cliente cliente;
    @OneToOne(cascade = CascadeType.ALL)
    private Endereco endereco;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAtualizacao;
}
