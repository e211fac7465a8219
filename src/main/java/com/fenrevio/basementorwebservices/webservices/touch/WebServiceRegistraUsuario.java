/*
 * Registers touch users in batch through one POST endpoint. The body is unwrapped in two layers
 * with decodeStringHexStr, first into a RequisicaoWebservice envelope and then its mensagem into a
 * list of TEMPUsuario, which is handed to ServiceWEBRelPessoaContato.registrarUsuario. The
 * per-user answers are returned as JSON passed through encodeStringHex in the details. Invalid
 * data is reported with its formatted message, while I/O and decoding failures report the full
 * stack trace.
 */
package com.fenrevio.basementorwebservices.webservices.touch;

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
import com.fenrevio.touchvomodel.webservices.touch.input.TEMPUsuario;
import com.fenrevio.touchvomodel.webservices.touch.output.TEMPRespostaUsuario;

import java.util.List;

import javax.ws.rs.Produces;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class WebServiceRegistraUsuario extends BaseWebService {

    @PostMapping(value = "/rest/touch/atendimentos/registraUsuario")
    @Produces("application/json")
    public RespostaWebService registraUsuario(@RequestBody String msg) throws ExceptionJDom {
        RespostaWebService r = new RespostaWebService();
        try {
            RequisicaoWebservice req = toJsonObject(decodeStringHexStr(msg), RequisicaoWebservice.class);
            ServiceWEBRelPessoaContato serviceWEBRelPessoaContato = ConfApplicationContext.getBean(ServiceWEBRelPessoaContato.class);
            // The element class passed to readJsonList makes each item a TEMPUsuario.
            List<TEMPUsuario> usuarios = ToolJson.readJsonList(decodeStringHexStr(req.getMensagem()), TEMPUsuario.class);
            // The whole list goes to the service in one call, which returns one
            // TEMPRespostaUsuario list for the batch.
            List<TEMPRespostaUsuario> respostas = serviceWEBRelPessoaContato.registrarUsuario(usuarios);
            // Status and version are set only after registration returns, so error responses carry
            // no version.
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
     * Version 1 is written into successful responses only.
     */
    @Override
    public int getVersao() {
        return 1;
    }

}
