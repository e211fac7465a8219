/*
 * Persists a named sector that belongs to one Empresa and holds its SubSetorEmpresa children. The
 * children own the link, so a sub-sector joins a sector only once its setorUnidade points back to
 * it.
 */
package com.fenrevio.basementor.model.vo;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;

/**
 * A sector of a company unit where people are served, with its sub-sectors.
 */
@Entity
public class SetorEmpresa {

    @Id
    @GeneratedValue
    private Long identificador;
    private String nome;
    @ManyToOne
    private Empresa empresa;
    /**
     * Inverse side: the foreign key lives in SubSetorEmpresa.setorUnidade, so adding to this list
     * alone writes no link. Cascade ALL persists, merges and removes the children together with
     * the sector.
     */
    @OneToMany(mappedBy = "setorUnidade", cascade = CascadeType.ALL)
    private List<SubSetorEmpresa> subSetores = new ArrayList<>();

    public Long getIdentificador() {
        return identificador;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    /**
     * Returns the field's own list, so callers add and remove children through it.
     */
    public List<SubSetorEmpresa> getSubSetores() {
        return subSetores;
    }
}
