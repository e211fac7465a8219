/*
 * Checks an order in a fixed order: first its items, then the client's financial data, then each
 * item's price and fiscal model. The financial checks are skipped when that data is absent or
 * flagged with naoAvaliarFinanceiro 1. Each finding is a typed record whose text comes from a
 * message key and its arguments. Afterwards a new release record with the current time replaces
 * the order's own, with liberado 0 when a block finding exists and 1 otherwise. The same findings
 * are returned in the validation result.
 */
package com.fenrevio.basementorservice.components.validacaoliberacaopedido;

import com.fenrevio.basementor.constants.enums.pedido.EnumValidacaoPedido;
import com.fenrevio.basementor.model.impl.ValidacaoPedidoItem;
import com.fenrevio.basementor.model.vo.ClienteFinanceiro;
import com.fenrevio.basementor.model.vo.ItemPedido;
import com.fenrevio.basementor.model.vo.LiberacaoPedidoPed;
import com.fenrevio.basementor.model.vo.LiberacaoPedidoPedItem;
import com.fenrevio.basementor.model.vo.OpcoesFaturamento;
import com.fenrevio.basementor.model.vo.OpcoesFinanceiras;
import com.fenrevio.basementor.model.vo.Pedido;
import com.fenrevio.basementor.model.vo.Usuario;
import com.fenrevio.basementorexceptions.exceptions.impl.validacaopedidos.ExceptionValidacaoPedidos;
import com.fenrevio.basementormessages.MessagesBaseMentor;

import java.util.Calendar;
import java.util.Date;

/**
 * The release check of an order. Blocks (2): an order without items, a client not enabled to buy,
 * an order over the client's credit limit, an item priced under its minimum. Warnings (1): the
 * client's credit limit out of its term, an item priced over its maximum. Notices (3): an item
 * without a fiscal model. The order is released when nothing blocks it; the findings are kept in
 * its release record.
 */
public class CompValidacaoLiberacaoPedido {

    /**
     * These values are stored as each finding's type; only block findings stop the release.
     */
    private static final short AVISO = 1;
    private static final short BLOQUEIO = 2;
    private static final short INFORMACAO = 3;

    public static ValidacaoPedidoItem validarPedido(OpcoesFaturamento opcoes, OpcoesFinanceiras opcoesFinanceiras, Pedido ped,
            Usuario usuarioLiberacao, EnumValidacaoPedido tipo) throws ExceptionValidacaoPedidos {
        // Without a billing unit or client the order is rejected outright, before any finding is
        // recorded.
        if (ped.getUnidadeFatCliente() == null || ped.getUnidadeFatCliente().getCliente() == null) {
            throw new ExceptionValidacaoPedidos("pedido_sem_cliente", ped.getNrPedidoCliente());
        }
        ValidacaoPedidoItem val = new ValidacaoPedidoItem();
        val.setPedido(ped);
        if (ped.getItemPedido().isEmpty()) {
            add(val, BLOQUEIO, "pedido_sem_itens");
        }
        ClienteFinanceiro fin = ped.getUnidadeFatCliente().getCliente().getFinanceiro();
        if (fin != null && !Short.valueOf((short) 1).equals(fin.getNaoAvaliarFinanceiro())) {
            // Only an explicit 0 blocks; a null enabling flag lets the order pass.
            if (Integer.valueOf(0).equals(fin.getHabilParaCompra())) {
                add(val, BLOQUEIO, "cliente_nao_habilitado_compra");
            }
            // Example: a total of 1500 against a limit of 1000 blocks; a total equal to the limit
            // passes.
            if (fin.getLimiteCredito() != null && ped.getValorTotal() > fin.getLimiteCredito()) {
                add(val, BLOQUEIO, "pedido_excede_limite_credito", ped.getValorTotal(), fin.getLimiteCredito());
            }
            if (fin.getDataLiberacaoCredito() != null && fin.getDiasVigorLimiteCred() != null) {
                Calendar fim = Calendar.getInstance();
                fim.setTime(fin.getDataLiberacaoCredito());
                fim.add(Calendar.DAY_OF_MONTH, fin.getDiasVigorLimiteCred());
                // The limit ends its term days after it was released. An order emitted after that
                // end gets a warning, not a block.
                if (fim.getTime().before(ped.getDataEmissao())) {
                    add(val, AVISO, "limite_credito_vencido", fim.getTime());
                }
            }
        }
        for (ItemPedido item : ped.getItemPedido()) {
            double unitario = item.getValorUnitario() == null ? 0 : item.getValorUnitario();
            // A bound of null or zero is ignored. A null unit price counts as 0, so it falls under
            // any positive minimum.
            if (item.getValorMinimo() != null && item.getValorMinimo() > 0 && unitario < item.getValorMinimo()) {
                add(val, BLOQUEIO, "item_abaixo_valor_minimo", item.getProduto().getNome(), unitario, item.getValorMinimo());
            }
            if (item.getValorMaximo() != null && item.getValorMaximo() > 0 && unitario > item.getValorMaximo()) {
                add(val, AVISO, "item_acima_valor_maximo", item.getProduto().getNome(), unitario, item.getValorMaximo());
            }
            if (item.getModeloFiscal() == null) {
                add(val, INFORMACAO, "item_sem_modelo_fiscal", item.getProduto().getNome());
            }
        }
        LiberacaoPedidoPed lib = new LiberacaoPedidoPed();
        lib.setDataLiberacao(new Date());
        // Warnings and notices leave the order released.
        lib.setLiberado(val.contemErro(BLOQUEIO) ? (short) 0 : (short) 1);
        // The release record holds the same finding objects as the returned result.
        lib.getItens().addAll(val.getItens());
        ped.setLiberacaoPedidoPed(lib);
        return val;
    }

    private static void add(ValidacaoPedidoItem val, short tipo, String key, Object... args) {
        LiberacaoPedidoPedItem item = new LiberacaoPedidoPedItem();
        item.setTipo(tipo);
        item.setObservacao(MessagesBaseMentor.getMsg(key, args));
        val.getItens().add(item);
    }
}
