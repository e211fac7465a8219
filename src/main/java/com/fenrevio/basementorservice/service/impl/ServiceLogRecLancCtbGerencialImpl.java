/*
 * Finds the LogRecLancCtbGerencial row of a company for a given registration date.
 */
package com.fenrevio.basementorservice.service.impl;

import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementor.model.vo.LogRecLancCtbGerencial;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceLogRecLancCtbGerencial;

import java.util.Date;

import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ServiceLogRecLancCtbGerencialImpl extends ServiceGenericImpl<LogRecLancCtbGerencial> implements ServiceLogRecLancCtbGerencial {

    @Override
    public LogRecLancCtbGerencial findLog(Date dataCadastro, Empresa empresa) {
        // Equality on dataCadastro compares the full stored value, so a Date that carries a time
        // of day matches only a row with that exact instant.
        return first(criteria()
                .add(Restrictions.eq("dataCadastro", dataCadastro))
                .add(Restrictions.eq("empresa", empresa)));
    }
}
