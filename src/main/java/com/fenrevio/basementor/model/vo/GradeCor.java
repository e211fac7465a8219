package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class GradeCor {

    @Id
    @GeneratedValue
    private Long identificador;
    @ManyToOne
    private ProdutoGrade produtoGrade;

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
