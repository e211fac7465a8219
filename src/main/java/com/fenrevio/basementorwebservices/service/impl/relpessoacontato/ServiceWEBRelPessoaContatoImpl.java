/*
 * Spring service that exposes the user, ticket and rating operations of the web service. It
 * creates a fresh helper object for each call and returns that helper's result unchanged. Because
 * the class is @Transactional, each public call runs inside a Spring-managed transaction.
 */
package com.fenrevio.basementorwebservices.service.impl.relpessoacontato;

import com.fenrevio.basementorexceptions.exceptions.impl.invaliddata.ExceptionInvalidData;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorwebservices.service.interfaces.ServiceWEBRelPessoaContato;
import com.fenrevio.touchvomodel.webservices.touch.input.TEMPNotaTicket;
import com.fenrevio.touchvomodel.webservices.touch.input.TEMPResumoAtendimento;
import com.fenrevio.touchvomodel.webservices.touch.input.TEMPTicketRecebido;
import com.fenrevio.touchvomodel.webservices.touch.input.TEMPUsuario;
import com.fenrevio.touchvomodel.webservices.touch.output.TEMPRespostaTicket;
import com.fenrevio.touchvomodel.webservices.touch.output.TEMPRespostaUsuario;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ServiceWEBRelPessoaContatoImpl extends ServiceGenericImpl implements ServiceWEBRelPessoaContato {

    /**
     * Failures for individual users are reported in the returned list, not thrown, since the
     * helper catches ExceptionInvalidData per user.
     */
    @Override
    public List<TEMPRespostaUsuario> registrarUsuario(List<TEMPUsuario> usuarios) throws ExceptionInvalidData {
        return new AuxRegistraUsuarioPessoa().registrarAtualizarUsuario(usuarios);
    }

    @Override
    public List<TEMPResumoAtendimento> consultarAtendimentoAberto(TEMPUsuario tempUsuario) throws ExceptionInvalidData {
        return new AuxConsultaAtendimentos().consultaAtendimentos(tempUsuario);
    }

    @Override
    public List<TEMPRespostaTicket> receberNotasAtendimento(List<TEMPNotaTicket> notas) throws ExceptionInvalidData {
        return new AuxReceberNotaAtendimentos().receberNotaTicketAtendimento(notas);
    }

    /**
     * Unlike user registration, an invalid ticket makes the whole call throw ExceptionInvalidData.
     */
    @Override
    public List<TEMPRespostaTicket> receberAtendimentos(List<TEMPTicketRecebido> tickets) throws ExceptionInvalidData {
        return new AuxReceberAtendimentos().recebeTicketAtend(tickets);
    }
}
