/*
 * Sends customer routes under the key "rota_cliente", each with the id of its representative and
 * of that representative's pessoa record. getSize counts routes with a dataAtualizacao at or after
 * lastSinc, given in epoch milliseconds. getData returns one page of the same routes, ordered by
 * id.
 */
package com.fenrevio.basementorwebservices.service.impl.mobileloaddata.impl;

import com.fenrevio.basementor.model.vo.RotaClientes;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send.RotaClienteLocal;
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

public class SincRotaCliente extends SincMobileEntity<RotaClienteLocal> {

    @Override
    public String getKey() {
        return "rota_cliente";
    }

    @Override
    public long getSize(Long lastSinc, Session s) {
        Criteria c = s.createCriteria(RotaClientes.class);

        // There are no joins here, and getData uses only outer joins, so the count covers the same
        // routes that getData returns.
        c.setProjection(Projections.countDistinct("identificador"));
        // Only the route's own date is checked, so a change to the representative alone does not
        // select the route.
        c.add(Restrictions.ge("dataAtualizacao", new Date(lastSinc)));

        Long ret = (Long) c.uniqueResult();
        if (ret == null) {
            ret = 0L;
        }
        return ret.intValue();
    }

    @Override
    public List<RotaClienteLocal> getData(Long lastSinc, Integer registroInicial, Integer nrRegistros, Session s) {
        Criteria c = s.createCriteria(RotaClientes.class);
        // Left outer joins keep routes that have no representative or no pessoa. Those ids come
        // back as null and are passed on as null Longs.
        c.createAlias("representante", "r", JoinType.LEFT_OUTER_JOIN);
        c.createAlias("r.pessoa", "p", JoinType.LEFT_OUTER_JOIN);

        ProjectionList fields = Projections.projectionList();
        fields.add(Projections.distinct(Projections.property("identificador"))); // 0
        fields.add(Projections.property("descricao")); // 1
        fields.add(Projections.property("r.identificador")); // 2
        fields.add(Projections.property("p.identificador")); // 3
        c.setProjection(fields);
        c.add(Restrictions.ge("dataAtualizacao", new Date(lastSinc)));

        // Sorting by id gives a fixed order for setFirstResult and setMaxResults to page through.
        c.addOrder(Order.asc("identificador"));
        c.setFirstResult(registroInicial);
        c.setMaxResults(nrRegistros);

        List<Object[]> res = c.list();
        List<RotaClienteLocal> toRet = new ArrayList<>();

        for(Object[] data : res) {
            RotaClienteLocal rota = new RotaClienteLocal();

            // Indexes match the numbered projection above.
            rota.setIdentificador((Long) data[0]);
            rota.setDescricao(this.clearInvalidUTF8Char((String)data[1]));
            rota.setIdRepresentante((Long) data[2]);
            rota.setIdPessoaRepresentante((Long) data[3]);

            toRet.add(rota);
        }

        return toRet;
    }

}
