/*
 * JPA entity gathering a company's billing settings: two stock places, one for reserve and one for
 * billing, four Short flags for showing discount, accessory expense, freight and insurance, and
 * links to an order situation, a currency, a redispatch observation and a default sales
 * classification. Several links are readable but have no setter, so they are written by JPA field
 * access.
 */
package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * A company's billing options.
 */
@Entity
public class OpcoesFaturamento {

    @Id
    @GeneratedValue
    private Long identificador;
    @ManyToOne
    private Empresa empresa;
    /**
     * Both stock links point at the same CentroEstoque table through separate foreign key columns,
     * so one place may serve as both.
     */
    @ManyToOne
    private CentroEstoque centroEstoqueReserva;
    @ManyToOne
    private CentroEstoque centroEstoqueFat;
    /**
     * Each flag is a Short wrapper, so getters may return null, and unboxing that to a short
     * throws NullPointerException.
     */
    private Short destacarDesconto;
    private Short destacarDespAcessoria;
    private Short destacarFrete;
    private Short destacarSeguro;
    @ManyToOne
    private SituacaoPedidos situacaoPedidos;
    @ManyToOne
    private Moeda moeda;
    /**
     * References a shared ObsFaturamento row; editing that observation changes it for every place
     * that links to it.
     */
    @ManyToOne
    private ObsFaturamento obsFaturamentoRedespacho;
    @ManyToOne
    private ClassificacaoVendas classificacaoVendasPadrao;

    public Long getIdentificador() {
        return identificador;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public CentroEstoque getCentroEstoqueReserva() {
        return centroEstoqueReserva;
    }

    public void setCentroEstoqueReserva(CentroEstoque centroEstoqueReserva) {
        this.centroEstoqueReserva = centroEstoqueReserva;
    }

    public CentroEstoque getCentroEstoqueFat() {
        return centroEstoqueFat;
    }

    public Short getDestacarDesconto() {
        return destacarDesconto;
    }

    public void setDestacarDesconto(Short destacarDesconto) {
        this.destacarDesconto = destacarDesconto;
    }

    public Short getDestacarDespAcessoria() {
        return destacarDespAcessoria;
    }

    public void setDestacarDespAcessoria(Short destacarDespAcessoria) {
        this.destacarDespAcessoria = destacarDespAcessoria;
    }

    public Short getDestacarFrete() {
        return destacarFrete;
    }

    public void setDestacarFrete(Short destacarFrete) {
        this.destacarFrete = destacarFrete;
    }

    public Short getDestacarSeguro() {
        return destacarSeguro;
    }

    public void setDestacarSeguro(Short destacarSeguro) {
        this.destacarSeguro = destacarSeguro;
    }

    public SituacaoPedidos getSituacaoPedidos() {
        return situacaoPedidos;
    }

    public Moeda getMoeda() {
        return moeda;
    }

    public void setMoeda(Moeda moeda) {
        this.moeda = moeda;
    }

    public ObsFaturamento getObsFaturamentoRedespacho() {
        return obsFaturamentoRedespacho;
    }

    public ClassificacaoVendas getClassificacaoVendasPadrao() {
        return classificacaoVendasPadrao;
    }
}
