/*
 * Pages check-in/check-out places for mobile sync as LocalCheckinoutLocal objects, each holding
 * its coordinates, distance limit, street address and city id. A place is picked when it, its
 * endereco, or that address's cidade changed at or after lastSinc, so an edited city resends every
 * place whose address belongs to it. getSize counts distinct places with the same joins and filter
 * that getData pages through, ordered by identificador.
 */
package com.fenrevio.basementorwebservices.service.impl.mobileloaddata.impl;

import com.fenrevio.basementor.model.vo.LocalCheckinout;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send.LocalCheckinoutLocal;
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

public class SincLocalCheckInOut extends SincMobileEntity<LocalCheckinoutLocal> {

    @Override
    public String getKey() {
        return "local_check_in_out";
    }

    @Override
    public long getSize(Long lastSinc, Session s) {
        Criteria c = s.createCriteria(LocalCheckinout.class);
        // Setting the projection before the aliases works because Criteria builds the query only
        // when uniqueResult runs.
        c.setProjection(Projections.countDistinct("identificador"));

        // Both aliases are inner joins, so a place without an address, or an address without a
        // city, is neither counted nor sent.
        c.createAlias("endereco", "end");
        c.createAlias("end.cidade", "cid");

        // Any one of the three dates at or after lastSinc is enough; for example, a place last
        // saved long ago is included when its address was updated after lastSinc.
        c.add(Restrictions.or(
                Restrictions.ge("dataAtualizacao", new Date(lastSinc)),
                Restrictions.ge("end.dataAtualizacao", new Date(lastSinc)),
                Restrictions.ge("cid.dataAtualizacao", new Date(lastSinc))
        ));
        Long ret = ((Long) c.uniqueResult());
        if (ret == null) {
            ret = 0L;
        }
        return ret.intValue();
    }

    @Override
    public List<LocalCheckinoutLocal> getData(Long lastSinc, Integer registroInicial, Integer nrRegistros, Session s) {
        Criteria c = s.createCriteria(LocalCheckinout.class);

        c.createAlias("endereco", "end");
        c.createAlias("end.cidade", "cid");

        ProjectionList fields = Projections.projectionList();

        // Twelve columns are projected, and the loop indexes 0 to 11 follow this order exactly.
        fields.add(Projections.distinct(Projections.property("identificador")));
        fields.add(Projections.property("descricao"));
        fields.add(Projections.property("observacao"));

        fields.add(Projections.property("longitude"));
        fields.add(Projections.property("latitude"));
        fields.add(Projections.property("distanciaLimite"));

        fields.add(Projections.property("end.logradouro"));
        fields.add(Projections.property("end.cep"));
        fields.add(Projections.property("end.bairro"));
        fields.add(Projections.property("end.numero"));
        fields.add(Projections.property("end.complemento"));
        fields.add(Projections.property("cid.identificador"));

        c.setProjection(fields);

        c.add(Restrictions.or(
                Restrictions.ge("dataAtualizacao", new Date(lastSinc)),
                Restrictions.ge("end.dataAtualizacao", new Date(lastSinc)),
                Restrictions.ge("cid.dataAtualizacao", new Date(lastSinc))
        ));

        c.addOrder(Order.asc("identificador"));

        c.setFirstResult(registroInicial);
        // registroInicial 0 with nrRegistros 50 gives the first 50 places by identificador.
        c.setMaxResults(nrRegistros);

        List<Object[]> res = c.list();
        List<LocalCheckinoutLocal> toRet = new ArrayList<>();

        for (Object[] data : res) {
            LocalCheckinoutLocal local = new LocalCheckinoutLocal();

            local.setIdentificador((Long) data[0]);
            local.setDescricao(clearInvalidUTF8Char((String) data[1]));
            local.setObservacao(clearInvalidUTF8Char((String) data[2]));

            // Longitude is projected before latitude, so index 3 is longitude and index 4 is
            // latitude; swapping the projection lines would swap the coordinates.
            local.setLongitude((Double) data[3]);
            local.setLatitude((Double) data[4]);
            // distanciaLimite is cast to Long, so its mapped type must be Long.
            local.setDistanciaLimite((Long) data[5]);

            local.setLogradouro(clearInvalidUTF8Char((String) data[6]));
            local.setCep(clearInvalidUTF8Char((String) data[7]));
            local.setBairro(clearInvalidUTF8Char((String) data[8]));
            local.setNumero(clearInvalidUTF8Char((String) data[9]));
            local.setComplemento(clearInvalidUTF8Char((String) data[10]));
            // The city is sent only as its identifier.
            local.setIdCidade((Long) data[11]);

            toRet.add(local);
        }
        return toRet;

    }
}
