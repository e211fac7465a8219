package com.fenrevio.basementorwebservices.service.impl.mobileloaddata.impl;

import com.fenrevio.basementor.model.vo.ContratoLocacao;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send.ContratoLocacaoBemLocal;
import com.fenrevio.basementorwebservices.service.impl.mobileloaddata.SincMobileEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

public class SincContratos extends SincMobileEntity<ContratoLocacaoBemLocal> {

    @Override
    public String getKey() {
        return "contratos_locacao";
    }

    @Override
    public long getSize(Long lastSinc, Session s) {
        Criteria c = s.createCriteria(ContratoLocacao.class);
        c.setProjection(Projections.countDistinct("identificador"));
        c.add(Restrictions.or(Restrictions.ge("dataAtualizacao", new Date(lastSinc))));
        Long ret = (Long) c.uniqueResult();
        if (ret == null) {
            ret = 0L;
        }
        return ret.intValue();
    }

    @Override
    public List<ContratoLocacaoBemLocal> getData(Long lastSinc, Integer registroInicial, Integer registroFinal, Session s) {
        return new ArrayList<>();
    }
}
