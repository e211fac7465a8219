package com.fenrevio.basementor.model.vo;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class ContratoLocacaoBem {

    @Id
    @GeneratedValue
    private Long identificador;
    private Double valorTotal;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataInicial;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataFinal;
    @ManyToOne
    private ContratoLocacao contratoLocacao;
    @ManyToOne
    private Equipamento ativo;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAtualizacao;
}
