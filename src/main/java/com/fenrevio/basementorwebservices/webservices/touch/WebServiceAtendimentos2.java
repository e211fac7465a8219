/*
 * Handles support tickets for touch clients through three POST endpoints: receiving new tickets,
 * querying a user's open tickets, and receiving notes on tickets. Each unwraps the body in two
 * layers with decodeStringHexStr, first into a RequisicaoWebservice envelope and then its mensagem
 * into the typed payload, hands the payload to ServiceWEBRelPessoaContato, and returns the service
 * result as JSON passed through encodeStringHex in the details. ExceptionInvalidData is reported
 * with its formatted message, while I/O and decoding failures report the full stack trace. Status
 * and version are set only once the service call has returned.
 */
package com.fenrevio.basementorwebservices.webservices.touch;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fenrevio.basementorexceptions.exceptions.impl.decoder.ExceptionDecodeHexString64;
import com.fenrevio.basementorexceptions.exceptions.impl.invaliddata.ExceptionInvalidData;
import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementorexceptions.exceptions.impl.jdom.ExceptionJDom;
import com.fenrevio.basementorspringcontext.ConfApplicationContext;
import com.fenrevio.basementortools.tools.exception.ToolException;
import com.fenrevio.basementortools.tools.json.ToolJson;
import com.fenrevio.basementorwebservices.constants.ConstantsWebService;
import com.fenrevio.basementorwebservices.model.RespostaWebService;
import com.fenrevio.basementorwebservices.service.interfaces.ServiceWEBRelPessoaContato;
import com.fenrevio.basementorwebservices.webservices.BaseWebService;
import com.fenrevio.touchvomodel.webservices.RequisicaoWebservice;
import com.fenrevio.touchvomodel.webservices.touch.input.TEMPNotaTicket;
import com.fenrevio.touchvomodel.webservices.touch.input.TEMPResumoAtendimento;
import com.fenrevio.touchvomodel.webservices.touch.input.TEMPTicketRecebido;
import com.fenrevio.touchvomodel.webservices.touch.input.TEMPUsuario;
import com.fenrevio.touchvomodel.webservices.touch.output.TEMPRespostaTicket;

import java.util.List;

