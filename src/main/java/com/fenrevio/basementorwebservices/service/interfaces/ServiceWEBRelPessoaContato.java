/*
 * Declares a contract that takes TEMP input objects and returns response objects. It covers users
 * to register, a user whose open attendances are queried, notes on tickets, and received tickets.
 * Every method reports bad input through ExceptionInvalidData.
 */
package com.fenrevio.basementorwebservices.service.interfaces;

import com.fenrevio.basementorexceptions.exceptions.impl.invaliddata.ExceptionInvalidData;
import com.fenrevio.touchvomodel.webservices.touch.input.TEMPNotaTicket;
import com.fenrevio.touchvomodel.webservices.touch.input.TEMPResumoAtendimento;
import com.fenrevio.touchvomodel.webservices.touch.input.TEMPTicketRecebido;
import com.fenrevio.touchvomodel.webservices.touch.input.TEMPUsuario;
import com.fenrevio.touchvomodel.webservices.touch.output.TEMPRespostaTicket;
import com.fenrevio.touchvomodel.webservices.touch.output.TEMPRespostaUsuario;

import java.util.List;

public interface ServiceWEBRelPessoaContato {

    /**
     * Both the argument and the result are lists, so a batch of users goes in and a list of
     * TEMPRespostaUsuario comes back.
     */
    List<TEMPRespostaUsuario> registrarUsuario(List<TEMPUsuario> usuarios) throws ExceptionInvalidData;

    List<TEMPResumoAtendimento> consultarAtendimentoAberto(TEMPUsuario tempUsuario) throws ExceptionInvalidData;

    List<TEMPRespostaTicket> receberNotasAtendimento(List<TEMPNotaTicket> notas) throws ExceptionInvalidData;

    List<TEMPRespostaTicket> receberAtendimentos(List<TEMPTicketRecebido> tickets) throws ExceptionInvalidData;

}
