package com.fenrevio.basementorwebservices.service.impl.mobileloaddata.impl;

import com.fenrevio.basementor.model.vo.Titulo;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send.TituloLocal;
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

/**
 * Sends titles to the mobile client. Only rows with pagRec equal to 0 are included.
 */
public class SincTitulos extends SincMobileEntity<TituloLocal> {

    @Override
    public String getKey() {
        return "titulo";
    }

    @Override
    public long getSize(Long lastSinc, Session s) {

        Criteria c = s.createCriteria(Titulo.class);
        // createAlias uses an inner join by default, so only titles that have rows in
        // liberacaoTitulos take part in the join.
        c.createAlias("liberacaoTitulos", "l");
        // The count must use the same joins and filters as getData. Otherwise the client's paging
        // total differs from what it receives.
        c.setProjection(Projections.countDistinct("identificador"));
        c.add(Restrictions.or(
                Restrictions.ge("dataAtualizacao", new Date(lastSinc))
        ));
        // Short.valueOf("0") matches the short column type. Comparing against an int literal would
        // not match the property type.
        c.add(Restrictions.eq("pagRec", Short.valueOf("0")));
        c.add(Restrictions.isNull("l.identificador"));
        Long ret = (Long) c.uniqueResult();
        if (ret == null) {
            ret = 0l;
        }
        return ret.intValue();
    }

    @Override
    public List<TituloLocal> getData(Long lastSinc, Integer registroInicial, Integer registroFinal, Session s) {
        Criteria c = s.createCriteria(Titulo.class);
        c.createAlias("liberacaoTitulos", "l");
        ProjectionList fields = Projections.projectionList();
        {
            fields.add(Projections.distinct(Projections.property("identificador")));
            fields.add(Projections.property("nome"));
            fields.add(Projections.property("e.identificador"));
        }
        c.setProjection(fields);
        c.add(Restrictions.or(
                Restrictions.ge("dataAtualizacao", new Date(lastSinc))
        ));
        c.add(Restrictions.eq("pagRec", Short.valueOf("0")));
        c.add(Restrictions.isNull("l.identificador"));
        // Ordering by id makes offset paging deterministic between calls.
        c.addOrder(Order.asc("identificador"));
        c.setFirstResult(registroInicial);
        // This sets the maximum number of rows returned, counted from registroInicial.
        c.setMaxResults(registroFinal);
        List<Object[]> res = c.list();
        List<TituloLocal> toRet = new ArrayList<>();
        Date dataEmissao, dataVencimento;
        TituloLocal tit;
        for (Object[] data : res) {
            dataEmissao = ((Date) data[3]);
            dataVencimento = ((Date) data[4]);
            tit = new TituloLocal();
            tit.setIdentificador((Long) data[0]);
            tit.setCpfCnpjPessoa(clearInvalidUTF8Char((String) data[1]));
            tit.setDataCompetencia((Long) data[2]);
            // Dates are sent as epoch milliseconds, and a null date is passed through as null.
            tit.setDataEmissao(dataEmissao != null ? dataEmissao.getTime() : null);
            tit.setDataVencimento(dataVencimento != null ? dataVencimento.getTime() : null);
            tit.setNomePessoa((String) data[5]);
            tit.setObservacao((String) data[6]);
            tit.setTipoDocumento((String) data[7]);
            tit.setValor((Double) data[8]);
            toRet.add(tit);
        }
        return toRet;
    }

}
