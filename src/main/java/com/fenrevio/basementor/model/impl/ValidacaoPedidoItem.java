package com.fenrevio.basementor.model.impl;

import com.fenrevio.basementor.model.vo.LiberacaoPedidoPedItem;
import com.fenrevio.basementor.model.vo.Pedido;

import java.util.ArrayList;
import java.util.List;

/**
 * The result of an order's release check: the order, with its release record, and the findings.
 */
public class ValidacaoPedidoItem {

    private Pedido pedido;
    /**
     * Starts empty, and getItens returns this list itself, so findings are added through the
     * getter.
     */
    private List<LiberacaoPedidoPedItem> itens = new ArrayList<>();

    public Pedido getPedido() {
        return pedido;
    }

    public void setPedido(Pedido pedido) {
        this.pedido = pedido;
    }

    public List<LiberacaoPedidoPedItem> getItens() {
        return itens;
    }

    /**
     * Whether a finding of the given type (1 warning, 2 block, 3 notice) was made.
     */
    public boolean contemErro(short tipo) {
        for (LiberacaoPedidoPedItem item : itens) {
            // Null types are skipped; the Short is unboxed only after that check.
            if (item.getTipo() != null && item.getTipo() == tipo) {
                return true;
            }
        }
        return false;
    }
}
