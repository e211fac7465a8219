/*
 * Supplies mobile messages for an incremental sync. getSize counts the distinct messages updated
 * at or after lastSinc that had not expired by that moment. getData returns one page of those rows
 * as MensagemMobileLocal objects, ordered by identificador. Both methods build the same date
 * filter from lastSinc, and getKey gives the fixed key these rows travel under.
 */
package com.fenrevio.basementorwebservices.service.impl.mobileloaddata.impl;

import com.fenrevio.basementor.model.vo.MensagemMobile;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send.MensagemMobileLocal;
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

public class SincMensagensMobile extends SincMobileEntity<MensagemMobileLocal> {

    public SincMensagensMobile() {

    }

    @Override
    public String getKey() {
        return "mensagens_mobile";
    }

    @Override
    public long getSize(Long lastSinc, Session s) {
        Criteria c = s.createCriteria(MensagemMobile.class);

        c.setProjection(Projections.countDistinct("identificador"));

        // Expiry is checked against lastSinc, not the current time. With lastSinc at 1000 ms, a
        // message updated at 2000 ms is kept when dataExpira is null or 1000 ms or later, and
        // dropped when dataExpira is 999 ms. lastSinc is unboxed into a Date, so it must not be
        // null.
        c.add(
                Restrictions.and(
                        Restrictions.or(
                                Restrictions.isNull("dataExpira"),
                                Restrictions.ge("dataExpira", new Date(lastSinc))
                        ),
                        Restrictions.ge("dataAtualizacao", new Date(lastSinc))
                )
        );

        // A missing count becomes zero, so an empty table reports a size of 0.
        Long ret = (Long) c.uniqueResult();
        if (ret == null) {
            ret = 0l;
        }

        return ret.intValue();
    }

    @Override
    public List<MensagemMobileLocal> getData(Long lastSinc, Integer registroInicial, Integer nrRegistros, Session s) {
        Criteria c = s.createCriteria(MensagemMobile.class);
        // The alias makes empresa an inner join, so only messages with a company are returned, and
        // it lets the projection read e.identificador.
        c.createAlias("empresa", "e");

        ProjectionList fields = Projections.projectionList();
        // The trailing index comments are the positions read back from data[] in the loop; adding
        // or reordering a property means updating those casts.
        fields.add(Projections.distinct(Projections.property("identificador")));              //0
        fields.add(Projections.property("descricao"));                                        //1
        fields.add(Projections.property("dataPostagem"));                                        //2
        fields.add(Projections.property("dataExpira"));                                        //3
        fields.add(Projections.property("mensagem"));                                        //4
        fields.add(Projections.property("e.identificador"));                                        //5

        c.setProjection(fields);

        c.add(
                Restrictions.and(
                        Restrictions.or(
                                Restrictions.isNull("dataExpira"),
                                Restrictions.ge("dataExpira", new Date(lastSinc))
                        ),
                        Restrictions.ge("dataAtualizacao", new Date(lastSinc))
                )
        );

        // Sorting on identificador keeps page boundaries stable, so successive registroInicial
        // offsets neither skip nor repeat rows while the data is unchanged. registroInicial and
        // nrRegistros are unboxed, so neither may be null.
        c.addOrder(Order.asc("identificador"));

        c.setFirstResult(registroInicial);
        c.setMaxResults(nrRegistros);

        List<Object[]> res = c.list();

        List<MensagemMobileLocal> toRet = new ArrayList<>();

        for (Object[] data : res) {
            MensagemMobileLocal mensagem = new MensagemMobileLocal();
            mensagem.setIdentificador(((Long) data[0]));
            mensagem.setDescricao(clearInvalidUTF8Char((String) data[1]));
            // Dates are sent as epoch milliseconds; a null date skips the setter and leaves the
            // object's default.
            Date aux = (Date) data[2];
            if (aux != null) {
                mensagem.setDataPostagem(aux.getTime());
            }
            aux = (Date) data[3];
            if (aux != null) {
                mensagem.setDataExpira(aux.getTime());
            }
            mensagem.setMensagem(clearInvalidUTF8Char((String) data[4]));
            mensagem.setIdEmpresa(((Long) data[5]));
            toRet.add(mensagem);
        }

        return toRet;
    }
}