import javax.ws.rs.Produces;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class WebServiceAtendimentos2 extends BaseWebService {

    /**
     * The payload is a JSON list of TEMPTicketRecebido, and the service answers with one list of
     * TEMPRespostaTicket for the batch.
     */
    @PostMapping(value = "/rest/touch/atendimentos/receberAtendimentos")
    @Produces("application/json")
    public RespostaWebService receberAtendimentos(@RequestBody String data) throws ExceptionJDom {
        RespostaWebService r = new RespostaWebService();
        try {
            RequisicaoWebservice req = toJsonObject(decodeStringHexStr(data), RequisicaoWebservice.class);
            ServiceWEBRelPessoaContato serviceWEBRelPessoaContato = ConfApplicationContext.getBean(ServiceWEBRelPessoaContato.class);
            // readJsonList is given the element class so the list items are built as
            // TEMPTicketRecebido.
            List<TEMPTicketRecebido> tickets = ToolJson.readJsonList(decodeStringHexStr(req.getMensagem()), TEMPTicketRecebido.class);
            List<TEMPRespostaTicket> respostas = serviceWEBRelPessoaContato.receberAtendimentos(tickets);
            r.setCodStatus(ConstantsWebService.COD_STATUS_OK_NR);
            r.setVersao(getVersao());
            r.setDetalhes(encodeStringHex(toJson(respostas)));
        } catch (ExceptionInvalidData e) {
            error(e);
            r.setCodStatus(ConstantsWebService.COD_STATUS_ERRO_NR);
            r.setMensagem(e.getFormattedMessage());
        } catch (ExceptionIO | ExceptionDecodeHexString64 e) {
            error(e);
            r.setCodStatus(ConstantsWebService.COD_STATUS_ERRO_NR);
            r.setMensagem(ToolException.getFullPrintStrack(e));
        }
        return r;
    }

    /**
     * The payload here is a single TEMPUsuario rather than a list, and the result is a list of
     * summaries of open tickets for it.
     */
    @PostMapping(value = "/rest/touch/atendimentos/consultarAtendimentos")
    @Produces("application/json")
    public RespostaWebService consultaAtendimentos(@RequestBody String data) {
        RespostaWebService r = new RespostaWebService();
        try {
            RequisicaoWebservice req = toJsonObject(decodeStringHexStr(data), RequisicaoWebservice.class);
            // The readJson result is cast to TEMPUsuario; a payload of another shape fails inside
            // readJson or at this cast.
            TEMPUsuario consulta = (TEMPUsuario) ToolJson.readJson(decodeStringHexStr(req.getMensagem()), TEMPUsuario.class);
            ServiceWEBRelPessoaContato serviceWEBRelPessoaContato = ConfApplicationContext.getBean(ServiceWEBRelPessoaContato.class);
            List<TEMPResumoAtendimento> atendimentos = serviceWEBRelPessoaContato.consultarAtendimentoAberto(consulta);
            r.setCodStatus(ConstantsWebService.COD_STATUS_OK_NR);
            r.setVersao(getVersao());
            r.setDetalhes(encodeStringHex(toJson(atendimentos)));
        } catch (ExceptionInvalidData e) {
            error(e);
            r.setCodStatus(ConstantsWebService.COD_STATUS_ERRO_NR);
            r.setMensagem(e.getFormattedMessage());
        } catch (ExceptionIO | ExceptionDecodeHexString64 e) {
            error(e);
            r.setCodStatus(ConstantsWebService.COD_STATUS_ERRO_NR);
            r.setMensagem(ToolException.getFullPrintStrack(e));
        }
        return r;
    }

    /**
     * Mirrors receberAtendimentos, but the payload is a list of TEMPNotaTicket and the answers
     * come from receberNotasAtendimento.
     */
    @PostMapping(value = "/rest/touch/atendimentos/receberNotasAtendimentos")
    @Produces("application/json")
    public RespostaWebService receberNotasAtendimento(@RequestBody String data) throws ExceptionJDom {
        RespostaWebService r = new RespostaWebService();
        try {
            RequisicaoWebservice req = toJsonObject(decodeStringHexStr(data), RequisicaoWebservice.class);
            ServiceWEBRelPessoaContato serviceWEBRelPessoaContato = ConfApplicationContext.getBean(ServiceWEBRelPessoaContato.class);
            // The anonymous TypeReference subclass carries the full generic type
            // List<TEMPNotaTicket>, which a plain class literal cannot express, so the list
            // elements are built as TEMPNotaTicket; the result is then cast to that list type.
            List<TEMPNotaTicket> notas = (List<TEMPNotaTicket>) ToolJson.readJson(decodeStringHexStr(req.getMensagem()), new TypeReference<List<TEMPNotaTicket>>() {
            });
            List<TEMPRespostaTicket> respostas = serviceWEBRelPessoaContato.receberNotasAtendimento(notas);
            r.setCodStatus(ConstantsWebService.COD_STATUS_OK_NR);
            r.setVersao(getVersao());
            // Responses are encoded the same way as the request, so the caller decodes the details
            // before reading them.
            r.setDetalhes(encodeStringHex(toJson(respostas)));
        } catch (ExceptionInvalidData e) {
            error(e);
            r.setCodStatus(ConstantsWebService.COD_STATUS_ERRO_NR);
            r.setMensagem(e.getFormattedMessage());
        } catch (ExceptionIO | ExceptionDecodeHexString64 e) {
            error(e);
            r.setCodStatus(ConstantsWebService.COD_STATUS_ERRO_NR);
            r.setMensagem(ToolException.getFullPrintStrack(e));
        }
        return r;
    }

    /**
     * Version 1 is reported by all three endpoints of this controller.
     */
    @Override
    public int getVersao() {
        return 1;
    }
}
