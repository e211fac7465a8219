/*
 * Pages purchase-order items for mobile sync as ItemOrdemCompraLocal objects. An item qualifies
 * when it or its order changed at or after lastSinc, the order's status equals
 * EnumConstOrdemCompraStatus.ABERTO.value, and the order has no liberacaoOrdemCompra row. getSize
 * counts distinct item identifiers under those same joins and filters. getData returns one page
 * ordered by identificador, with the product id, quantity, unit sigla and price fields.
 */
package com.fenrevio.basementorwebservices.service.impl.mobileloaddata.impl;

import com.fenrevio.basementor.constants.enums.ordemcompra.EnumConstOrdemCompraStatus;
import com.fenrevio.basementor.model.vo.ItemOrdemCompra;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send.ItemOrdemCompraLocal;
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

public class SincItemOrdemCompra extends SincMobileEntity<ItemOrdemCompraLocal> {

    @Override
    public String getKey() {
        return "item_ordem_compra";
    }

    @Override
    public long getSize(Long lastSinc, Session s) {
        Criteria c = s.createCriteria(ItemOrdemCompra.class);

        // The count joins and filters as getData does, so it is the number of rows sent.
        c.createAlias("ordemCompra", "oc");
        // These aliases are inner joins, so an item that lacks a product, unit, order status or
        // itemOrdemCompraLF row is left out of both the count and the data.
        c.createAlias("produto", "p");
        c.createAlias("unidadeMedida", "un");
        c.createAlias("oc.statusOrdemCompra", "s");
        c.createAlias("itemOrdemCompraLF", "i");
        // The liberacao join is left outer, so orders without a release still produce a row; the
        // isNull test on l.identificador below then keeps only those orders.
        c.createAlias("oc.liberacaoOrdemCompra", "l", JoinType.LEFT_OUTER_JOIN);

        c.setProjection(Projections.countDistinct("identificador"));
        c.add(Restrictions.or(
                Restrictions.ge("dataAtualizacao", new Date(lastSinc)),
                Restrictions.ge("oc.dataAtualizacao", new Date(lastSinc))
        ));
        // An item is counted only when its order's status matches the ABERTO value.
        c.add(Restrictions.eq("s.status", EnumConstOrdemCompraStatus.ABERTO.value));
        c.add(Restrictions.isNull("l.identificador"));
        Long ret = ((Long) c.uniqueResult());
        if (ret == null) {
            ret = 0L;
        }
        return ret.intValue();
    }

    @Override
    public List<ItemOrdemCompraLocal> getData(Long lastSinc, Integer registroInicial, Integer nrRegistros, Session s) {
        Criteria c = s.createCriteria(ItemOrdemCompra.class);

        c.createAlias("ordemCompra", "oc");
        c.createAlias("produto", "p");
        c.createAlias("unidadeMedida", "un");
        c.createAlias("oc.statusOrdemCompra", "s");
        c.createAlias("itemOrdemCompraLF", "i");
        c.createAlias("oc.liberacaoOrdemCompra", "l", JoinType.LEFT_OUTER_JOIN);

        ProjectionList fields = Projections.projectionList();

        // Eleven columns are projected, and their positions are the indexes read in the loop, so
        // inserting a column shifts every later cast.
        fields.add(Projections.distinct(Projections.property("identificador")));
        fields.add(Projections.property("observacoes"));

        fields.add(Projections.property("p.identificador"));
        fields.add(Projections.property("quantidadeTotal"));
        fields.add(Projections.property("un.sigla"));
        fields.add(Projections.property("valorDesconto"));
        fields.add(Projections.property("valorFrete"));
        // valorTotal comes from the joined itemOrdemCompraLF row, not from the item itself.
        fields.add(Projections.property("i.valorTotal"));
        fields.add(Projections.property("valorUnitario"));
        fields.add(Projections.property("vrProduto"));
        fields.add(Projections.property("vrServico"));

        c.setProjection(fields);

        // An order edited after lastSinc brings back those of its items that pass the other
        // filters, even when the items themselves are older.
        c.add(Restrictions.or(
                Restrictions.ge("dataAtualizacao", new Date(lastSinc)),
                Restrictions.ge("oc.dataAtualizacao", new Date(lastSinc))
        ));

        c.add(Restrictions.eq("s.status", EnumConstOrdemCompraStatus.ABERTO.value));

        // ordem de compra nao pode estar liberada
        c.add(Restrictions.isNull("l.identificador"));

        c.addOrder(Order.asc("identificador"));

        c.setFirstResult(registroInicial);
        // With registroInicial 200 and nrRegistros 100, the 201st to 300th matching items by
        // identificador are returned.
        c.setMaxResults(nrRegistros);

        List<Object[]> res = c.list();
        List<ItemOrdemCompraLocal> toRet = new ArrayList<>();

        for (Object[] data : res) {
            ItemOrdemCompraLocal ic = new ItemOrdemCompraLocal();

            ic.setIdentificador((Long) data[0]);
            // observacoes is the only column passed through clearInvalidUTF8Char; the numeric
            // columns are cast straight to Long or Double, so their mapped types must match those
            // casts.
            ic.setObservacoes(clearInvalidUTF8Char((String) data[1]));
            ic.setIdProduto((Long) data[2]);
            ic.setQuantidadeTotal((Double) data[3]);
            ic.setUnidadeMedida((String) data[4]);
            ic.setValorDesconto((Double) data[5]);
            ic.setValorFrete((Double) data[6]);
            ic.setValorTotal((Double) data[7]);
            ic.setValorUnitario((Double) data[8]);
            ic.setVrProduto((Double) data[9]);
            ic.setVrServico((Double) data[10]);

            toRet.add(ic);
        }
        return toRet;

    }
}
