/*
 * Receives and serves business-intelligence repository data through four POST endpoints, each
 * delegating its work to the injected ServiceWEBRepositorioBI. Every request body is decoded with
 * decodeStringHexStr into a RequisicaoWebservice wrapper. The wrapper's mensagem field is decoded
 * the same way into the endpoint's own input type. Results are serialized with toJson, encoded
 * with encodeStringHex and placed in the detalhes field of a RespostaWebService, together with an
 * OK status and getVersao(). ExceptionIO and ExceptionDecodeHexString64 are logged through error
 * and turned into an error status carrying the full stack trace; any other exception leaves the
 * method.
 */
package com.fenrevio.basementorwebservices.webservices.touch;

import com.fenrevio.basementorexceptions.exceptions.impl.decoder.ExceptionDecodeHexString64;
import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementortools.tools.exception.ToolException;
import com.fenrevio.basementortools.tools.json.ToolJson;
import com.fenrevio.basementorwebservices.constants.ConstantsWebService;
import com.fenrevio.basementorwebservices.model.RespostaWebService;
import com.fenrevio.basementorwebservices.service.interfaces.ServiceWEBRepositorioBI;
import com.fenrevio.basementorwebservices.webservices.BaseWebService;
import com.fenrevio.touchvomodel.webservices.RequisicaoWebservice;
import com.fenrevio.touchvomodel.webservices.touch.input.TEMPConsultaBICompleto;
import com.fenrevio.touchvomodel.webservices.touch.input.TEMPReceberSalvarBI;
import com.fenrevio.touchvomodel.webservices.touch.input.TempConsultaImpBI;
import com.fenrevio.touchvomodel.webservices.touch.output.TEMPBICompleto;
import com.fenrevio.touchvomodel.webservices.touch.output.TEMPBIResumido;
import com.fenrevio.touchvomodel.webservices.touch.output.TEMPImportacaoBI;

import java.util.List;

