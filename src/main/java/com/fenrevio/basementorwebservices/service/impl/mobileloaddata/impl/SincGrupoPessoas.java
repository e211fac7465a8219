/*
 * Pages equipment records for mobile sync under the key "ativos" and produces AtivosLocal objects.
 * An equipment row is picked when it or its vehicle changed at or after lastSinc. getSize counts
 * distinct identifiers with the same joins and filter that getData uses. getData returns one page
 * ordered by identificador, holding the company id, name, model, plate and code.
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

public class SincGrupoPessoas extends SincMobileEntity<AtivosLocal> {

    @Override
    public String getKey() {
        return "ativos";
    }

    @Override
    public long getSize(Long lastSinc, Session s) {
        Criteria c = s.createCriteria(Equipamento.class);
        // The count joins and checks the vehicle's date as getData does.
        c.createAlias("empresa", "e");
        // The empresa alias is an inner join, so equipment with no company is neither counted nor
        // sent. The vehicle join is left outer, so equipment without a vehicle is kept; for those
        // rows v.dataAtualizacao is null, the second test is not true, and only the equipment's
        // own date decides.
        c.createAlias("veiculo", "v", JoinType.LEFT_OUTER_JOIN);
        c.setProjection(Projections.countDistinct("identificador"));
        c.add(Restrictions.or(
                Restrictions.ge("dataAtualizacao", new Date(lastSinc)),
                Restrictions.ge("v.dataAtualizacao", new Date(lastSinc))
        ));
        Long ret = ((Long) c.uniqueResult());
        if (ret == null) {
            ret = 0L;
        }
        return ret.intValue();
    }

    @Override
    public List<AtivosLocal> getData(Long lastSinc, Integer registroInicial, Integer nrRegistros, Session s) {
        Criteria c = s.createCriteria(Equipamento.class);

        c.createAlias("empresa", "e");
        c.createAlias("veiculo", "v", JoinType.LEFT_OUTER_JOIN);

        ProjectionList fields = Projections.projectionList();

        // The six projected columns map by index to the setters below, so adding or moving a
        // property shifts every later index.
        fields.add(Projections.distinct(Projections.property("identificador")));
        fields.add(Projections.property("e.identificador"));
        fields.add(Projections.property("nome"));
        fields.add(Projections.property("modelo"));
        fields.add(Projections.property("v.placa"));
        fields.add(Projections.property("codigo"));
        c.setProjection(fields);

        c.add(Restrictions.or(
                Restrictions.ge("dataAtualizacao", new Date(lastSinc)),
                Restrictions.ge("v.dataAtualizacao", new Date(lastSinc))
        ));

        c.addOrder(Order.asc("identificador"));

        c.setFirstResult(registroInicial);
        // With registroInicial 0 and nrRegistros 100, the first 100 matching equipment rows by
        // identificador are returned, and the next page starts at 100.
        c.setMaxResults(nrRegistros);

        List<Object[]> res = c.list();
        List<AtivosLocal> toRet = new ArrayList<>();

        for (Object[] data : res) {
            AtivosLocal ativos = new AtivosLocal();

            ativos.setIdentificador((Long) data[0]);
            // data[1] is the identificador of the inner-joined empresa.
            ativos.setIdEmpresa((Long) data[1]);
            ativos.setDescricao(clearInvalidUTF8Char((String) data[2]));
            ativos.setModelo(clearInvalidUTF8Char((String) data[3]));
            // For equipment without a vehicle, data[4] is null and that null is what
            // clearInvalidUTF8Char receives.
            ativos.setPlaca(clearInvalidUTF8Char((String) data[4]));
            ativos.setCodigo(clearInvalidUTF8Char((String) data[5]));

            toRet.add(ativos);
        }
        return toRet;

    }
}
