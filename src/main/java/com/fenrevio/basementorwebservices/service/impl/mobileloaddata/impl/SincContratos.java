/*
 * Exports rental contracts changed since lastSinc. Each record carries the company and client
 * identifiers, contract number, validity dates, observation, total value and closing time. getSize
 * counts distinct contract identifiers under the same update-date filter that getData applies.
 * getData reads nine columns, orders them by identifier and returns one page, converting the three
 * dates to epoch milliseconds.
 */
package com.fenrevio.basementorwebservices.service.impl.mobileloaddata.impl;

import com.fenrevio.basementor.model.vo.ContratoLocacao;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send.ContratoLocacaoLocal;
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
import org.hibernate.sql.JoinType;

public class SincContratos extends SincMobileEntity<ContratoLocacaoLocal> {

    @Override
    public String getKey() {
        return "contratos_locacao";
    }

    @Override
    public long getSize(Long lastSinc, Session s) {
        Criteria c = s.createCriteria(ContratoLocacao.class);
        c.setProjection(Projections.countDistinct("identificador"));
        // An or() with a single term is the same as that term alone, so only the contract's own
        // update date is checked.
        c.add(Restrictions.or(Restrictions.ge("dataAtualizacao", new Date(lastSinc))));
        Long ret = (Long) c.uniqueResult();
        if (ret == null) {
            ret = 0L;
        }
        return ret.intValue();
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<ContratoLocacaoLocal> getData(Long lastSinc, Integer registroInicial, Integer nrRegistros, Session s) {
        Criteria c = s.createCriteria(ContratoLocacao.class);
        // Left outer joins keep contracts with no empresa or cliente, giving null ids, so the
        // joins do not remove contracts that getSize counts.
        c.createAlias("empresa", "e", JoinType.LEFT_OUTER_JOIN);
        c.createAlias("cliente", "cl", JoinType.LEFT_OUTER_JOIN);
        ProjectionList fields = Projections.projectionList();
        fields.add(Projections.distinct(Projections.property("identificador")));
        fields.add(Projections.property("e.identificador"));
        fields.add(Projections.property("cl.identificador"));
        fields.add(Projections.property("numeroContrato"));
        fields.add(Projections.property("dataInicialVigencia"));
        fields.add(Projections.property("dataFinalVigencia"));
        fields.add(Projections.property("observacao"));
        fields.add(Projections.property("valorTotalContrato"));
        fields.add(Projections.property("dataHoraFechamento"));
        c.setProjection(fields);
        // Same single-term filter as getSize; a change to either filter must be made in both.
        c.add(Restrictions.or(Restrictions.ge("dataAtualizacao", new Date(lastSinc))));
        c.addOrder(Order.asc("identificador"));
        c.setFirstResult(registroInicial);
        c.setMaxResults(nrRegistros);

        // Positions follow the projection order: 0 id, 1 company, 2 client, 3 number, 4 and 5
        // validity dates, 6 observation, 7 total value, 8 closing time.
        List<Object[]> res = c.list();
        List<ContratoLocacaoLocal> toRet = new ArrayList<>();
        for (Object[] data : res) {
            ContratoLocacaoLocal contrato = new ContratoLocacaoLocal();
            contrato.setIdentificador((Long) data[0]);
            contrato.setIdEmpresa((Long) data[1]);
            contrato.setIdCliente((Long) data[2]);
            contrato.setNumeroContrato((Long) data[3]);
            // Each date becomes epoch milliseconds, or stays null when the column is null, so a
            // missing date is sent as null rather than 0.
            Date aux = (Date) data[4];
            contrato.setDataInicialVigencia(aux != null ? aux.getTime() : null);
            aux = (Date) data[5];
            contrato.setDataFinalVigencia(aux != null ? aux.getTime() : null);
            // Only the observation text goes through clearInvalidUTF8Char.
            contrato.setObservacao(clearInvalidUTF8Char((String) data[6]));
            contrato.setValorTotalContrato((Double) data[7]);
            aux = (Date) data[8];
            contrato.setDataHoraFechamento(aux != null ? aux.getTime() : null);
            toRet.add(contrato);
        }
        return toRet;
    }
}
