/*
 * Finds a title by its auxiliary code; all other operations come from the generic service.
 */
package com.fenrevio.basementorservice.service.impl;

import com.fenrevio.basementor.model.vo.Titulo;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceTitulo;

import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ServiceTituloImpl extends ServiceGenericImpl<Titulo> implements ServiceTitulo {

    @Override
    public Titulo getByCodigoAuxiliar(String codigoAuxiliar) {
        // An exact, case-sensitive match on codigoAuxiliar, with first() picking the result.
        return first(criteria()
                .add(Restrictions.eq("codigoAuxiliar", codigoAuxiliar)));
    }
}
