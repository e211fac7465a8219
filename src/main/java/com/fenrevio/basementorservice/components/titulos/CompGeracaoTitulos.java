/*
 * Turns an order's payment terms into a list of due-day offsets. It then replaces the order's
 * titles with one receivable provisional title per offset, each due that many days after emission
 * and carrying its instalment number and count. Each title's value is the total split evenly and
 * floored to cents, and the remainder goes on the last title.
 */
package com.fenrevio.basementorservice.components.titulos;

import com.fenrevio.basementor.constants.enums.saldotitulos.EnumConstSaldoTitPagRec;
import com.fenrevio.basementor.model.vo.CondicoesPagamento;
import com.fenrevio.basementor.model.vo.OpcoesFinanceiras;
import com.fenrevio.basementor.model.vo.Pedido;
import com.fenrevio.basementor.model.vo.Titulo;
import com.fenrevio.basementorexceptions.exceptions.impl.titulo.ExceptionTitulo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The provisional titles of an order, one an instalment of its payment terms. The terms give the
 * number of instalments and the days between them, the first one due at emission when they have
 * an entry; terms marked mutant take the days of the order's own instalments ("30/60/90").
 */
public class CompGeracaoTitulos {

    public static void gerarTitulos(Pedido ped, OpcoesFinanceiras opcoesFinanceiras) throws ExceptionTitulo {
        CondicoesPagamento cond = ped.getCondicoesPagamento();
        if (cond == null) {
            throw new ExceptionTitulo("pedido_sem_condicao_pagamento", ped.getNrPedidoCliente());
        }
        List<Integer> dias = new ArrayList<>();
        if (cond.getCondMutante() != null && cond.getCondMutante() == 1 && ped.getCondPagMut() != null) {
            // "30/60/90" splits on non-digits into 30, 60 and 90; a leading separator yields an
            // empty piece, which is skipped. Without a mutant text the regular terms apply.
            for (String d : ped.getCondPagMut().split("\\D+")) {
                if (!d.isEmpty()) {
                    dias.add(Integer.valueOf(d));
                }
            }
        } else {
            int parcelas = cond.getNumeroParcelas() == null ? 1 : cond.getNumeroParcelas();
            int intervalo = cond.getNumeroDiasVencimento() == null ? 0 : cond.getNumeroDiasVencimento();
            int primeira = cond.getEntrada() != null && cond.getEntrada() == 1 ? 0 : 1;
            for (int i = 0; i < parcelas; i++) {
                // Example: 3 instalments every 30 days give 0, 30, 60 with an entry, and 30, 60,
                // 90 without one.
                dias.add((i + primeira) * intervalo);
            }
        }
        // Reached with zero instalments, or with a mutant text that holds no digits.
        if (dias.isEmpty()) {
            throw new ExceptionTitulo("condicao_pagamento_sem_parcelas", cond.getNome());
        }
        // Earlier titles are dropped, so calling again regenerates them rather than adding more.
        ped.getTitulos().clear();
        double total = ped.getValorTotal() == null ? 0 : ped.getValorTotal();
        // Floored to cents: 100 over 3 gives 33.33 each, and the last title then takes 100 - 66.66
        // = 33.34.
        double parcela = Math.floor(total * 100 / dias.size()) / 100;
        for (int i = 0; i < dias.size(); i++) {
            Titulo t = new Titulo();
            t.setPedido(ped);
            t.setEmpresa(ped.getEmpresa());
            t.setPessoa(ped.getUnidadeFatCliente().getCliente().getPessoa());
            t.setMeioPagamento(ped.getMeioPagamento() != null ? ped.getMeioPagamento() : opcoesFinanceiras.getMeioPagamento());
            t.setDataEmissao(ped.getDataEmissao());
            Calendar venc = Calendar.getInstance();
            venc.setTime(ped.getDataEmissao());
            venc.add(Calendar.DAY_OF_MONTH, dias.get(i));
            t.setDataVencimento(venc.getTime());
            t.setPagRec(EnumConstSaldoTitPagRec.TIPO_TITULO_REC.value);
            t.setNumParcTituloEstnota((short) (i + 1));
            t.setNumeroParcelas((short) dias.size());
            // The last instalment takes what the rounding left.
            t.setValor(i < dias.size() - 1 ? parcela : Math.round((total - parcela * (dias.size() - 1)) * 100) / 100.0);
            t.setProvisao((short) 1);
            ped.getTitulos().add(t);
        }
    }
}
