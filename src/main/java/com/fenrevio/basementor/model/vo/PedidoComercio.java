/*
 * Models a shop order as a JPA entity tied to a company, a client Pessoa, a consumption card and a
 * pre-sale, with a status code, a total and its items. The items own the link through their
 * pedidoComercio field and are saved or removed with the order through cascade ALL. valorTotal is
 * stored as set, and nothing here sums the items into it.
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
 * An order of the shop, possibly on a consumption card; statusPedido 0 while it is open.
 */
@Entity
public class PedidoComercio {

    @Id
    @GeneratedValue
    private Long identificador;
    @ManyToOne
    private Empresa empresa;
    @ManyToOne
    private Pessoa cliente;
    @ManyToOne
    private CartoesConsumo cartaoConsumo;
    @ManyToOne
    private PreVendaCupomFiscal preVendaCupomFiscal;
    /**
     * Setter only; nothing in this class reads the status back.
     */
    private Short statusPedido;
    private Double valorTotal;
    /**
     * No orphanRemoval: taking an item out of this list leaves its row in place, and its
     * pedidoComercio field still decides the link.
     */
    @OneToMany(mappedBy = "pedidoComercio", cascade = CascadeType.ALL)
    private List<ItemPedidoComercio> itensPedido = new ArrayList<>();

    public Long getIdentificador() {
        return identificador;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public Pessoa getCliente() {
        return cliente;
    }

    public void setCliente(Pessoa cliente) {
        this.cliente = cliente;
    }

    public void setCartaoConsumo(CartoesConsumo cartaoConsumo) {
        this.cartaoConsumo = cartaoConsumo;
    }

    public PreVendaCupomFiscal getPreVendaCupomFiscal() {
        return preVendaCupomFiscal;
    }

    public void setPreVendaCupomFiscal(PreVendaCupomFiscal preVendaCupomFiscal) {
        this.preVendaCupomFiscal = preVendaCupomFiscal;
    }

    public void setStatusPedido(Short statusPedido) {
        this.statusPedido = statusPedido;
    }

    public Double getValorTotal() {
        return valorTotal;
    }

    public void setValorTotal(Double valorTotal) {
        this.valorTotal = valorTotal;
    }

    public List<ItemPedidoComercio> getItensPedido() {
        return itensPedido;
    }

    @Override
    public String toString() {
        // String.valueOf yields the text null for a new, unsaved order, because the id is assigned
        // only on persist.
        return String.valueOf(identificador);
    }
}
