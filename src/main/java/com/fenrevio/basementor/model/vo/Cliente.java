/*
 * Maps a client as a JPA entity that ties a Pessoa to an Empresa and gathers its credit, billing,
 * credit-record and billing-unit data. Cliente owns the links to Pessoa and ClienteFinanceiro.
 * ClienteFaturamento, ClienteFichaFinanceira and each UnidadeFatCliente hold the foreign key back
 * through their own cliente field. All five of those links cascade every operation, so saving,
 * merging or deleting a client carries through to them.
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
import javax.persistence.OneToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class Cliente {

    @Id
    @GeneratedValue
    private Long identificador;
    /**
     * Because cascade ALL includes remove, removing this client also removes its Pessoa.
     */
    @ManyToOne(cascade = CascadeType.ALL)
    private Pessoa pessoa;
    /**
     * Cliente's table holds the key to ClienteFinanceiro, while ClienteFinanceiro.cliente maps a
     * separate column. Setting one side therefore leaves the other unset.
     */
    @OneToOne(cascade = CascadeType.ALL)
    private ClienteFinanceiro financeiro;
    @ManyToOne
    private Empresa empresa;
    private Short ativo;
    @ManyToOne
    private ClassificacaoClientes classificacaoClientes;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataCadastro;
    @ManyToOne
    private Regiao regiao;
    /**
     * The child's cliente field writes both of these one-to-one links. So setFaturamento or
     * setFichaFinanceira alone stores no link unless the child's setCliente also points at this
     * client.
     */
    @OneToOne(mappedBy = "cliente", cascade = CascadeType.ALL)
    private ClienteFaturamento faturamento;
    @OneToOne(mappedBy = "cliente", cascade = CascadeType.ALL)
    private ClienteFichaFinanceira fichaFinanceira;
    @OneToMany(mappedBy = "cliente", cascade = CascadeType.ALL)
    private List<UnidadeFatCliente> unidadeFatClientes = new ArrayList<>();
    @ManyToOne
    private PlanoConta planoConta;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAtualizacao;

    public Long getIdentificador() {
        return identificador;
    }

    public Pessoa getPessoa() {
        return pessoa;
    }

    public void setPessoa(Pessoa pessoa) {
        this.pessoa = pessoa;
    }

    public ClienteFinanceiro getFinanceiro() {
        return financeiro;
    }

    public void setFinanceiro(ClienteFinanceiro financeiro) {
        this.financeiro = financeiro;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public Short getAtivo() {
        return ativo;
    }

    public void setAtivo(Short ativo) {
        this.ativo = ativo;
    }

    public ClassificacaoClientes getClassificacaoClientes() {
        return classificacaoClientes;
    }

    public void setClassificacaoClientes(ClassificacaoClientes classificacaoClientes) {
        this.classificacaoClientes = classificacaoClientes;
    }

    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public Regiao getRegiao() {
        return regiao;
    }

    public void setRegiao(Regiao regiao) {
        this.regiao = regiao;
    }

    public ClienteFaturamento getFaturamento() {
        return faturamento;
    }

    public void setFaturamento(ClienteFaturamento faturamento) {
        this.faturamento = faturamento;
    }

    public ClienteFichaFinanceira getFichaFinanceira() {
        return fichaFinanceira;
    }

    public void setFichaFinanceira(ClienteFichaFinanceira fichaFinanceira) {
        this.fichaFinanceira = fichaFinanceira;
    }

    public List<UnidadeFatCliente> getUnidadeFatClientes() {
        return unidadeFatClientes;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up in this client's
     * units.
     */
    public void setUnidadeFatClientes(List<UnidadeFatCliente> unidadeFatClientes) {
        this.unidadeFatClientes = unidadeFatClientes;
    }

    public PlanoConta getPlanoConta() {
        return planoConta;
    }

    public void setPlanoConta(PlanoConta planoConta) {
        this.planoConta = planoConta;
    }
}
