/*
 * Takes support tickets sent through the web service and stores them as TicketAtendTouch records.
 * For each ticket, the sender is resolved, and possibly created, through AuxRegistraUsuarioPessoa
 * from the CPF and the semicolon-separated company CNPJs. The ticket is then looked up by its
 * local ID for that user, so resending a ticket updates it instead of adding another. Attached
 * files are saved first as an ArquivamentoDoc and linked to the ticket, and the ticket is saved
 * last. The caller gets back the local ID paired with the protocol number.
 */
package com.fenrevio.basementorwebservices.service.impl.relpessoacontato;

import com.fenrevio.basementor.model.vo.ArquivamentoDoc;
import com.fenrevio.basementor.model.vo.ArquivamentoDocItens;
import com.fenrevio.basementor.model.vo.Nodo;
import com.fenrevio.basementor.model.vo.TicketAtendTouch;
import com.fenrevio.basementor.model.vo.UsuarioClienteContSistemas;
import com.fenrevio.basementorexceptions.exceptions.impl.invaliddata.EnumExcepInvalidData;
import com.fenrevio.basementorexceptions.exceptions.impl.invaliddata.ExceptionInvalidData;
import com.fenrevio.basementorservice.service.interfaces.ServiceArquivamentoDoc;
import com.fenrevio.basementorservice.service.interfaces.ServiceNodo;
import com.fenrevio.basementorservice.service.interfaces.ServiceRelPessoaContato;
import com.fenrevio.basementorservice.service.interfaces.ServiceTicketAtendTouch;
import com.fenrevio.basementorspringcontext.ConfApplicationContext;
import com.fenrevio.basementorxml.model.ArquivamentoDadosDoc;
import com.fenrevio.touchvomodel.webservices.touch.input.TEMPTicketRecebido;
import com.fenrevio.touchvomodel.webservices.touch.input.TEMPTicketRecebido.VOTicketFile;
import com.fenrevio.touchvomodel.webservices.touch.input.TEMPUsuario;
import com.fenrevio.touchvomodel.webservices.touch.output.TEMPRespostaTicket;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuxReceberAtendimentos {

    /**
     * The services are pulled from the Spring context when each instance is built, since instances
     * are created with new rather than injected.
     */
    private ServiceNodo serviceNodo = ConfApplicationContext.getBean(ServiceNodo.class);
    private ServiceRelPessoaContato serviceRelPessoaContato = ConfApplicationContext.getBean(ServiceRelPessoaContato.class);
    private ServiceTicketAtendTouch serviceTicketAtendTouch = ConfApplicationContext.getBean(ServiceTicketAtendTouch.class);
    private ServiceArquivamentoDoc serviceArquivamentoDoc = ConfApplicationContext.getBean(ServiceArquivamentoDoc.class);

    /**
     * Tickets are handled one by one in input order. An ExceptionInvalidData from any ticket ends
     * the loop and no list is returned, even for tickets already saved.
     */
    public List<TEMPRespostaTicket> recebeTicketAtend(List<TEMPTicketRecebido> tickets) throws ExceptionInvalidData {
        List<TEMPRespostaTicket> respostas = new ArrayList<TEMPRespostaTicket>();
        for (TEMPTicketRecebido ticket : tickets) {
            respostas.add(salvaTicketAtend(ticket));
        }
        return respostas;
    }

    public TEMPRespostaTicket salvaTicketAtend(TEMPTicketRecebido ticket) throws ExceptionInvalidData {
        String email = ticket.getEmail();
        String observacao = ticket.getObservacao();
        Long idNodo = ticket.getIdNodo();
        Long localID = ticket.getLocalTicketID();
        String codigoVersao = ticket.getCodigoVersao();

        // Over-long values are cut rather than rejected: a 620-character email keeps its first 500
        // characters, and a null stays null.
        if (email != null) {
            if (email.length() > 500) {
                email = email.substring(0, 500);
            }
        }

        if (observacao != null) {
            if (observacao.length() > 1000) {
                observacao = observacao.substring(0, 1000);
            }
        }

        // All of the user's CNPJs are passed, so the first company that yields a user wins. A null
        // result means no user was found or could be created for any of them.
        UsuarioClienteContSistemas userCli = getUsuarioCliente(ticket.getUsuario());
        if (userCli == null) {
            throw new ExceptionInvalidData(EnumExcepInvalidData.DADOS_INVALIDOS, new Object[]{"Nenhum usuario/empresa encontrados " + "CNPJ: " + ticket.getUsuario().getCnpjsEmpresas() + " " + "CPF: " + ticket.getUsuario().getPessoa().getComplemento().getCnpj()});
        }

        // The lookup key is the local ticket ID together with the user, so the same local ID sent
        // by two users gives two tickets.
        TicketAtendTouch t = getTicket(localID, userCli);
        // Only a new ticket gets a registration date and the next protocol number. An existing
        // ticket keeps both, so the response reports the protocol it was first given.
        if (t == null) {
            t = new TicketAtendTouch();
            t.setDataCadastro(new Date());
            t.setNrProtocolo(serviceRelPessoaContato.findProximoNrProtocolo());
        }

        t.setCodigoVersao(codigoVersao);
        t.setLocalIDAtendimento(localID);
        t.setEmail(email);
        t.setObservacao(observacao);
        // Without an idNodo the ticket keeps whatever node it had.
        if (idNodo != null) {
            Nodo found = (Nodo) serviceNodo.get(idNodo);
            t.setNodo(found);
        }

        t.setUsuario(userCli);

        // Files are archived before the ticket is saved, so the ticket is stored already pointing
        // at the saved archive. The truncated observation is reused as the archive's note.
        saveArquivamento(ticket.getFiles(), t.getNrProtocolo(), observacao, t);
        t = (TicketAtendTouch) serviceTicketAtendTouch.saveOrUpdate(t);

        TEMPRespostaTicket resp = new TEMPRespostaTicket();
        resp.setLocalTicketID(t.getLocalIDAtendimento());
        resp.setNrProtocolo(t.getNrProtocolo());
        return resp;
    }

    private UsuarioClienteContSistemas getUsuarioCliente(TEMPUsuario usuario) throws ExceptionInvalidData {
        return new AuxRegistraUsuarioPessoa().getUsuarioCliente(usuario, usuario.getCnpjsEmpresas());
    }

    /**
     * With no files the ticket is left untouched and keeps any earlier archive. Otherwise a new
     * archive is built, and its saved instance replaces the ticket's link.
     */
    private void saveArquivamento(List<VOTicketFile> files, Long nrTicket, String obs, TicketAtendTouch ticket) {
        /*Arquivamento do ticket*/
        if ((files != null) && (!files.isEmpty())) {
            ArquivamentoDoc arq = new ArquivamentoDoc();
            arq.setDataCadastro(new Date());
            arq.setDescricao("Arquivamento Ticket nr " + nrTicket);
            arq.setObservacao(obs);
            arq.setItensDoc(new ArrayList<ArquivamentoDocItens>());

            // Each map pairs an item (key vo) with its raw content (key fileContent), in the same
            // order as the items list. The archiving service receives this list alongside the
            // document.
            List<Map<String, Object>> arquivos = new ArrayList<Map<String, Object>>();
            for (VOTicketFile file : files) {
                String fileName = file.getDescricao();
                String content = file.getFileContent();
                ArquivamentoDocItens item = new ArquivamentoDocItens();
                item.setArquivamentoDoc(arq);
                item.setDescricao(fileName);
                item.setFileName(fileName);
                item.setObservacao(fileName);
                arq.getItensDoc().add(item);

                ArquivamentoDadosDoc itemDoc = new ArquivamentoDadosDoc();
                itemDoc.setConteudoArquivo(content);

                HashMap<String, Object> h = new HashMap<String, Object>();
                h.put("vo", item);
                h.put("fileContent", content);
                arquivos.add(h);
            }

            arq = serviceArquivamentoDoc.saveOrUpdate(arq, arquivos);

            ticket.setArquivamentoDoc(arq);
        }
    }

    /**
     * When excluir is set, the ticket is unlinked and saved before the archive is deleted, so the
     * stored ticket no longer points at it. Otherwise the archive is saved first and the saved
     * instance is linked.
     */
    public TicketAtendTouch vincularArquivosTicket(TicketAtendTouch ticket, ArquivamentoDoc arq, boolean excluir) {
        ArquivamentoDoc doc = ticket.getArquivamentoDoc();
        if (excluir) {
            ticket.setArquivamentoDoc(null);
            ticket = (TicketAtendTouch) this.serviceTicketAtendTouch.saveOrUpdate(ticket);
            this.serviceArquivamentoDoc.delete(arq);
        } else {
            doc = (ArquivamentoDoc) this.serviceArquivamentoDoc.saveOrUpdate(arq);
            ticket.setArquivamentoDoc(doc);
            ticket = (TicketAtendTouch) this.serviceTicketAtendTouch.saveOrUpdate(ticket);
        }
        return ticket;
    }

    private TicketAtendTouch getTicket(Long localID, UsuarioClienteContSistemas userCli) {
        return this.serviceTicketAtendTouch.getTicket(localID, userCli);
    }
}
