/*
 * Exports check-list options changed since the last synchronization as flat CheckListOpcaoLocal
 * records. getSize counts distinct identifiers under the same update-date filter that getData
 * uses, so the count equals the total of rows across all pages of getData. getData projects six
 * scalar columns instead of loading entities. It orders them by identifier, applies the caller's
 * offset and page size, and copies each row into a new local object.
 */
package com.fenrevio.basementorwebservices.service.impl.mobileloaddata.impl;

import com.fenrevio.basementor.model.vo.CheckListOpcao;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send.CheckListOpcaoLocal;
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

public class SincCheckListOpcao extends SincMobileEntity<CheckListOpcaoLocal> {

    /**
     * Key that labels this group of records; each Sinc class here returns its own string.
     */
    @Override
    public String getKey() {
        return "check_list_opcao";
    }

    @Override
    public long getSize(Long lastSinc, Session s) {
        Criteria c = s.createCriteria(CheckListOpcao.class);
        c.setProjection(Projections.countDistinct("identificador"));
        c.add(Restrictions.ge("dataAtualizacao", new Date(lastSinc)));
        Long ret = (Long) c.uniqueResult();
        // A null aggregate result is treated as zero rows.
        if (ret == null) {
            ret = 0L;
        }
        return ret.intValue();
    }

    @Override
    public List<CheckListOpcaoLocal> getData(Long lastSinc, Integer registroInicial, Integer nrRegistros, Session s) {
        Criteria c = s.createCriteria(CheckListOpcao.class);
        ProjectionList fields = Projections.projectionList();

        fields.add(Projections.distinct(Projections.property("identificador")));
        fields.add(Projections.property("descricao"));
        fields.add(Projections.property("observacao"));
        fields.add(Projections.property("obrigarFoto"));
        fields.add(Projections.property("obrigarObservacao"));
        fields.add(Projections.property("ativo"));

        c.setProjection(fields);
        c.add(Restrictions.ge("dataAtualizacao", new Date(lastSinc)));
        c.addOrder(Order.asc("identificador"));
        // Ordering by identificador before the offset keeps pages stable: registroInicial 200 with
        // nrRegistros 100 returns rows 201 to 300 of that order.
        c.setFirstResult(registroInicial);
        c.setMaxResults(nrRegistros);

        // Each row is an Object[] in projection order, so data[3] is obrigarFoto; text columns go
        // through the inherited clearInvalidUTF8Char while the Short flags are copied unchanged.
        List<Object[]> res = c.list();
        List<CheckListOpcaoLocal> toRet = new ArrayList<>();
        for (Object[] data : res) {
            CheckListOpcaoLocal opcao = new CheckListOpcaoLocal();
            opcao.setIdentificador((Long) data[0]);
            opcao.setDescricao(clearInvalidUTF8Char((String) data[1]));
            opcao.setObservacao(clearInvalidUTF8Char((String) data[2]));
            opcao.setObrigarFoto((Short) data[3]);
            opcao.setObrigarObservacao((Short) data[4]);
            opcao.setAtivo((Short) data[5]);
            toRet.add(opcao);
        }
        return toRet;
    }

}
