/*
 * Maps one grade of a Produto, owned through its produto field, with a cascaded list of GradeCor
 * rows and an update timestamp.
 */
package com.fenrevio.basementor.model.vo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class ProdutoGrade {

    @Id
    @GeneratedValue
    private Long identificador;
    @ManyToOne
    private Produto produto;
    /**
     * Cascaded from the grade and linked by GradeCor's produtoGrade field; with no accessor,
     * within this class it is filled only when JPA loads the row.
     */
    @OneToMany(mappedBy = "produtoGrade", cascade = CascadeType.ALL)
    private List<GradeCor> gradesCores = new ArrayList<>();
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAtualizacao;

    public Long getIdentificador() {
        return identificador;
    }

    public Produto getProduto() {
        return produto;
    }

    public void setProduto(Produto produto) {
        this.produto = produto;
    }
}
