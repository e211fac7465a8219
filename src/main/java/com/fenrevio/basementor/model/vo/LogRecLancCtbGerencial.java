/*
 * JPA entity logging one batch of management postings for a company, kept both as a CNPJ string
 * and as a linked entity, with the day, a count and the posting rows it owns.
 */
package com.fenrevio.basementor.model.vo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The log of the management postings of a company received for one day.
 */
@Entity
public class LogRecLancCtbGerencial {

    @Id
    @GeneratedValue
    private Long identificador;
    private String cnpjEmpresa;
    @ManyToOne
    private Empresa empresa;
    /**
     * DATE drops the time part, so the log is tied to a calendar day.
     */
    @Temporal(TemporalType.DATE)
    private Date dataCadastro;
    /**
     * Stored apart from the list; nothing here keeps it equal to lancamentos.size(), so callers
     * must set it.
     */
    private Integer nrLancamentos;
    /**
     * orphanRemoval deletes a posting row once it is taken out of this list; there is no setter,
     * so changes go through the list returned by getLancamentos.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "logRecLancCtbGerencial_identificador")
    private List<LancamentoCtbGerencial> lancamentos = new ArrayList<>();

    public String getCnpjEmpresa() {
        return cnpjEmpresa;
    }

    public void setCnpjEmpresa(String cnpjEmpresa) {
        this.cnpjEmpresa = cnpjEmpresa;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public Integer getNrLancamentos() {
        return nrLancamentos;
    }

    public void setNrLancamentos(Integer nrLancamentos) {
        this.nrLancamentos = nrLancamentos;
    }

    public List<LancamentoCtbGerencial> getLancamentos() {
        return lancamentos;
    }
}
