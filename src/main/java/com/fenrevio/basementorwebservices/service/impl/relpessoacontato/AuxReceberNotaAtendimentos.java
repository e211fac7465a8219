/*
 * Records the rating and comment sent for support contacts, found by protocol number, and answers
 * with the local ticket ID and protocol for each rating stored.
 */
package com.fenrevio.basementorwebservices.service.impl.relpessoacontato;

import com.fenrevio.basementor.model.vo.RelPessoaContato;
import com.fenrevio.basementor.model.vo.RelPessoaContatoNota;
import com.fenrevio.basementorservice.service.interfaces.ServiceRelPessoaContato;
import com.fenrevio.basementorspringcontext.ConfApplicationContext;
import com.fenrevio.touchvomodel.webservices.touch.input.TEMPNotaTicket;
import com.fenrevio.touchvomodel.webservices.touch.output.TEMPRespostaTicket;

import java.util.ArrayList;
import java.util.List;

public class AuxReceberNotaAtendimentos {

    private ServiceRelPessoaContato serviceRelPessoaContato
            = ConfApplicationContext.getBean(ServiceRelPessoaContato.class);

    /**
     * Ratings whose protocol matches no contact are skipped without notice. The answer can
     * therefore hold fewer entries than were sent, and the caller must match them by protocol.
     */
    public List<TEMPRespostaTicket> receberNotaTicketAtendimento(List<TEMPNotaTicket> notas) {
        List<TEMPRespostaTicket> ret = new ArrayList<TEMPRespostaTicket>();
        for (TEMPNotaTicket nota : notas) {
            TEMPRespostaTicket resp = salvaNotaTicketAtend(nota);
            if (resp != null) {
                ret.add(resp);
            }
        }
        return ret;
    }

    private TEMPRespostaTicket salvaNotaTicketAtend(TEMPNotaTicket nota) {
        RelPessoaContato atendimento = serviceRelPessoaContato.getByNrProtocolo(nota.getNrProtocolo());
        if (atendimento == null) {
            return null;
        }
        // An existing rating object is overwritten in place rather than replaced.
        RelPessoaContatoNota notaAtendimento = atendimento.getNotaAtendimento();
        if (notaAtendimento == null) {
            notaAtendimento = new RelPessoaContatoNota();
        }
        notaAtendimento.setNotaAtendimento(nota.getNota());
        notaAtendimento.setObservacao(nota.getDescricao());
        atendimento.setNotaAtendimento(notaAtendimento);
        atendimento = (RelPessoaContato) serviceRelPessoaContato.saveOrUpdate(atendimento);
        atendimento.getTicketAtendTouch();
        TEMPRespostaTicket resp = new TEMPRespostaTicket();
        // Both values are echoed from the input, not read from the saved record.
        resp.setLocalTicketID(nota.getLocalTicketID());
        resp.setNrProtocolo(nota.getNrProtocolo());
        return resp;
    }

}
