/*
 * Extends DAOGeneric with TicketAtendTouch access scoped to a UsuarioClienteContSistemas: one
 * ticket by localIDAtendimento, and String-keyed row maps from getTicketsSemAtend.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.TicketAtendTouch;
import com.fenrevio.basementor.model.vo.UsuarioClienteContSistemas;
import com.fenrevio.basementorservice.dao.DAOGeneric;

import java.util.List;
import java.util.Map;

public interface ServiceTicketAtendTouch extends DAOGeneric {

    TicketAtendTouch getTicket(Long localIDAtendimento, UsuarioClienteContSistemas usuario);

    List<Map<String, Object>> getTicketsSemAtend(UsuarioClienteContSistemas usuario);
}
