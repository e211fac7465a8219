/*
 * Exposes a SOAP operation that builds a Sintegra file for a company and returns it compressed and
 * hex-encoded inside a JSON response. gerarArquivosSintegra checks the raw request, parses it into
 * a RequicaoWebservice and passes it, with a response object, to processaSolicitacao. That method
 * parses the inner message, loads the company through the ServiceEmpresa bean and fills the
 * response. Zip and web-service failures become an error status in the JSON, while an ExceptionIO
 * reaches the outer catch and is returned as plain formatted text.
 */
package com.fenrevio.basementorwebservices.webservices.cupomfiscal.webservices.arquivosfiscaissintegra;

import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementorexceptions.exceptions.impl.webservice.ExceptionWebService;
import com.fenrevio.basementorexceptions.exceptions.impl.zip.ExceptionZip;
import com.fenrevio.basementorservice.arquivosfiscais.GeradorArquivoSintegra;
import com.fenrevio.basementorservice.service.interfaces.ServiceEmpresa;
import com.fenrevio.basementorwebservices.constants.ConstantsWebService;
import com.fenrevio.basementorwebservices.model.RequicaoWebservice;
import com.fenrevio.basementorwebservices.model.RespostaWebService;
import com.fenrevio.basementorwebservices.model.cupomfiscal.WebSolCupomSintegra;
import com.fenrevio.basementorwebservices.webservices.BaseWebService;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;

@WebService(serviceName = "CupomSintegraWebService")
public class CupomSintegraWebService extends BaseWebService {

    public static final int VERSAO = 2;

    @Override
    public int getVersao() {
        return VERSAO;
    }

    /**
     * Metodo para solicitar a geracao do arquivo de sintegra via webservice.
     *
     * @param xml
     * @return
     */
    @WebMethod(operationName = "gerarArquivosSintegra")
    public String gerarArquivosSintegra(@WebParam(name = "name") String xml) {
        // The outer try handles ExceptionIO, which parsing, processing and toJson can all throw;
        // on that path the caller gets the formatted message string instead of a JSON response.
        try {
            RespostaWebService r = new RespostaWebService();
            r.setCodStatus(ConstantsWebService.COD_STATUS_OK_NR);
            try {
                // The return value is not used here; the raw xml string is parsed again on the
                // next line.
                isValidReqWebService(xml);
                RequicaoWebservice req = toJsonObject(xml, RequicaoWebservice.class);
                processaSolicitacao(req, r);
            } catch (ExceptionZip | ExceptionWebService e) {
                error(e);
                // This overwrites the OK status set before the try, so the status code alone tells
                // the caller the request failed.
                r.setCodStatus(ConstantsWebService.COD_STATUS_ERRO_NR);
                r.setMensagem(e.getFormattedMessage());
            }
            return toJson(r);
        } catch (ExceptionIO ex) {
            error(ex);
            return ex.getFormattedMessage();
        }
    }

    /**
     * Camada de envio do xml
     *
     * @param req
     * @param r
     * @throws ExceptionZip
     * @throws ExceptionIO
     */
    private void processaSolicitacao(RequicaoWebservice req, RespostaWebService r) throws ExceptionZip, ExceptionIO {

        r.setCodStatus(ConstantsWebService.COD_STATUS_OK_NR);
        WebSolCupomSintegra env = toJsonObject(req.getMensagem(), WebSolCupomSintegra.class);
        // The company is looked up by the identifier carried in the inner message, not by any
        // field of the outer request.
        Empresa empresa = (Empresa) getBean(ServiceEmpresa.class).get(env.getIdentificadorEmpresa());
        // The generated file content is compressed and hex-encoded before it becomes the response
        // message, so clients must decode and decompress it.
        r.setMensagem(compressEncodeHexString(GeradorArquivoSintegra.gerar(empresa, env)));

    }

}
