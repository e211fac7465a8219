/*
 * Pairs one TipoPessoaContAcesso with a Short selecionavel flag, as one row of a service type's
 * person-type list.
 */
package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * A person type of a service type, and whether the totem offers it.
 */
@Entity
public class TipoAtendimentoTipoPessoa {

    @Id
    @GeneratedValue
    private Long identificador;
    /**
     * Not cascaded, so the person type must exist before this row is saved. The owning service
     * type is known only through the parent's join column, which no field here exposes.
     */
    @ManyToOne
    private TipoPessoaContAcesso tipoPessoaContAcesso;
    private Short selecionavel;

    public Long getIdentificador() {
        return identificador;
    }

    public TipoPessoaContAcesso getTipoPessoaContAcesso() {
        return tipoPessoaContAcesso;
    }

    public void setTipoPessoaContAcesso(TipoPessoaContAcesso tipoPessoaContAcesso) {
        this.tipoPessoaContAcesso = tipoPessoaContAcesso;
    }

    public Short getSelecionavel() {
        return selecionavel;
    }

    public void setSelecionavel(Short selecionavel) {
        this.selecionavel = selecionavel;
    }
}
