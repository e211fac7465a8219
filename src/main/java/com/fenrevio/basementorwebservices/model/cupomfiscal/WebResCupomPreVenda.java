/*
 * Carrier of one pre-sale and its item lines. The header holds ids, client data and the surcharge,
 * discount and total amounts, and each ItemPreVendaCupomFiscal holds the same three amounts for
 * one product line. Items are appended through the list that getItens returns, because there is no
 * setter for it. The amounts are plain Doubles that this class neither checks nor recomputes.
 */
package com.fenrevio.basementorwebservices.model.cupomfiscal;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * A pre-sale with its items, as the till gets it to print the coupon.
 */
public class WebResCupomPreVenda {

    private Long identificador;
    private Long numeroPreVenda;
    private Date dataCadastro;
    /**
     * Wrapper types let each id stay null when it is not set, which a primitive long could not do.
     */
    private Long identificadorPessoa;
    private String nomeCliente;
    private String cpfCnpjCliente;
    private Long identificadorConvenio;
    /**
     * The header surcharge and discount sit beside the item-level ones, and the class does not sum
     * the items into them.
     */
    private Double valorAcrescimo;
    private Double valorDesconto;
    private Double valorTotal;
    /**
     * Starts as an empty LinkedList and is never reassigned, so getItens never returns null. The
     * getter returns the list itself, so callers add to it directly.
     */
    private List<ItemPreVendaCupomFiscal> itens = new LinkedList<>();

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Long getNumeroPreVenda() {
        return numeroPreVenda;
    }

    public void setNumeroPreVenda(Long numeroPreVenda) {
        this.numeroPreVenda = numeroPreVenda;
    }

    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public Long getIdentificadorPessoa() {
        return identificadorPessoa;
    }

    public void setIdentificadorPessoa(Long identificadorPessoa) {
        this.identificadorPessoa = identificadorPessoa;
    }

    public String getNomeCliente() {
        return nomeCliente;
    }

    public void setNomeCliente(String nomeCliente) {
        this.nomeCliente = nomeCliente;
    }

    public String getCpfCnpjCliente() {
        return cpfCnpjCliente;
    }

    public void setCpfCnpjCliente(String cpfCnpjCliente) {
        this.cpfCnpjCliente = cpfCnpjCliente;
    }

    public Long getIdentificadorConvenio() {
        return identificadorConvenio;
    }

    public void setIdentificadorConvenio(Long identificadorConvenio) {
        this.identificadorConvenio = identificadorConvenio;
    }

    public Double getValorAcrescimo() {
        return valorAcrescimo;
    }

    public void setValorAcrescimo(Double valorAcrescimo) {
        this.valorAcrescimo = valorAcrescimo;
    }

    public Double getValorDesconto() {
        return valorDesconto;
    }

    public void setValorDesconto(Double valorDesconto) {
        this.valorDesconto = valorDesconto;
    }

    public Double getValorTotal() {
        return valorTotal;
    }

    public void setValorTotal(Double valorTotal) {
        this.valorTotal = valorTotal;
    }

    public List<ItemPreVendaCupomFiscal> getItens() {
        return itens;
    }

    /**
     * Not static, so each item is tied to a pre-sale instance and is created as preVenda.new
     * ItemPreVendaCupomFiscal(); creating one does not add it to itens.
     */
    public class ItemPreVendaCupomFiscal {

        /**
         * The product, the user and the representative are referenced only by id, not by object.
         */
        private Long idProduto;
        private Long idUsuario;
        private Long idRepresentante;
        /**
         * The quantity is a Double, so fractional amounts such as 1.5 fit.
         */
        private Double quantidade;
        private Double valorUnitario;
        private Double valorAcrescimo;
        private Double valorDesconto;
        /**
         * The line total is stored as given; nothing here ties it to quantidade times
         * valorUnitario.
         */
        private Double valorTotal;

        public Long getIdProduto() {
            return idProduto;
        }

        public void setIdProduto(Long idProduto) {
            this.idProduto = idProduto;
        }

        public Long getIdUsuario() {
            return idUsuario;
        }

        public void setIdUsuario(Long idUsuario) {
            this.idUsuario = idUsuario;
        }

        public Long getIdRepresentante() {
            return idRepresentante;
        }

        public void setIdRepresentante(Long idRepresentante) {
            this.idRepresentante = idRepresentante;
        }

        public Double getQuantidade() {
            return quantidade;
        }

        public void setQuantidade(Double quantidade) {
            this.quantidade = quantidade;
        }

        public Double getValorUnitario() {
            return valorUnitario;
        }

        public void setValorUnitario(Double valorUnitario) {
            this.valorUnitario = valorUnitario;
        }

        public Double getValorAcrescimo() {
            return valorAcrescimo;
        }

        public void setValorAcrescimo(Double valorAcrescimo) {
            this.valorAcrescimo = valorAcrescimo;
        }

        public Double getValorDesconto() {
            return valorDesconto;
        }

        public void setValorDesconto(Double valorDesconto) {
            this.valorDesconto = valorDesconto;
        }

        public Double getValorTotal() {
            return valorTotal;
        }

        public void setValorTotal(Double valorTotal) {
            this.valorTotal = valorTotal;
        }
    }
}
