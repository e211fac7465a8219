/*
 * Supplies the links between mobile user groups and mobile nodes for the sync. Neither method
 * reads lastSinc, so every call covers all links. getSize counts the distinct links that have both
 * a group and a node. getData returns one page of them as NodoGrupoMobileLocal objects, ordered by
 * identificador; each combines the link's liberar flag with the node's descricao, path, fixo and
 * nrOrdem and the group's identificador.
 */
package com.fenrevio.basementorwebservices.service.impl.mobileloaddata.impl;

import com.fenrevio.basementor.model.vo.NodoGrupoMobile;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send.NodoGrupoMobileLocal;
import com.fenrevio.basementorwebservices.service.impl.mobileloaddata.SincMobileEntity;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.ProjectionList;
import org.hibernate.criterion.Projections;

public class SincNodoGrupoMobile extends SincMobileEntity<NodoGrupoMobileLocal> {

    public SincNodoGrupoMobile() {

    }

    @Override
    public String getKey() {
        return "nodo_grupo_mobile";
    }

    @Override
    public long getSize(Long lastSinc, Session s) {
        Criteria c = s.createCriteria(NodoGrupoMobile.class);

        c.setProjection(Projections.countDistinct("identificador"));

        // These aliases are inner joins even though nothing here reads them. Links lacking a group
        // or a node therefore drop out of the count, matching the joins in getData.
        c.createAlias("grupoUsuariosMobile", "g");
        c.createAlias("nodoMobile", "n");

        Long ret = (Long) c.uniqueResult();
        if (ret == null) {
            // An empty result is reported as 0.
            ret = 0l;
        }

        return ret.intValue();
    }

    @Override
    public List<NodoGrupoMobileLocal> getData(Long lastSinc, Integer registroInicial, Integer nrRegistros, Session s) {
        Criteria c = s.createCriteria(NodoGrupoMobile.class);
        c.createAlias("grupoUsuariosMobile", "g");
        c.createAlias("nodoMobile", "n");

        ProjectionList fields = Projections.projectionList();
        fields.add(Projections.distinct(Projections.property("identificador")));              //0
        // Indexes 1, 3, 5 and 6 come from the joined node and index 2 from the group. The loop
        // casts nrOrdem at index 6 to Integer and the flags at 4 and 5 to Short.
        fields.add(Projections.property("n.descricao"));                                        //1
        fields.add(Projections.property("g.identificador"));                                      //2
        fields.add(Projections.property("n.path"));                                      //3
        fields.add(Projections.property("liberar"));                                      //4
        fields.add(Projections.property("n.fixo"));                                      //5
        fields.add(Projections.property("n.nrOrdem"));                                      //6

        c.setProjection(fields);

        // Ordering on the link identificador keeps consecutive pages from overlapping while the
        // data is unchanged; registroInicial and nrRegistros must be non-null.
        c.addOrder(Order.asc("identificador"));
        c.setFirstResult(registroInicial);
        c.setMaxResults(nrRegistros);

        List<Object[]> res = c.list();

        List<NodoGrupoMobileLocal> toRet = new ArrayList<>();
        for (Object[] data : res) {
            NodoGrupoMobileLocal grupo = new NodoGrupoMobileLocal();
            grupo.setIdentificador(((Long) data[0]));
            grupo.setDescricao(clearInvalidUTF8Char((String) data[1]));
            grupo.setIdentificadorGrupo(((Long) data[2]));
            // path is copied as is, while descricao goes through clearInvalidUTF8Char.
            grupo.setPath(((String) data[3]));
            grupo.setLiberar((Short) data[4]);
            grupo.setFixo(((Short) data[5]));
            grupo.setNrOrdem(((Integer) data[6]));
            toRet.add(grupo);
        }

        return toRet;
    }
}
