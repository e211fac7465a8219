/*
 * JPA entity keying a taxation setup by product, person category, state, operation nature and
 * company, with contribuinte and suframa flags. It links two lists of billing observations in
 * different ways: one shared through a join table, one owned through a foreign key column.
 */
package com.fenrevio.basementor.model.vo;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;

/**
 * A fiscal model: the taxation of a product for a kind of client, state and operation.
 */
@Entity
public class ModeloFiscal {

    @Id
    @GeneratedValue
    private Long identificador;
    @ManyToOne
    private Produto produto;
    @ManyToOne
    private CategoriaPessoa categoriaPessoa;
    @ManyToOne
    private UnidadeFederativa uf;
    @ManyToOne
    private NaturezaOperacao naturezaOperacao;
    @ManyToOne
    private Empresa empresa;
    /**
     * Short flags with no accessors; JPA fills them through field access.
     */
    private Short contribuinte;
    private Short suframa;
    /**
     * ManyToMany uses a join table, so the same ObsFaturamento can be shared across many models
     * and is neither persisted nor deleted with this one.
     */
    @ManyToMany
    private List<ObsFaturamento> observacoes = new ArrayList<>();
    /**
     * These observations carry this model's key in their own column and are persisted and removed
     * with the model; there is no setter, so edit the returned list.
     */
    @OneToMany(cascade = CascadeType.ALL)
    @JoinColumn(name = "modeloFiscalIntFisco_identificador")
    private List<ObsFaturamento> observacoesIntFisco = new ArrayList<>();

    public Long getIdentificador() {
        return identificador;
    }

    public Produto getProduto() {
        return produto;
    }

    public void setProduto(Produto produto) {
        this.produto = produto;
    }

    public CategoriaPessoa getCategoriaPessoa() {
        return categoriaPessoa;
    }

    public void setCategoriaPessoa(CategoriaPessoa categoriaPessoa) {
        this.categoriaPessoa = categoriaPessoa;
    }

    public UnidadeFederativa getUf() {
        return uf;
    }

    public void setUf(UnidadeFederativa uf) {
        this.uf = uf;
    }

    public NaturezaOperacao getNaturezaOperacao() {
        return naturezaOperacao;
    }

    public void setNaturezaOperacao(NaturezaOperacao naturezaOperacao) {
        this.naturezaOperacao = naturezaOperacao;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public List<ObsFaturamento> getObservacoes() {
        return observacoes;
    }

    public void setObservacoes(List<ObsFaturamento> observacoes) {
        this.observacoes = observacoes;
    }

    public List<ObsFaturamento> getObservacoesIntFisco() {
        return observacoesIntFisco;
    }
}
