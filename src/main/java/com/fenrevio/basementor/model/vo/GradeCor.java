/*
 * Entity joining a ProdutoGrade to a Cor, holding a rateio quantity, three Short flags and a
 * timestamp. Only the id and the ProdutoGrade link have accessors here, so the other fields are
 * filled through JPA field access.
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
public class GradeCor {

    @Id
    @GeneratedValue
    private Long identificador;
    @ManyToOne
    private ProdutoGrade produtoGrade;
    /**
     * Quantity held as a Double, so fractional values are binary approximations.
     */
    private Double qtdGradeRateio;
    private Short gradePreferencial;
    private Short gradePrincipal;
    private Short ativo;
    @ManyToOne
    private Cor cor;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAtualizacao;

    public Long getIdentificador() {
        return identificador;
    }

    public ProdutoGrade getProdutoGrade() {
        return produtoGrade;
    }

    public void setProdutoGrade(ProdutoGrade produtoGrade) {
        this.produtoGrade = produtoGrade;
    }
}
