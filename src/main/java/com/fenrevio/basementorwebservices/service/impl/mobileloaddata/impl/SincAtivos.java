/*
 * Sends equipment records to the mobile side as AtivosLocal objects. Each carries its id, the id
 * of its empresa, nome, modelo, codigo and the placa of an optional linked vehicle. getSize and
 * getData build the same joins and the same filter. The filter picks equipment whose own
 * dataAtualizacao, or whose vehicle's, is at or after lastSinc. getData returns one page ordered
 * by identificador, starting at registroInicial.
 */
package com.fenrevio.basementorwebservices.service.impl.mobileloaddata.impl;

import com.fenrevio.basementor.model.vo.Equipamento;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send.AtivosLocal;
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

public class SincAtivos extends SincMobileEntity<AtivosLocal> {

    @Override
    public String getKey() {
        return "ativos";
    }

    @Override
    public long getSize(Long lastSinc, Session s) {
        Criteria c = s.createCriteria(Equipamento.class);
        // empresa is an inner join, so equipment without an empresa is neither counted nor sent.
        c.createAlias("empresa", "e");
        // The left outer join keeps equipment with no vehicle. For that equipment the
        // v.dataAtualizacao test never matches, so only its own date can select it.
        c.createAlias("veiculo", "v", JoinType.LEFT_OUTER_JOIN);
        c.setProjection(Projections.countDistinct("identificador"));
        // Counts the rows that getData returns: the equipment or its vehicle changed.
        c.add(
                Restrictions.or(
                        Restrictions.ge("dataAtualizacao", new Date(lastSinc)),
                        Restrictions.ge("v.dataAtualizacao", new Date(lastSinc))
                )
        );
        Long ret = (Long) c.uniqueResult();
        if (ret == null) ret = 0l;
        return ret.intValue();
    }

    @Override
    public List<AtivosLocal> getData(Long lastSinc, Integer registroInicial, Integer nrRegistros, Session s) {
        Criteria c = s.createCriteria(Equipamento.class);
        c.createAlias("empresa", "e");
        c.createAlias("veiculo", "v", JoinType.LEFT_OUTER_JOIN);
        ProjectionList fields = Projections.projectionList();
        // DISTINCT applies to the whole projected row, and the sort below pins the paging order.
        fields.add(Projections.distinct(Projections.property("identificador")));
        fields.add(Projections.property("e.identificador"));
        fields.add(Projections.property("nome"));
        fields.add(Projections.property("modelo"));
        fields.add(Projections.property("v.placa"));
        fields.add(Projections.property("codigo"));
        c.setProjection(fields);
        c.add(
                Restrictions.or(
                        Restrictions.ge("dataAtualizacao", new Date(lastSinc)),
                        Restrictions.ge("v.dataAtualizacao", new Date(lastSinc))
                )
        );
        c.addOrder(Order.asc("identificador"));
        c.setFirstResult(registroInicial);
        // nrRegistros acts as the page size.
        c.setMaxResults(nrRegistros);

        List<Object[]> res = c.list();
        List<AtivosLocal> toRet = new ArrayList<>();
        for (Object[] data : res) {
            AtivosLocal ativos = new AtivosLocal();
            ativos.setIdentificador((Long) data[0]);
            ativos.setIdEmpresa((Long) data[1]);
            // The four text columns go through clearInvalidUTF8Char from the base class. The placa
            // column at index 4 is null for equipment without a vehicle.
            ativos.setDescricao(clearInvalidUTF8Char((String) data[2]));
            ativos.setModelo(clearInvalidUTF8Char((String) data[3]));
            ativos.setPlaca(clearInvalidUTF8Char((String) data[4]));
            ativos.setCodigo(clearInvalidUTF8Char((String) data[5]));
            toRet.add(ativos);
        }
        return toRet;
    }
}
