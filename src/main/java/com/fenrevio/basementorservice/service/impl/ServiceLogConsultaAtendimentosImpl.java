/*
 * Finds the most recent consultation log of a UsuarioClienteContSistemas, as a Spring service
 * whose public methods each run in a transaction.
 */
package com.fenrevio.basementorservice.service.impl;

import com.fenrevio.basementor.model.vo.LogConsultaAtendimentos;
import com.fenrevio.basementor.model.vo.UsuarioClienteContSistemas;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceLogConsultaAtendimentos;

import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ServiceLogConsultaAtendimentosImpl extends ServiceGenericImpl<LogConsultaAtendimentos> implements ServiceLogConsultaAtendimentos {

    @Override
    public LogConsultaAtendimentos getLogUltimaConsulta(UsuarioClienteContSistemas user) {
        // Descending dataConsulta puts the latest consultation first; logs sharing the same
        // dataConsulta have no further order between them.
        return first(criteria().add(Restrictions.eq("usuarioClienteContSistemas", user))
                .addOrder(Order.desc("dataConsulta")));
    }
}
