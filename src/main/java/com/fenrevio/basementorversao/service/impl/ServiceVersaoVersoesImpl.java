package com.fenrevio.basementorversao.service.impl;

import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorversao.constants.EnumConstSistemas;
import com.fenrevio.basementorversao.model.Versoes;
import com.fenrevio.basementorversao.service.interfaces.ServiceVersaoVersoes;

import java.util.List;

import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ServiceVersaoVersoesImpl extends ServiceGenericImpl<Versoes> implements ServiceVersaoVersoes {

    /**
     * The versions of the program after the given one, oldest first.
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<Versoes> getNovasVersoes(Long codigoVersaoAtual, EnumConstSistemas sistema) {
        return criteria()
                .add(Restrictions.eq("sistema", sistema))
                .add(Restrictions.gt("codigoSistema", codigoVersaoAtual))
                .addOrder(Order.asc("codigoSistema"))
                .list();
    }
}
