/*
 * Plain response carrier with an order id, a card number, a client name, a CNPJ and a total. Every
 * field is a nullable wrapper that stays unset until its setter runs.
 */
package com.fenrevio.basementorwebservices.model.cupomfiscal;

public class WebResCupomInfoCartaoCons {

    private Long idPedidoComercio;
    private String numeroCartao;
    private String nomeCliente;
    private String cnpj;
    /**
     * This is a Double, so the total carries binary floating-point rounding: 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private Double valorTotal;

    public Long getIdPedidoComercio() {
        return idPedidoComercio;
    }

    public void setIdPedidoComercio(Long idPedidoComercio) {
        this.idPedidoComercio = idPedidoComercio;
    }

    public String getNumeroCartao() {
        return numeroCartao;
    }

    public void setNumeroCartao(String numeroCartao) {
        this.numeroCartao = numeroCartao;
    }

    public String getNomeCliente() {
        return nomeCliente;
    }

    public void setNomeCliente(String nomeCliente) {
        this.nomeCliente = nomeCliente;
    }

    public String getCnpj() {
        return cnpj;
    }

    public void setCnpj(String cnpj) {
        this.cnpj = cnpj;
    }

    public Double getValorTotal() {
        return valorTotal;
    }

    public void setValorTotal(Double valorTotal) {
        this.valorTotal = valorTotal;
    }
}
