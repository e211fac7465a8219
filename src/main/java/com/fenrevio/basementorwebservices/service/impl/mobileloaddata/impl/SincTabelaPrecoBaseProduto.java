/*
 * Serves incremental sync of product rows in base price tables to mobile clients. getSize counts
 * rows whose dataAtualizacao is at or after the lastSinc timestamp. getData returns one page of
 * those rows, ordered by identificador and copied into TabelaPrecoBaseProdLocal objects. Both
 * queries run on the caller's Hibernate Session and use the same produto and tabelaPrecoBase joins
 * and date filter.
 */
package com.fenrevio.basementorwebservices.service.impl.mobileloaddata.impl;

import com.fenrevio.basementor.model.vo.TabelaPrecoBaseProduto;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send.TabelaPrecoBaseProdLocal;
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

public class SincTabelaPrecoBaseProduto extends SincMobileEntity<TabelaPrecoBaseProdLocal> {

    @Override
    public String getKey() {
        return "tabela_preco_base_prod";
    }

    @Override
    public long getSize(Long lastSinc, Session s) {
        Criteria c = s.createCriteria(TabelaPrecoBaseProduto.class);
        // createAlias defaults to an inner join, so rows with no produto or no tabelaPrecoBase are
        // left out of the count, just as getData leaves them out.
        c.createAlias("produto","prod");
        c.createAlias("tabelaPrecoBase","tab");
        // lastSinc is milliseconds since the epoch and must not be null, because unboxing it for
        // new Date throws NullPointerException; passing 0 selects every row updated from the epoch
        // on.
        c.add(Restrictions.ge("dataAtualizacao", new Date(lastSinc)));
        c.setProjection(Projections.countDistinct("identificador"));
        Long ret = (Long) c.uniqueResult();
        // A null result is turned into 0 so callers always get a number.
        if (ret == null) {
            ret = 0L;
        }
        return ret.intValue();
    }

    @Override
    public List<TabelaPrecoBaseProdLocal> getData(Long lastSinc, Integer registroInicial, Integer nrRegistros, Session s) {
        Criteria c = s.createCriteria(TabelaPrecoBaseProduto.class);
        c.createAlias("produto","prod");
        c.createAlias("tabelaPrecoBase","tab");
        ProjectionList fields = Projections.projectionList();
        // Wrapping the first property in distinct makes the query SELECT DISTINCT over the whole
        // projected row; the order of the properties added here fixes each value's index in the
        // Object[] read below.
        fields.add(Projections.distinct(Projections.property("identificador")));
        fields.add(Projections.property("prod.identificador"));
        fields.add(Projections.property("percMaximo"));
        fields.add(Projections.property("percMinimo"));
        fields.add(Projections.property("valorVenda"));
        fields.add(Projections.property("percComissaoPadrao"));
        fields.add(Projections.property("tab.identificador"));
        fields.add(Projections.property("ativo"));
        fields.add(Projections.property("percBonusRep"));
        fields.add(Projections.property("percMinimoComissao"));
        fields.add(Projections.property("percMaximoComissao"));
        fields.add(Projections.property("valorMinimo"));
        fields.add(Projections.property("valorMaximo"));
        c.add(Restrictions.ge("dataAtualizacao", new Date(lastSinc)));
        c.setProjection(fields);
        // Ordering by identificador makes successive pages deterministic, so a later offset
        // continues where the previous page ended as long as the rows do not change between calls.
        c.addOrder(Order.asc("identificador"));
        c.setFirstResult(registroInicial);
        // nrRegistros is passed as a row count, not an end index; with offset 100 and 50, rows
        // 100 to 149 come back.
        c.setMaxResults(nrRegistros);
        List<Object[]> res = c.list();
        List<TabelaPrecoBaseProdLocal> toRet = new ArrayList<>();
        for (Object[] data : res) {
            TabelaPrecoBaseProdLocal tabelaBaseProd = new TabelaPrecoBaseProdLocal();
            tabelaBaseProd.setIdentificador((Long) data[0]);
            tabelaBaseProd.setIdProduto((Long) data[1]);
            tabelaBaseProd.setPercMaximo((Double) data[2]);
            tabelaBaseProd.setPercMinimo((Double)data[3]);
            // The entity's valorVenda is sent as the local object's valorSugerido.
            tabelaBaseProd.setValorSugerido((Double) data[4]);
            tabelaBaseProd.setPercComissaoPadrao((Double) data[5]);
            tabelaBaseProd.setIdTabelaPrecoBase((Long) data[6]);
            // The cast requires the column to come back as a Short; any other type makes the cast
            // throw ClassCastException on the first row.
            tabelaBaseProd.setAtivo((Short) data[7]);
            tabelaBaseProd.setPercBonusRep((Double) data[8]);
            tabelaBaseProd.setPercMinimoComissao((Double) data[9]);
            tabelaBaseProd.setPercMaximoComissao((Double) data[10]);
            tabelaBaseProd.setValorMinimo((Double) data[11]);
            tabelaBaseProd.setValorMaximo((Double) data[12]);
            toRet.add(tabelaBaseProd);
        }
        return toRet;

    }

}
