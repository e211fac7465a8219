/*
 * Exports the links between rental contracts and assets, sending a link when either the link
 * itself or its contract changed at or after lastSinc. getSize and getData use the same two inner
 * joins and the same two-term filter, so the count agrees with the rows the pages return. getData
 * reads six columns, orders them by link identifier and pages with the caller's offset and size.
 */
package com.fenrevio.basementorwebservices.service.impl.mobileloaddata.impl;

import com.fenrevio.basementor.model.vo.ContratoLocacaoBem;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send.ContratoLocacaoBemLocal;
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

public class SincContratosBem extends SincMobileEntity<ContratoLocacaoBemLocal> {

    @Override
    public String getKey() {
        return "contratos_locacao_bem";
    }

    @Override
    public long getSize(Long lastSinc, Session s) {
        Criteria c = s.createCriteria(ContratoLocacaoBem.class);
        // Inner joins: a link without a contract or an ativo is neither counted nor returned; the
        // ativo join is unused in the filter, but it still removes rows, so getData needs the same
        // join for the counts to agree.
        c.createAlias("contratoLocacao", "c");
        c.createAlias("ativo", "a");
        c.setProjection(Projections.countDistinct("identificador"));
        // Including c.dataAtualizacao re-sends every link of a contract whose own record changed,
        // e.g. editing one contract sends all of its linked assets again.
        c.add(Restrictions.or(
                Restrictions.ge("dataAtualizacao", new Date(lastSinc)),
                Restrictions.ge("c.dataAtualizacao", new Date(lastSinc))
        ));
        Long ret = (Long) c.uniqueResult();
        if (ret == null) {
            ret = 0L;
        }
        return ret.intValue();
    }

    @Override
    public List<ContratoLocacaoBemLocal> getData(Long lastSinc, Integer registroInicial, Integer nrRegistros, Session s) {
        Criteria c = s.createCriteria(ContratoLocacaoBem.class);
        c.createAlias("contratoLocacao", "c");
        c.createAlias("ativo", "a");
        ProjectionList fields = Projections.projectionList();

        fields.add(Projections.distinct(Projections.property("identificador")));
        // Positions: 0 link id, 1 asset id, 2 contract id, 3 total value, 4 start date, 5 end
        // date.
        fields.add(Projections.property("a.identificador"));
        fields.add(Projections.property("c.identificador"));
        fields.add(Projections.property("valorTotal"));
        fields.add(Projections.property("dataInicial"));
        fields.add(Projections.property("dataFinal"));

        c.setProjection(fields);
        c.add(Restrictions.or(
                Restrictions.ge("dataAtualizacao", new Date(lastSinc)),
                Restrictions.ge("c.dataAtualizacao", new Date(lastSinc))
        ));
        c.addOrder(Order.asc("identificador"));
        c.setFirstResult(registroInicial);
        c.setMaxResults(nrRegistros);

        List<Object[]> res = c.list();
        List<ContratoLocacaoBemLocal> toRet = new ArrayList<>();
        for (Object[] data : res) {
            ContratoLocacaoBemLocal contratoBem = new ContratoLocacaoBemLocal();
            contratoBem.setIdentificador((Long) data[0]);
            contratoBem.setIdAtivo((Long) data[1]);
            contratoBem.setIdContrato((Long) data[2]);
            contratoBem.setValorTotal((Double) data[3]);
            // A null date skips the setter, leaving whatever value ContratoLocacaoBemLocal holds
            // by default, while a present date is sent as epoch milliseconds.
            Date aux = (Date) data[4];
            if(aux !=null){
                contratoBem.setDataInicial(aux.getTime());
            }
            aux = (Date) data[5];
            if(aux !=null){
                contratoBem.setDataFinal(aux.getTime());
            }
            toRet.add(contratoBem);
        }
        return toRet;
    }

}
