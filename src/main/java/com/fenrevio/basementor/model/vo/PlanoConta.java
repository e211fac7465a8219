/*
 * Maps one account with its code and description, linked through planoContaPai to the account
 * above it, so the chart forms a tree held only as parent references.
 */
package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * An account of the chart of accounts, known by its code.
 */
@Entity
public class PlanoConta {

    @Id
    @GeneratedValue
    private Long identificador;
    private String codigo;
    private String descricao;
    /**
     * Self-referencing many-to-one, null for a top-level account; no check is made here, so
     * callers must not make an account its own ancestor.
     */
    @ManyToOne
    private PlanoConta planoContaPai;

    public Long getIdentificador() {
        return identificador;
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public void setPlanoContaPai(PlanoConta planoContaPai) {
        this.planoContaPai = planoContaPai;
    }
}
