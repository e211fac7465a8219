/*
 * Extends DAOGeneric with RelPessoaContato queries. getAtendimentos, getLogAtendimentos and
 * getTarefasLogAtendimento return String-keyed row maps, for a user with a prior
 * LogConsultaAtendimentos, for an nrProtocolo and for an idLogAtendimento respectively. It also
 * gives the next nrProtocolo and a lookup by one.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.LogConsultaAtendimentos;
import com.fenrevio.basementor.model.vo.RelPessoaContato;
import com.fenrevio.basementor.model.vo.UsuarioClienteContSistemas;
import com.fenrevio.basementorservice.dao.DAOGeneric;

import java.util.List;
import java.util.Map;

public interface ServiceRelPessoaContato extends DAOGeneric {

    List<Map<String, Object>> getAtendimentos(UsuarioClienteContSistemas usuario, LogConsultaAtendimentos ultimaConsulta);

    List<Map<String, Object>> getLogAtendimentos(Long nrProtocolo);

    List<Map<String, Object>> getTarefasLogAtendimento(Long idLogAtendimento);

    Long findProximoNrProtocolo();

    RelPessoaContato getByNrProtocolo(Long nrProtocolo);
}
