/*
 * Finds an Empresa by the CNPJ held in its person's complement, and gives the Empresa with the
 * lowest identificador as the default one.
 */
package com.fenrevio.basementorservice.service.impl;

import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceEmpresa;

import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ServiceEmpresaImpl extends ServiceGenericImpl<Empresa> implements ServiceEmpresa {

    @Override
    public Empresa findByCnpj(String cnpj) {
        // The two aliases join empresa to pessoa to complemento so the CNPJ can be compared; the
        // string is matched exactly as given, with no formatting stripped.
        return first(criteria()
                .createAlias("pessoa", "p")
                .createAlias("p.complemento", "c")
                .add(Restrictions.eq("c.cnpj", cnpj)));
    }

    @Override
    public Object getFirst() {
        // Ascending identificador makes the pick stable: the lowest id wins.
        return first(criteria().addOrder(Order.asc("identificador")));
    }
}
