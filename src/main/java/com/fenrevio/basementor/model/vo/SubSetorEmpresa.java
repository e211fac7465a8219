/*
 * Persists a sub-sector that belongs to one SetorEmpresa and carries two Short flags, aberto and
 * pausado, each with its own getter and setter.
 */
package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * A sub-sector, the queue that a ticket waits in; it takes tickets while open and not paused.
 */
@Entity
public class SubSetorEmpresa {

    @Id
    @GeneratedValue
    private Long identificador;
    private String descricao;
    /**
     * Owning side of SetorEmpresa.subSetores: this reference, not the parent's list, decides which
     * sector the row is stored under. Set it before persisting.
     */
    @ManyToOne
    private SetorEmpresa setorUnidade;
    /**
     * Boxed flags may be null; which values count as open or paused is decided by the code that
     * reads them.
     */
    private Short aberto;
    private Short pausado;

    public Long getIdentificador() {
        return identificador;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public SetorEmpresa getSetorUnidade() {
        return setorUnidade;
    }

    public void setSetorUnidade(SetorEmpresa setorUnidade) {
        this.setorUnidade = setorUnidade;
    }

    public Short getAberto() {
        return aberto;
    }

    public void setAberto(Short aberto) {
        this.aberto = aberto;
    }

    public Short getPausado() {
        return pausado;
    }

    public void setPausado(Short pausado) {
        this.pausado = pausado;
    }
}
