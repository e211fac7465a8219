/*
 * Extends DAOGeneric with getLogUltimaConsulta, which returns one LogConsultaAtendimentos per
 * UsuarioClienteContSistemas. That is the type ServiceRelPessoaContato.getAtendimentos accepts.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.LogConsultaAtendimentos;
import com.fenrevio.basementor.model.vo.UsuarioClienteContSistemas;
import com.fenrevio.basementorservice.dao.DAOGeneric;

public interface ServiceLogConsultaAtendimentos extends DAOGeneric {

    LogConsultaAtendimentos getLogUltimaConsulta(UsuarioClienteContSistemas user);
}
