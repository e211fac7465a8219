/*
 * Finds the versions of one system whose codigoSistema is greater than a given code. One shared
 * Hibernate criteria either lists them in ascending order or counts them.
 */
package com.fenrevio.basementorversao.service.impl;

import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorversao.constants.EnumConstSistemas;
import com.fenrevio.basementorversao.model.Versoes;
import com.fenrevio.basementorversao.service.interfaces.ServiceVersaoVersoes;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ServiceVersaoVersoesImpl extends ServiceGenericImpl<Versoes> implements ServiceVersaoVersoes {

    @Override
    @SuppressWarnings("unchecked")
    public List<Versoes> getNovasVersoes(Long codigoVersao, EnumConstSistemas sistema) {
        return novasVersoes(codigoVersao, sistema).addOrder(Order.asc("codigoSistema")).list();
    }

    @Override
    public long getCountNovasVersoes(Long codigoVersao, EnumConstSistemas sistema) {
        // rowCount gives a Long. With codigoVersao 5 and stored codes 4, 6 and 7, the count is 2
        // and the list is 6 then 7.
        return (Long) novasVersoes(codigoVersao, sistema).setProjection(Projections.rowCount()).uniqueResult();
    }

    /**
     * sistema must not be null, because its code is read here.
     */
    private Criteria novasVersoes(Long codigoVersao, EnumConstSistemas sistema) {
        return criteria()
                .add(Restrictions.eq("sistema", sistema.getValue()))
                .add(Restrictions.gt("codigoSistema", codigoVersao));
    }
}
