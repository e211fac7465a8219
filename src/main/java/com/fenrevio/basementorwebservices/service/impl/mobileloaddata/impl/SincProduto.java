/*
 * Sends products to the mobile side under the key "produto", reaching them through their
 * price-table links (TabelaPrecoBaseProduto). getSize counts the filtered set and getData pages
 * through it. A product qualifies when its price-table link, the product itself or its unit of
 * measure has a dataAtualizacao at or after lastSinc. Both methods build the same joins and the
 * same filter, so the count matches what the pages return, and paging relies on the ascending
 * order by product id.
 */
package com.fenrevio.basementorwebservices.service.impl.mobileloaddata.impl;

import com.fenrevio.basementor.model.vo.TabelaPrecoBaseProduto;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send.ProdutoLocal;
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

public class SincProduto extends SincMobileEntity<ProdutoLocal> {

    @Override
    public long getSize(Long lastSinc, Session s) {
        Criteria c = s.createCriteria(TabelaPrecoBaseProduto.class, "t");
        // These aliases are inner joins, as in getData, so products without a unit of measure,
        // species or subspecies are left out of the count.
        c.createAlias("produto", "p");
        c.createAlias("p.unidadeMedida", "u");
        c.createAlias("p.especie", "e");
        c.createAlias("p.subEspecie", "s");

        // Counts product ids rather than link rows, so a product listed in three price tables and
        // changed since lastSinc counts once.
        c.setProjection(Projections.countDistinct("p.identificador"));
        // lastSinc is in epoch milliseconds and must be non-null, since new Date unboxes it to a
        // long. A change to the species or subspecies alone does not select a product.
        c.add(
        Restrictions.or(
                Restrictions.ge("t.dataAtualizacao", new Date(lastSinc)),
                Restrictions.ge("p.dataAtualizacao", new Date(lastSinc)),
                Restrictions.ge("u.dataAtualizacao", new Date(lastSinc))
        )
        );

        Long ret = (Long) c.uniqueResult();
        if (ret == null) {
            ret = 0L;
        }
        return ret.intValue();
    }

    @Override
    public List<ProdutoLocal> getData(Long lastSinc, Integer registroInicial, Integer nrRegistros, Session s) {
        Criteria c = s.createCriteria(TabelaPrecoBaseProduto.class, "t");
        c.createAlias("produto", "p");
        c.createAlias("p.unidadeMedida", "u");
        c.createAlias("p.especie", "e");
        c.createAlias("p.subEspecie", "s");

        ProjectionList fields = Projections.projectionList();
        // DISTINCT applies to the whole selected row. Every column comes from the product and its
        // unit, species and subspecies, so a product reached through several price-table links
        // collapses to one row.
        fields.add(Projections.distinct(Projections.property("p.identificador"))); // 0
        fields.add(Projections.property("p.nome")); // 1
        fields.add(Projections.property("p.codigoAuxiliar")); // 2
        fields.add(Projections.property("u.sigla")); // 3

        fields.add(Projections.property("p.ativo")); // 4
        fields.add(Projections.property("p.pesoUnitario")); // 5
        fields.add(Projections.property("p.qtdMinVenda")); // 6
        fields.add(Projections.property("p.volume")); // 7
        fields.add(Projections.property("p.observacao")); // 8
        fields.add(Projections.property("p.qtdVolume")); // 9
        fields.add(Projections.property("p.qtdeNaoFracionada")); // 10
        fields.add(Projections.property("e.identificador")); // 11
        fields.add(Projections.property("s.identificador")); // 12

        c.setProjection(fields);

        c.add(
                Restrictions.or(
                        Restrictions.ge("t.dataAtualizacao", new Date(lastSinc)),
                        Restrictions.ge("p.dataAtualizacao", new Date(lastSinc)),
                         Restrictions.ge("u.dataAtualizacao", new Date(lastSinc))
                )
        );

        // Ordering by id keeps pages stable. With registroInicial 200 and nrRegistros 100 the
        // query returns the 201st to 300th product in id order, and consecutive calls do not
        // overlap while the data is unchanged.
        c.addOrder(Order.asc("p.identificador"));

        c.setFirstResult(registroInicial);
        c.setMaxResults(nrRegistros);

        List<Object[]> res = c.list();
        List<ProdutoLocal> toRet = new ArrayList<>();

        for(Object[] data : res) {
            ProdutoLocal produto = new ProdutoLocal();

            // The casts follow the index comments on the projection. The mapped property types
            // must match these casts, or a ClassCastException is thrown.
            produto.setIdentificador((Long) data[0]);
            produto.setNome(this.clearInvalidUTF8Char((String) data[1]));
            produto.setCodigoAuxiliar(this.clearInvalidUTF8Char((String)data[2]));
            produto.setSiglaUN(this.clearInvalidUTF8Char((String) data[3]));
            produto.setAtivo((Short) data[4]);
            produto.setPesoUnitario((Double) data[5]);
            produto.setQtdMinVenda((Double) data[6]);
            produto.setVolume((Double) data[7]);
            produto.setObservacao((String) data[8]);
            produto.setQtdVolume((Double) data[9]);
            produto.setQtdeNaoFracionada((Short) data[10]);
            produto.setIdEspecie((Long) data[11]);
            produto.setIdSubespecie((Long) data[12]);


            toRet.add(produto);
        }

        return toRet;
    }

    @Override
    public String getKey() {
        return "produto";
    }
}
