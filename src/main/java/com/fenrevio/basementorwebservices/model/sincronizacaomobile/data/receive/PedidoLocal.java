/*
 * Holds one order as the mobile app sends it: who placed it and for which company and billing
 * unit, payment and freight choices, the emission moment, discount and totals, and the item lines
 * as ItemPedidoLocal. It holds data only; no total or discount is computed or checked here, and
 * every field stays null when the sender omits it.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.receive;

import java.util.List;

/**
 * An order made on the mobile app, as it arrives: ids of the server's records, dates in milliseconds.
 */
public class PedidoLocal {

    private Long identificador;
    /**
     * usuario, empresa, unidadeFatCliente, condicoesPagamento, idMeioPagamento and tipoFrete are
     * Integer while identificador and idNaturezaOperacao are Long, so the Integer ones cannot
     * carry ids above 2147483647.
     */
    private Integer usuario;
    private Integer empresa;
    private Integer unidadeFatCliente;
    private Integer condicoesPagamento;
    /**
     * Kept as the raw String the app sends; nothing here parses or splits it.
     */
    private String parcelas;
    private Integer idMeioPagamento;
    private Long idNaturezaOperacao;
    private Integer tipoFrete;
    /**
     * Epoch milliseconds; 3600000 is one hour, so subtracting two such values gives an interval
     * directly.
     */
    private Long dataEmissao;
    private String nrPedido;
    private String observacao;
    /**
     * Short code kept as sent; both percDesconto and valorDesconto are carried, and nothing here
     * derives one from the other or picks which applies.
     */
    private Short tipoDesconto;
    private Double percDesconto;
    private Double valorDesconto;
    /**
     * Totals taken as sent; nothing here sums them from the item lines.
     */
    private Double pesoTotal;
    private Double volumeTotal;
    /**
     * Null until set; setItensPedido stores the caller's list itself, not a copy.
     */
    private List<ItemPedidoLocal> itensPedido;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Integer getUsuario() {
        return usuario;
    }

    public void setUsuario(Integer usuario) {
        this.usuario = usuario;
    }

    public Integer getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Integer empresa) {
        this.empresa = empresa;
    }

    public Integer getUnidadeFatCliente() {
        return unidadeFatCliente;
    }

    public void setUnidadeFatCliente(Integer unidadeFatCliente) {
        this.unidadeFatCliente = unidadeFatCliente;
    }

    public Integer getCondicoesPagamento() {
        return condicoesPagamento;
    }

    public void setCondicoesPagamento(Integer condicoesPagamento) {
        this.condicoesPagamento = condicoesPagamento;
    }

    public String getParcelas() {
        return parcelas;
    }

    public void setParcelas(String parcelas) {
        this.parcelas = parcelas;
    }

    public Integer getIdMeioPagamento() {
        return idMeioPagamento;
    }

    public void setIdMeioPagamento(Integer idMeioPagamento) {
        this.idMeioPagamento = idMeioPagamento;
    }

    public Long getIdNaturezaOperacao() {
        return idNaturezaOperacao;
    }

    public void setIdNaturezaOperacao(Long idNaturezaOperacao) {
        this.idNaturezaOperacao = idNaturezaOperacao;
    }

    public Integer getTipoFrete() {
        return tipoFrete;
    }

    public void setTipoFrete(Integer tipoFrete) {
        this.tipoFrete = tipoFrete;
    }

    public Long getDataEmissao() {
        return dataEmissao;
    }

    public void setDataEmissao(Long dataEmissao) {
        this.dataEmissao = dataEmissao;
    }

    public String getNrPedido() {
        return nrPedido;
    }

    public void setNrPedido(String nrPedido) {
        this.nrPedido = nrPedido;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public Short getTipoDesconto() {
        return tipoDesconto;
    }

    public void setTipoDesconto(Short tipoDesconto) {
        this.tipoDesconto = tipoDesconto;
    }

    public Double getPercDesconto() {
        return percDesconto;
    }

    public void setPercDesconto(Double percDesconto) {
        this.percDesconto = percDesconto;
    }

    public Double getValorDesconto() {
        return valorDesconto;
    }

    public void setValorDesconto(Double valorDesconto) {
        this.valorDesconto = valorDesconto;
    }

    public Double getPesoTotal() {
        return pesoTotal;
    }

    public void setPesoTotal(Double pesoTotal) {
        this.pesoTotal = pesoTotal;
    }

    public Double getVolumeTotal() {
        return volumeTotal;
    }

    public void setVolumeTotal(Double volumeTotal) {
        this.volumeTotal = volumeTotal;
    }

    public List<ItemPedidoLocal> getItensPedido() {
        return itensPedido;
    }

    public void setItensPedido(List<ItemPedidoLocal> itensPedido) {
        this.itensPedido = itensPedido;
    }
}
