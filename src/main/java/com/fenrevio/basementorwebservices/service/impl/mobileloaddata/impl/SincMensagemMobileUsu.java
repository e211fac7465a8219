/*
 * Pages the links between mobile messages and users for sync as MensagemMobileUsuLocal objects,
 * each holding the link, message and user identifiers. A link is picked when it or its
 * mensagemMobile changed at or after lastSinc; the user's own date is not checked. getSize counts
 * distinct link identifiers with the same inner joins and filter, and getData returns one page
 * ordered by identificador.
 */
package com.fenrevio.basementorwebservices.service.impl.mobileloaddata.impl;

import com.fenrevio.basementor.model.vo.MensagemMobileUsuario;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send.MensagemMobileUsuLocal;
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

public class SincMensagemMobileUsu extends SincMobileEntity<MensagemMobileUsuLocal> {

    @Override
    public String getKey() {
        return "mensagens_mobile_usu";
    }

    @Override
    public long getSize(Long lastSinc, Session s) {
        Criteria c = s.createCriteria(MensagemMobileUsuario.class);
        // The count joins mensagemMobile and usuario as getData does, so links without a user
        // are neither counted nor returned.
        c.createAlias("mensagemMobile", "m");
        c.createAlias("usuario", "u");

        c.setProjection(Projections.countDistinct("identificador"));
        // Editing a message after lastSinc brings back every user link to that message, even when
        // the links themselves are older.
        c.add(Restrictions.or(
                Restrictions.ge("dataAtualizacao", new Date(lastSinc)),
                Restrictions.ge("m.dataAtualizacao", new Date(lastSinc))
        ));
        Long ret = ((Long) c.uniqueResult());
        if (ret == null) {
            ret = 0L;
        }
        return ret.intValue();
    }

    @Override
    public List<MensagemMobileUsuLocal> getData(Long lastSinc, Integer registroInicial, Integer nrRegistros, Session s) {
        Criteria c = s.createCriteria(MensagemMobileUsuario.class);

        c.createAlias("mensagemMobile", "m");
        // Both aliases are inner joins, as in getSize, which keeps the paged rows in step with the
        // count.
        c.createAlias("usuario", "u");

        ProjectionList fields = Projections.projectionList();

        // Only identifiers are projected, so the client gets the ids of the link, its message and
        // its user, and no message text.
        fields.add(Projections.distinct(Projections.property("identificador")));
        fields.add(Projections.property("m.identificador"));
        fields.add(Projections.property("u.identificador"));

        c.setProjection(fields);

        c.add(Restrictions.or(
                Restrictions.ge("dataAtualizacao", new Date(lastSinc)),
                Restrictions.ge("m.dataAtualizacao", new Date(lastSinc))
        ));

        c.addOrder(Order.asc("identificador"));

        c.setFirstResult(registroInicial);
        // registroInicial 30 with nrRegistros 15 returns the 31st to 45th links by identificador.
        c.setMaxResults(nrRegistros);

        List<Object[]> res = c.list();
        List<MensagemMobileUsuLocal> toRet = new ArrayList<>();

        for (Object[] data : res) {
            MensagemMobileUsuLocal mensagemUsu = new MensagemMobileUsuLocal();

            // The indexes follow projection order: 0 is the link, 1 the message and 2 the user.
            mensagemUsu.setIdentificador((Long) data[0]);
            mensagemUsu.setIdentificadorMensagem((Long) data[1]);
            mensagemUsu.setIdUsuario((Long) data[2]);

            toRet.add(mensagemUsu);
        }
        return toRet;

    }
}
