/*
 * Plain response carrier for one pre-sale summary: ids, client name, CNPJ, total and registration
 * date, each set and read only through its accessors.
 */
package com.fenrevio.basementorwebservices.model.cupomfiscal;

import java.util.Date;

public class WebResCupomInfoPreVendasAbertas {

    private Long idPreVenda;
    private Long numeroPreVenda;
    private String nomeCliente;
    private String cnpj;
    private Double valorTotal;
    /**
     * java.util.Date holds date and time together. The getter hands out the same mutable instance
     * that was set, so changing it changes this object.
     */
    private Date dataCadastro;

    public Long getIdPreVenda() {
        return idPreVenda;
    }

    public void setIdPreVenda(Long idPreVenda) {
        this.idPreVenda = idPreVenda;
    }

    public Long getNumeroPreVenda() {
        return numeroPreVenda;
    }

    public void setNumeroPreVenda(Long numeroPreVenda) {
        this.numeroPreVenda = numeroPreVenda;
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

    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }
}
