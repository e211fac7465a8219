package com.fenrevio.basementor.model.vo;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class ClienteFinanceiro {

    @Id
    @GeneratedValue
    private Long identificador;
    private Double limiteCredito;
    private Integer diasVigorLimiteCred;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataLiberacaoCredito;
    private Integer habilParaCompra;
    private Short naoAvaliarFinanceiro;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAtualizacao;
}
