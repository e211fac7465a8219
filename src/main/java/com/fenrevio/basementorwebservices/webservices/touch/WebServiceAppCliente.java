/*
 * Serves touch clients with two POST endpoints: one lists the applications released to a client
 * key, the other records that a client's system was updated. Both unwrap the body in two layers
 * with decodeStringHexStr: the outer body becomes a RequisicaoWebservice, then its mensagem
 * becomes the payload object. The app list is returned as JSON passed through encodeStringHex in
 * the details. Only ExceptionIO and ExceptionDecodeHexString64 are caught and turned into an error
 * status carrying the full stack trace; other exceptions leave the handler.
 */
package com.fenrevio.basementorwebservices.webservices.touch;

import com.fenrevio.basementor.model.vo.ClienteFinContSisTpBD;
import com.fenrevio.basementorexceptions.exceptions.impl.decoder.ExceptionDecodeHexString64;
import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementorservice.service.interfaces.ServiceClienteFinContSisTpBD;
import com.fenrevio.basementorservice.service.interfaces.ServiceLogAtualizacaoVersaoCli;
import com.fenrevio.basementorspringcontext.ConfApplicationContext;
import com.fenrevio.basementortools.tools.exception.ToolException;
import com.fenrevio.basementortools.tools.json.ToolJson;
import com.fenrevio.basementorwebservices.constants.ConstantsWebService;
import com.fenrevio.basementorwebservices.model.RespostaWebService;
import com.fenrevio.basementorwebservices.webservices.BaseWebService;
import com.fenrevio.touchvomodel.webservices.RequisicaoWebservice;
import com.fenrevio.touchvomodel.webservices.touch.input.TEMPAtualizacaoSistema;
import com.fenrevio.touchvomodel.webservices.touch.input.TEMPClienteTouch;
import com.fenrevio.touchvomodel.webservices.touch.output.TEMPAppLiberado;

import java.util.ArrayList;
import java.util.List;

import javax.ws.rs.Produces;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class WebServiceAppCliente extends BaseWebService {

    /**
     * Expects the payload to be a TEMPClienteTouch whose chaveCliente selects the client's
     * applications.
     */
    @PostMapping(value = "/rest/touch/atualizacoes/getAppsLiberadosCliente")
    @Produces("application/json")
    public RespostaWebService getAppsLiberadosCliente(@RequestBody String msg) {
        RespostaWebService r = new RespostaWebService();
        try {
            // The outer layer yields only the envelope; its mensagem is decoded again before being
            // read as the typed payload.
            RequisicaoWebservice req = toJsonObject(decodeStringHexStr(msg), RequisicaoWebservice.class);
            TEMPClienteTouch info = (TEMPClienteTouch) ToolJson.readJson(decodeStringHexStr(req.getMensagem()), TEMPClienteTouch.class);

            List<TEMPAppLiberado> apps = getAppsLiberadosClienteInternal(info.getChaveCliente());
            // Details are encoded the same way the request was, so the caller decodes them before
            // reading the JSON list.
            r.setDetalhes(encodeStringHex(toJson(apps)));

            // Status and version are set only after all work succeeds, so an error response
            // carries no version.
            r.setCodStatus(ConstantsWebService.COD_STATUS_OK_NR);
            r.setVersao(getVersao());
        } catch (ExceptionIO | ExceptionDecodeHexString64 e) {
            error(e);
            r.setCodStatus(ConstantsWebService.COD_STATUS_ERRO_NR);
            // The message is the full stack trace rather than a short text.
            r.setMensagem(ToolException.getFullPrintStrack(e));
        }
        return r;
    }

    /**
     * Expects a TEMPAtualizacaoSistema payload and returns no details, only status and version.
     */
    @PostMapping(value = "/rest/touch/atualizacoes/informarSistemaAtualizado")
    @Produces("application/json")
    public RespostaWebService informarSistemaAtualizado(@RequestBody String msg) {
        RespostaWebService r = new RespostaWebService();
        try {
            RequisicaoWebservice req = toJsonObject(decodeStringHexStr(msg), RequisicaoWebservice.class);
            ServiceLogAtualizacaoVersaoCli serviceLogAtualizacao = ConfApplicationContext.getBean(ServiceLogAtualizacaoVersaoCli.class);
            TEMPAtualizacaoSistema info = (TEMPAtualizacaoSistema) ToolJson.readJson(decodeStringHexStr(req.getMensagem()), TEMPAtualizacaoSistema.class);
            // The decoded update info is handed whole to the log service; nothing is validated
            // here.
            serviceLogAtualizacao.inserirLogAtualizacaoSistema(info);
            r.setCodStatus(ConstantsWebService.COD_STATUS_OK_NR);
            r.setVersao(getVersao());
        } catch (ExceptionIO | ExceptionDecodeHexString64 e) {
            error(e);
            r.setCodStatus(ConstantsWebService.COD_STATUS_ERRO_NR);
            r.setMensagem(ToolException.getFullPrintStrack(e));
        }
        return r;
    }

    /**
     * Maps each ClienteFinContSisTpBD returned for the key into a TEMPAppLiberado, taking code,
     * type, aliases and description from its tipoBDVersao; an empty result gives an empty list.
     */
    private List<TEMPAppLiberado> getAppsLiberadosClienteInternal(String chaveCliente) {
        ServiceClienteFinContSisTpBD serviceClienteFinCont = ConfApplicationContext.getBean(ServiceClienteFinContSisTpBD.class);
        List<ClienteFinContSisTpBD> aplicacoes = serviceClienteFinCont.getTiposBD(chaveCliente);
        ArrayList<TEMPAppLiberado> toRet = new ArrayList<>();
        for (ClienteFinContSisTpBD cli : aplicacoes) {
            TEMPAppLiberado root = new TEMPAppLiberado();
            root.setCodigoAplicacao(cli.getTipoBDVersao().getCodigoSistema());
            root.setTipoAplicacao(cli.getTipoBDVersao().getTipo());
            // Aliases are copied only when non-null, leaving the TEMPAppLiberado's own default
            // otherwise.
            if (cli.getTipoBDVersao().getAliases() != null)
                root.setAliases(cli.getTipoBDVersao().getAliases());
            root.setDescricao(cli.getTipoBDVersao().getDescricao());
            // The active flag comes from the client's own link record, not from the version
            // record.
            root.setAtivo(cli.getAtivo());
            toRet.add(root);
        }
        return toRet;
    }

    /**
     * Version 1 is reported by both endpoints of this controller.
     */
    @Override
    public int getVersao() {
        return 1;
    }
}
