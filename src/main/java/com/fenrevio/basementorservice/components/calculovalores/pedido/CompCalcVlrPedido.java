/*
 * Computes order values in two passes over the items. The first sets each item's gross value and
 * their sum; the order's discount, freight, insurance and expense percentages are then fixed. The
 * second gives each item the order percentage for every charge it does not flag as its own, turns
 * percentages into cent-rounded values and net totals, and sums those into the order. The order's
 * values are thus sums of rounded item values, and can differ by cents from the informed ones.
 */
package com.fenrevio.basementorservice.components.calculovalores.pedido;

import com.fenrevio.basementor.model.vo.ItemPedido;
import com.fenrevio.basementor.model.vo.OpcoesContabeis;
import com.fenrevio.basementor.model.vo.OpcoesFaturamento;
import com.fenrevio.basementor.model.vo.Pedido;

/**
 * The values of an order and its items: the gross value of each item from its quantity and unit
 * price, the order's discount (a percentage when tipoDesconto is 1, else a value), freight,
 * insurance and accessory expenses (percentages of the order) shared among the items that carry
 * none of their own, and the totals.
 */
public class CompCalcVlrPedido {

    public static void calcularValoresPedido(Pedido ped, OpcoesFaturamento opcoes, OpcoesContabeis opcoesContabeis) {
        double bruto = 0;
        for (ItemPedido item : ped.getItemPedido()) {
            item.setValorTotalBruto(round(nvl(item.getQuantidadeTotal()) * nvl(item.getValorUnitario())));
            bruto += item.getValorTotalBruto();
        }
        ped.setValorTotalProdutos(round(bruto));
        if (ped.getTipoDesconto() != null && ped.getTipoDesconto() == 1) {
            ped.setPercDesconto(nvl(ped.getPercDescontoInf()));
        } else {
            // A discount given as a value becomes a percentage of the gross: 50 on a gross of 1000
            // is 5%. A zero gross gives 0 instead of dividing by zero.
            ped.setPercDesconto(bruto == 0 ? 0 : nvl(ped.getValorDesconto()) * 100 / bruto);
        }
        ped.setPercFrete(nvl(ped.getPercFreteInf()));
        ped.setPercSeguro(nvl(ped.getPercSeguroInf()));
        ped.setPercDespAcessoria(nvl(ped.getPercDespAcessoriaInf()));
        double desconto = 0, frete = 0, seguro = 0, despesa = 0, total = 0;
        for (ItemPedido item : ped.getItemPedido()) {
            double b = item.getValorTotalBruto();
            // A flag of exactly 1 means the item keeps its own percentage; null or any other value
            // takes the order's.
            if (!isSet(item.getDescontoItem())) {
                item.setPercDesconto(ped.getPercDesconto());
            }
            if (!isSet(item.getFreteItem())) {
                item.setPercFrete(ped.getPercFrete());
            }
            if (!isSet(item.getSeguroItem())) {
                item.setPercSeguro(ped.getPercSeguro());
            }
            if (!isSet(item.getDespAcessItem())) {
                item.setPercDespesaAcessoria(ped.getPercDespAcessoria());
            }
            item.setValorDesconto(round(b * nvl(item.getPercDesconto()) / 100));
            item.setValorFrete(round(b * nvl(item.getPercFrete()) / 100));
            item.setValorSeguro(round(b * nvl(item.getPercSeguro()) / 100));
            item.setValorDespesaAcessoria(round(b * nvl(item.getPercDespesaAcessoria()) / 100));
            // Example: a gross of 200 with a 5% discount and 2% freight gives 10 and 4, so the
            // total is 200 - 10 + 4 = 194.
            item.setValorTotal(round(b - item.getValorDesconto() + item.getValorFrete() + item.getValorSeguro() + item.getValorDespesaAcessoria()));
            desconto += item.getValorDesconto();
            frete += item.getValorFrete();
            seguro += item.getValorSeguro();
            despesa += item.getValorDespesaAcessoria();
            total += item.getValorTotal();
        }
        ped.setValorDesconto(round(desconto));
        ped.setValorFrete(round(frete));
        ped.setValorSeguro(round(seguro));
        ped.setValorDespAcessoria(round(despesa));
        ped.setValorTotal(round(total));
    }

    private static boolean isSet(Short s) {
        return s != null && s == 1;
    }

    private static double nvl(Double d) {
        return d == null ? 0 : d;
    }

    /**
     * Rounds to cents, halves upward: 12.3456 becomes 1234.56, rounds to 1235, then 12.35.
     */
    private static double round(double d) {
        return Math.round(d * 100) / 100.0;
    }
}
