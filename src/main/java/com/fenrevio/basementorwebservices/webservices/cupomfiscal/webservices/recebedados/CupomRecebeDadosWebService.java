/*
 * Receives a fiscal-coupon upload over SOAP, parses the argument as a JSON request, decodes and
 * decompresses its message, and passes the text to a sync service that first turns it into objects
 * and then saves them. Failures in decoding, parsing or processing still return a JSON response,
 * with the error status and the exception's formatted message. An ExceptionIO escapes to the outer
 * handler, which returns only the formatted message as a bare string, not a JSON response.
 */
package com.fenrevio.basementorwebservices.webservices.cupomfiscal.webservices.recebedados;

import com.fenrevio.basementorexceptions.exceptions.impl.decoder.ExceptionDecodeHexString64;
import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementorexceptions.exceptions.impl.jdom.ExceptionJDom;
import com.fenrevio.basementorexceptions.exceptions.impl.parse.ExceptionParseObject;
import com.fenrevio.basementorexceptions.exceptions.impl.reducaoz.ExceptionReducaoZ;
import com.fenrevio.basementorexceptions.exceptions.impl.reflection.ExceptionReflection;
import com.fenrevio.basementorexceptions.exceptions.impl.zip.ExceptionZip;
import com.fenrevio.basementorwebservices.constants.ConstantsWebService;
import com.fenrevio.basementorwebservices.model.RequicaoWebservice;
import com.fenrevio.basementorwebservices.model.RespostaWebService;
import com.fenrevio.basementorwebservices.service.interfaces.ServiceWEBSincronizaCupomFiscal;
import com.fenrevio.basementorwebservices.webservices.BaseWebService;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;

@WebService(serviceName = "CupomRecebeDadosWebService")
public class CupomRecebeDadosWebService extends BaseWebService {

    /**
     * Value this service reports through getVersao.
     */
    private final int VERSAO_WEBSERVICE = 2;

    @Override
    public int getVersao() {
        return VERSAO_WEBSERVICE;
    }

    @WebMethod(operationName = "recebeDadosDoCupom")
    public String recebeDadosDoCupom(@WebParam(name = "name") String msg) {
        try {
            RespostaWebService res = new RespostaWebService();
            // The nested try lets the inner handler build a JSON error reply, while an ExceptionIO
            // raised by processing or by serialising either reply reaches the outer handler.
            try {
                RequicaoWebservice req = toJsonObject(msg, RequicaoWebservice.class);
                processaSolicitacao(req, res);
                return toJson(res);
            } catch (ExceptionJDom | ExceptionZip | ExceptionReflection | ExceptionParseObject | ExceptionDecodeHexString64 | ExceptionReducaoZ e) {
                error(e);
                res.setCodStatus(ConstantsWebService.COD_STATUS_ERRO_NR);
                res.setMensagem(e.getFormattedMessage());
                return toJson(res);
            }
        } catch (ExceptionIO ex) {
            error(ex);
            return ex.getFormattedMessage();
        }


    }

    private void processaSolicitacao(RequicaoWebservice env, RespostaWebService resp) throws ExceptionZip, ExceptionJDom, ExceptionReflection, ExceptionParseObject, ExceptionDecodeHexString64, ExceptionReducaoZ, ExceptionIO {
        // Processing runs before saving, so if processarDadosVindosCupom throws,
        // salvarDadosVindosCupom is never reached; on success the reply echoes the decoded,
        // decompressed text back as its message.
        String msg = decodeAndDecompressString(env.getMensagem());
        ServiceWEBSincronizaCupomFiscal serv = getBean(ServiceWEBSincronizaCupomFiscal.class);
        List<Object> dados = serv.processarDadosVindosCupom(msg);
        serv.salvarDadosVindosCupom(dados);

        resp.setCodStatus(ConstantsWebService.COD_STATUS_OK_NR);
        resp.setMensagem(msg);
    }

}
