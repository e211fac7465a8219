/*
 * Holds one purchase-order record as a flat set of nullable values for the sync payload. Callers
 * can fill it only through the setters, because the class has no getters. XStream and Jackson read
 * the private fields by reflection and write each one under the name given in its annotations.
 * Every field is a wrapper type, so a value that is never set stays null rather than zero. The
 * class does no checks or arithmetic of its own, so totals, discounts and dates go out exactly as
 * the caller supplied them.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * Names the XML element for the whole record. XStream uses this alias only where it has processed
 * this class's annotations; otherwise it falls back to the class name.
 */
@XStreamAlias("ordemCompra")
public class OrdemCompraLocal {

    /**
     * Each field carries the same name for XML and JSON. Renaming a Java field therefore leaves
     * the wire format intact, but editing either annotation string changes what the receiving side
     * must read.
     */
    @XStreamAlias("identificador")
    @JsonProperty("identificador")
    private Long identificador;

    @XStreamAlias("dataCadastro")
    @JsonProperty("dataCadastro")
    private Long dataCadastro;

    @XStreamAlias("dataEmissao")
    @JsonProperty("dataEmissao")
    private Long dataEmissao;

    @XStreamAlias("dataPrevChegada")
    @JsonProperty("dataPrevChegada")
    private Long dataPrevChegada;

    @XStreamAlias("dataPrevFaturamento")
    @JsonProperty("dataPrevFaturamento")
    private Long dataPrevFaturamento;

    @XStreamAlias("observacao")
    @JsonProperty("observacao")
    private String observacao;

    @XStreamAlias("valorLiquido")
    @JsonProperty("valorLiquido")
    private Double valorLiquido;

    @XStreamAlias("valorTotal")
    @JsonProperty("valorTotal")
    private Double valorTotal;

    @XStreamAlias("valorFrete")
    @JsonProperty("valorFrete")
    private Double valorFrete;

    @XStreamAlias("valorSeguro")
    @JsonProperty("valorSeguro")
    private Double valorSeguro;

    @XStreamAlias("valorDespAcess")
    @JsonProperty("valorDespAcess")
    private Double valorDespAcess;

    @XStreamAlias("idCondicoesPagamento")
    @JsonProperty("idCondicoesPagamento")
    private Long idCondicoesPagamento;

    @XStreamAlias("idUnidadeFatFornecedor")
    @JsonProperty("idUnidadeFatFornecedor")
    private Long idUnidadeFatFornecedor;

    /**
     * Kept as a Short rather than a boolean, so the receiver gets a number; this class gives no
     * meaning to any particular value.
     */
    @XStreamAlias("fechada")
    @JsonProperty("fechada")
    private Short fechada;

    @XStreamAlias("idLiberacao")
    @JsonProperty("idLiberacao")
    private Long idLiberacao;

    @XStreamAlias("dataLiberacao")
    @JsonProperty("dataLiberacao")
    private Long dataLiberacao;

    /**
     * Installments travel as a single string, whose layout this class neither builds nor checks.
     */
    @XStreamAlias("parcelas")
    @JsonProperty("parcelas")
    private String parcelas;

    @XStreamAlias("valorDesconto")
    @JsonProperty("valorDesconto")
    private Double valorDesconto;

    @XStreamAlias("idEmpresa")
    @JsonProperty("idEmpresa")
    private Long idEmpresa;

    /**
     * Each setter is a plain assignment with no validation, so null, zero or negative values pass
     * straight into the serialized output.
     */
    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public void setDataCadastro(Long dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public void setDataEmissao(Long dataEmissao) {
        this.dataEmissao = dataEmissao;
    }

    public void setDataPrevChegada(Long dataPrevChegada) {
        this.dataPrevChegada = dataPrevChegada;
    }

    public void setDataPrevFaturamento(Long dataPrevFaturamento) {
        this.dataPrevFaturamento = dataPrevFaturamento;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public void setValorLiquido(Double valorLiquido) {
        this.valorLiquido = valorLiquido;
    }

    public void setValorTotal(Double valorTotal) {
        this.valorTotal = valorTotal;
    }

    public void setValorFrete(Double valorFrete) {
        this.valorFrete = valorFrete;
    }

    public void setValorSeguro(Double valorSeguro) {
        this.valorSeguro = valorSeguro;
    }

    public void setValorDespAcess(Double valorDespAcess) {
        this.valorDespAcess = valorDespAcess;
    }

    public void setIdCondicoesPagamento(Long idCondicoesPagamento) {
        this.idCondicoesPagamento = idCondicoesPagamento;
    }

    public void setIdUnidadeFatFornecedor(Long idUnidadeFatFornecedor) {
        this.idUnidadeFatFornecedor = idUnidadeFatFornecedor;
    }

    public void setFechada(Short fechada) {
        this.fechada = fechada;
    }

    public void setIdLiberacao(Long idLiberacao) {
        this.idLiberacao = idLiberacao;
    }

    public void setDataLiberacao(Long dataLiberacao) {
        this.dataLiberacao = dataLiberacao;
    }

    public void setParcelas(String parcelas) {
        this.parcelas = parcelas;
    }

    public void setValorDesconto(Double valorDesconto) {
        this.valorDesconto = valorDesconto;
    }

    public void setIdEmpresa(Long idEmpresa) {
        this.idEmpresa = idEmpresa;
    }
}
