package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * A stock place of a company.
 */
@Entity
public class CentroEstoque {

    @Id
    @GeneratedValue
    private Long identificador;
    @ManyToOne
    private Empresa empresa;
    private String descricao;

    public Long getIdentificador() {
        return identificador;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }
}
