/*
 * Exports payment conditions changed since lastSinc. getSize counts distinct identifiers under the
 * same update-date filter that getData uses. getData projects 17 columns, orders them by
 * identifier and returns one page of CondicoesPagLocal objects. tipoCondSaida and condMutante are
 * each projected twice, so positions 8 and 10 repeat positions 2 and 3, and the mapping below
 * depends on those exact positions.
 */
package com.fenrevio.basementorwebservices.service.impl.mobileloaddata.impl;

import com.fenrevio.basementor.model.vo.CondicoesPagamento;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send.CondicoesPagLocal;
import com.fenrevio.basementorwebservices.service.impl.mobileloaddata.SincMobileEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.ProjectionList;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

public class SincCondicoesPagamento extends SincMobileEntity<CondicoesPagLocal> {

    @Override
    public String getKey() {
        return "condicoes_pagamento";
    }

    @Override
    public long getSize(Long lastSinc, Session s) {
        Criteria c = s.createCriteria(CondicoesPagamento.class);
        // The count has no joins, matching getData, so both see the same set of conditions.
        c.setProjection(Projections.countDistinct("identificador"));
        c.add(Restrictions.ge("dataAtualizacao", new Date(lastSinc)));
        Long ret = (Long) c.uniqueResult();
        if (ret == null) {
            ret = 0L;
        }
        return ret.intValue();
    }

    @Override
    public List<CondicoesPagLocal> getData(Long lastSinc, Integer registroInicial, Integer nrRegistros, Session session) {
        Criteria c = session.createCriteria(CondicoesPagamento.class);

        ProjectionList fields = Projections.projectionList();

        // Only the first entry is wrapped in distinct, but DISTINCT covers the whole selected row.
        fields.add(Projections.distinct(Projections.property("identificador")));
        fields.add(Projections.property("nome"));
        fields.add(Projections.property("tipoCondSaida"));
        fields.add(Projections.property("condMutante"));
        fields.add(Projections.property("mutanteFixa"));
        fields.add(Projections.property("parcelasMutante"));
        fields.add(Projections.property("majoracaoPreco"));
        fields.add(Projections.property("minoracaoComissao"));
        fields.add(Projections.property("tipoCondSaida"));
        fields.add(Projections.property("ativo"));
        fields.add(Projections.property("condMutante"));
        fields.add(Projections.property("entrada"));
        fields.add(Projections.property("numeroParcelas"));
        fields.add(Projections.property("numeroDiasVencimento"));
        fields.add(Projections.property("nrMaximoDiasMedios"));
        fields.add(Projections.property("valorMinimoParcela"));
        fields.add(Projections.property("disponivelMobile"));

        c.setProjection(fields);
        c.add(Restrictions.ge("dataAtualizacao", new Date(lastSinc)));
        c.addOrder(Order.asc("identificador"));
        c.setFirstResult(registroInicial);
        // With the order on identificador, consecutive offsets such as 0, 50, 100 with page size
        // 50 walk through every changed condition once.
        c.setMaxResults(nrRegistros);

        List<Object[]> res = c.list();
        List<CondicoesPagLocal> toRet = new ArrayList<>();
        for (Object[] data : res) {
            CondicoesPagLocal cond = new CondicoesPagLocal();
            cond.setIdentificador((Long) data[0]);
            // Only nome passes through clearInvalidUTF8Char; parcelas (data[5]) is a string copied
            // unchanged.
            cond.setNome(clearInvalidUTF8Char((String) data[1]));
            cond.setTipoCondicaoSaida((Short) data[2]);
            cond.setMutante((Short) data[3]);
            cond.setMutanteFixa((Short) data[4]);
            cond.setParcelas((String) data[5]);
            cond.setMajoracaoPreco((Double) data[6]);
            cond.setMinoracaoComissao((Double) data[7]);
            // The sent ativo is derived: when the stored ativo is 1 it is replaced by
            // tipoCondSaida from data[8], otherwise the stored value is kept; for example, ativo 1
            // with tipoCondSaida 2 is sent as 2, and ativo 0 is sent as 0.
            Short ativar = (Short) data[9];
            if (ativar == 1) {
                ativar = (Short) data[8];
            }
            cond.setAtivo(ativar);
            // condMutante is sent twice, through setMutante from data[3] and setCondMutante from
            // data[10], both holding the same column.
            cond.setCondMutante((Short) data[10]);
            cond.setEntrada((Integer) data[11]);
            cond.setNumeroParcelas((Integer) data[12]);
            cond.setNumeroDiasVencimento((Integer) data[13]);
            cond.setNrMaximoDiasMedios((Short) data[14]);
            cond.setValorMinimoParcela((Double) data[15]);
            cond.setDisponivelMobile((Short) data[16]);
            toRet.add(cond);
        }
        return toRet;
    }

}
