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

    public List<TEMPRespostaTicket> receberNotaTicketAtendimento(List<TEMPNotaTicket> notas) {
        List<TEMPRespostaTicket> ret = new ArrayList<TEMPRespostaTicket>();
        for (TEMPNotaTicket ticket : notas) {
            TEMPRespostaTicket t = salvaNotaTicketAtend(ticket);
            if (t != null) {
                ret.add(t);
            }
        }
        return ret;
    }

    private TEMPRespostaTicket salvaNotaTicketAtend(TEMPNotaTicket ticket) {
        RelPessoaContato ti = serviceRelPessoaContato.getByNrProtocolo(ticket.getNrProtocolo());
        if (ti == null) {
            return null;
        }
        RelPessoaContatoNota r = ti.getNotaAtendimento();
        if (r == null) {
            r = new RelPessoaContatoNota();
        }
        r.setNotaAtendimento(ticket.getNota());
        r.setObservacao(ticket.getDescricao());
        ti.setNotaAtendimento(r);
        ti = (RelPessoaContato) serviceRelPessoaContato.saveOrUpdate(ti);
        ti.getTicketAtendTouch();
        TEMPRespostaTicket resp = new TEMPRespostaTicket();
        resp.setLocalTicketID(ticket.getLocalTicketID());
        resp.setNrProtocolo(ticket.getNrProtocolo());
        return resp;
    }

}
