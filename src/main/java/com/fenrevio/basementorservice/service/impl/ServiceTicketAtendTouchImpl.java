/*
 * Reads touch tickets: one ticket by its local id and user, and a user's tickets not yet taken by
 * any service record. The latter are shaped as the same maps as the service-record list, so both
 * lists carry the same keys.
 */
package com.fenrevio.basementorservice.service.impl;

import com.fenrevio.basementor.model.vo.TicketAtendTouch;
import com.fenrevio.basementor.model.vo.UsuarioClienteContSistemas;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceTicketAtendTouch;

import java.util.List;
import java.util.Map;

import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ServiceTicketAtendTouchImpl extends ServiceGenericImpl<TicketAtendTouch> implements ServiceTicketAtendTouch {

    @Override
    public TicketAtendTouch getTicket(Long localIDAtendimento, UsuarioClienteContSistemas usuario) {
        // Both the local id and the user must match.
        return first(criteria().add(Restrictions.eq("localIDAtendimento", localIDAtendimento))
                .add(Restrictions.eq("usuario", usuario)));
    }

    /**
     * The user's tickets that no service record took yet, with the keys of
     * ServiceRelPessoaContato.getAtendimentos; they have no forecast, responsible user nor
     * solution, and are not finished.
     */
    @Override
    public List<Map<String, Object>> getTicketsSemAtend(UsuarioClienteContSistemas usuario) {
        // FINALIZADO is the constant 0, not a column. The not exists drops any ticket that some
        // RelPessoaContato references through ticketAtendTouch.
        List<Map<String, Object>> ret = toHashList(query("select t.nrProtocolo as NR_PROTOCOLO, t.dataCadastro as DATA_ATENDIMENTO,"
                + " 0 as FINALIZADO, n.identificador as ID_NODO, t.observacao as ASSUNTO"
                + " from TicketAtendTouch t left join t.nodo n where t.usuario = :usuario"
                + " and not exists (select r.identificador from RelPessoaContato r where r.ticketAtendTouch = t)"
                + " order by t.nrProtocolo").setParameter("usuario", usuario));
        // The three keys the query cannot project are added as null, so each map holds every key
        // that getAtendimentos returns.
        for (Map<String, Object> h : ret) {
            h.put("DATA_PREVISTA", null);
            h.put("USUARIO_RESPONSAVEL", null);
            h.put("SOLUCAO", null);
        }
        return ret;
    }
}