import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class WebServiceRepositorioBI extends BaseWebService {

    /**
     * Injected by Spring; holds all the business logic, so these endpoints only decode input, call
     * it and encode output.
     */
    @Autowired
    private ServiceWEBRepositorioBI serviceRepositorioBI;

    @PostMapping(value = {"/rest/touch/businessIntelligence/recebeAndProcessBI"})
    @Produces(MediaType.APPLICATION_JSON)
    public RespostaWebService recebeDados(@RequestBody String msg) throws Exception {
        // Created before the try so both catch blocks can fill in the error status and message on
        // the same object that is returned.
        RespostaWebService r = new RespostaWebService();
        try {

            // Decoding runs in two layers and in this order: the outer body yields the wrapper,
            // and only then can its mensagem be decoded into the typed payload. A bad encoding at
            // either layer lands in the ExceptionDecodeHexString64 branch.
            RequisicaoWebservice req = toJsonObject(decodeStringHexStr(msg), RequisicaoWebservice.class);
            TEMPReceberSalvarBI info = (TEMPReceberSalvarBI) ToolJson.readJson(decodeStringHexStr(req.getMensagem()), TEMPReceberSalvarBI.class);

            // Nothing is put in detalhes here, so the caller sees success only through the status
            // code.
            serviceRepositorioBI.salvarRepositorioBI(info);

            r.setCodStatus(ConstantsWebService.COD_STATUS_OK_NR);
            r.setVersao(getVersao());
        } catch (ExceptionIO ex) {
            error(ex);
            r.setCodStatus(ConstantsWebService.COD_STATUS_ERRO_NR);
            r.setMensagem(ToolException.getFullPrintStrack(ex));
        } catch (ExceptionDecodeHexString64 ex) {
            error(ex);
            r.setCodStatus(ConstantsWebService.COD_STATUS_ERRO_NR);
            r.setMensagem(ToolException.getFullPrintStrack(ex));
        }
        // Reached on success and on the two caught failures alike; any other exception escapes
        // through the declared throws Exception instead of becoming an error response.
        return r;
    }

    @PostMapping(value = {"/rest/touch/businessIntelligence/getRepositorioBICompleto"})
    @Produces(MediaType.APPLICATION_JSON)
    public RespostaWebService getRepositorioBICompleto(@RequestBody String msg) throws Exception {
        RespostaWebService r = new RespostaWebService();
        try {

            RequisicaoWebservice req = toJsonObject(decodeStringHexStr(msg), RequisicaoWebservice.class);
            TEMPConsultaBICompleto info = (TEMPConsultaBICompleto) ToolJson.readJson(decodeStringHexStr(req.getMensagem()), TEMPConsultaBICompleto.class);

            TEMPBICompleto ret = serviceRepositorioBI.getRepositorioBICompleto(info);

            // The caller must reverse both steps, hex decoding and then JSON parsing, to read the
            // result.
            r.setDetalhes(encodeStringHex(toJson(ret)));

            r.setCodStatus(ConstantsWebService.COD_STATUS_OK_NR);
            r.setVersao(getVersao());
        } catch (ExceptionIO ex) {
            error(ex);
            r.setCodStatus(ConstantsWebService.COD_STATUS_ERRO_NR);
            r.setMensagem(ToolException.getFullPrintStrack(ex));
        } catch (ExceptionDecodeHexString64 ex) {
            error(ex);
            r.setCodStatus(ConstantsWebService.COD_STATUS_ERRO_NR);
            r.setMensagem(ToolException.getFullPrintStrack(ex));
        }
        return r;
    }

    @PostMapping(value = {"/rest/touch/businessIntelligence/consultaBisDisponiveisNodo"})
    @Produces(MediaType.APPLICATION_JSON)
    public RespostaWebService consultaBisDisponiveisNodo(@RequestBody String msg) throws Exception {
        RespostaWebService r = new RespostaWebService();
        try {
            RequisicaoWebservice req = toJsonObject(decodeStringHexStr(msg), RequisicaoWebservice.class);
            TempConsultaImpBI info = (TempConsultaImpBI) ToolJson.readJson(decodeStringHexStr(req.getMensagem()), TempConsultaImpBI.class);
            // The service returns a list, which is serialized as a JSON array before encoding; an
            // empty list still gives an OK status.
            List<TEMPImportacaoBI> bis = serviceRepositorioBI.consultaBisDisponiveisNodo(info);
            r.setDetalhes(encodeStringHex(toJson(bis)));
            r.setCodStatus(ConstantsWebService.COD_STATUS_OK_NR);
            r.setVersao(getVersao());
        } catch (ExceptionIO ex) {
            error(ex);
            r.setCodStatus(ConstantsWebService.COD_STATUS_ERRO_NR);
            r.setMensagem(ToolException.getFullPrintStrack(ex));
        } catch (ExceptionDecodeHexString64 ex) {
            error(ex);
            r.setCodStatus(ConstantsWebService.COD_STATUS_ERRO_NR);
            r.setMensagem(ToolException.getFullPrintStrack(ex));
        }
        return r;
    }

    @PostMapping(value = {"/rest/touch/businessIntelligence/getAllBis"})
    @Produces(MediaType.APPLICATION_JSON)
    public RespostaWebService getAllBis(@RequestBody String msg) {
        RespostaWebService r = new RespostaWebService();
        try {
            // The wrapper is still decoded although getAllBis takes no input, so a malformed body
            // ends in the decode-error branch rather than in a listing.
            RequisicaoWebservice req = toJsonObject(decodeStringHexStr(msg), RequisicaoWebservice.class);
            List<TEMPBIResumido> bis = serviceRepositorioBI.getAllBis();
            r.setDetalhes(encodeStringHex(toJson(bis)));
            r.setCodStatus(ConstantsWebService.COD_STATUS_OK_NR);
            r.setVersao(getVersao());
        } catch (ExceptionIO ex) {
            error(ex);
            r.setCodStatus(ConstantsWebService.COD_STATUS_ERRO_NR);
            r.setMensagem(ToolException.getFullPrintStrack(ex));
        } catch (ExceptionDecodeHexString64 ex) {
            error(ex);
            r.setCodStatus(ConstantsWebService.COD_STATUS_ERRO_NR);
            r.setMensagem(ToolException.getFullPrintStrack(ex));
        }
        return r;
    }

    @Override
    public int getVersao() {
        return 1;
    }
}
