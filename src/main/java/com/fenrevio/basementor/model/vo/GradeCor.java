package com.fenrevio.basementor.model.vo;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class GradeCor {

    @Id
    @GeneratedValue
    private Long identificador;
    private Double qtdGradeRateio;
    private Short gradePreferencial;
    private Short gradePrincipal;
    private Short ativo;
    @ManyToOne
    private ProdutoGrade produtoGrade;
    @ManyToOne
    private Cor cor;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAtualizacao;
}
