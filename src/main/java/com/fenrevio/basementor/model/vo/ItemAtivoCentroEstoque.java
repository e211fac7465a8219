package com.fenrevio.basementor.model.vo;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class ItemAtivoCentroEstoque {

    @Id
    @GeneratedValue
    private Long identificador;
    private Double quantidadeMaxima;
    @ManyToOne
    private AtivoCentroEstoque ativoCentroEstoque;
    @ManyToOne
    private CentroEstoque centroEstoque;
    @ManyToOne
    private GradeCor gradeCor;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAtualizacao;
}
