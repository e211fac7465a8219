/*
 * Exposes a SOAP operation that generates a SPED fiscal file for a company and returns it
 * compressed and hex-encoded inside a JSON response. gerarArquivoSpedFiscal checks and parses the
 * outer request, then processaSolicitacao parses the inner message, runs validarMensagem, loads
 * the company through the ServiceEmpresa bean and stores the generated file in the response. Zip
 * and web-service failures become an error status in the JSON, and an ExceptionIO is returned as
 * plain formatted text.
 */
package com.fenrevio.basementorwebservices.webservices.cupomfiscal.webservices.arquivosfiscaisspedfiscal;

import com.fenrevio.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementorexceptions.exceptions.impl.webservice.ExceptionWebService;
import com.fenrevio.basementorexceptions.exceptions.impl.zip.ExceptionZip;
import com.fenrevio.basementorservice.arquivosfiscais.GeradorArquivoSpedFiscal;
import com.fenrevio.basementorservice.service.interfaces.ServiceEmpresa;
import com.fenrevio.basementorwebservices.constants.ConstantsWebService;
import com.fenrevio.basementorwebservices.model.RequicaoWebservice;
import com.fenrevio.basementorwebservices.model.RespostaWebService;
import com.fenrevio.basementorwebservices.model.cupomfiscal.WebSolCupomSpedFiscal;
import com.fenrevio.basementorwebservices.webservices.BaseWebService;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;

@WebService(serviceName = "CupomSpedFiscalWebService")
public class CupomSpedFiscalWebService extends BaseWebService {

    public static final int WEB_SERVICE_VERSION = 2;

    @Override
    public int getVersao() {
        return WEB_SERVICE_VERSION;
    }

    /**
     * Metodo para solicitar a geracao do arquivo de sped fiscal via webservice.
     *
     * @param xml
     * @return
     */
    @WebMethod(operationName = "gerarArquivoSpedFiscal")
    public String gerarArquivoSpedFiscal(@WebParam(name = "xml") String xml) {
        // Any ExceptionIO, from parsing, processing or serializing the response, lands in the
        // outer catch and yields the raw formatted message instead of JSON.
        try {
            RespostaWebService r = new RespostaWebService();
            r.setCodStatus(ConstantsWebService.COD_STATUS_OK_NR);
            try {
                isValidReqWebService(xml);

                RequicaoWebservice req = toJsonObject(xml, RequicaoWebservice.class);

                processaSolicitacao(req, r);

            } catch (ExceptionZip | ExceptionWebService e) {
                error(e);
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
     * @param resp
     * @throws ExceptionZip
     * @throws ExceptionIO
     */
    private void processaSolicitacao(RequicaoWebservice req, RespostaWebService resp) throws ExceptionZip, ExceptionIO {

        resp.setCodStatus(ConstantsWebService.COD_STATUS_OK_NR);
        WebSolCupomSpedFiscal env = toJsonObject(req.getMensagem(), WebSolCupomSpedFiscal.class);
        // Validation runs before the company lookup and file generation, so a missing field stops
        // the request before either happens.
        validarMensagem(env);
        Empresa empresa = (Empresa) getBean(ServiceEmpresa.class).get(env.getIdEmpresa());
        resp.setMensagem(compressEncodeHexString(GeradorArquivoSpedFiscal.gerar(empresa, env)));

    }

    /**
     * Each check throws a plain RuntimeException, which is not an instance of any type caught in
     * gerarArquivoSpedFiscal, so a validation failure propagates out of the web method instead of
     * becoming an error status in the JSON response. The checks run in a fixed order and only the
     * first missing field is reported.
     */
    private void validarMensagem(WebSolCupomSpedFiscal env) throws RuntimeException {
        if (env.getDataInicial() == null) {
            throw new RuntimeException("Data inicial nao informada para gerar o sped.");
        }
        if (env.getDataFinal() == null) {
            throw new RuntimeException("Data final nao informada para gerar o sped.");
        }
        if (env.getGerarInventario() == null) {
            throw new RuntimeException("Gerar inventario nao informado para gerar o sped.");
        }
        if (env.getIdEmpresa() == null) {
            throw new RuntimeException("Identificador da empresa nao informado para gerar o sped.");
        }
        if (env.getTipoArquivo() == null) {
            throw new RuntimeException("Tipo de arquivo nao informado para gerar o sped.");
        }
        if (env.getTipoInventario() == null) {
            throw new RuntimeException("Tipo de inventario nao informado para gerar o sped.");
        }
        if (env.getVersaoSped() == null) {
            throw new RuntimeException("Versao Sped nao informado para gerar o sped.");
        }
        // The inventory fields are required only when gerarInventario equals the SIM value; for
        // any other value, the inventory date and reason are not checked at all.
        if (env.getGerarInventario() == EnumConstantsMentorSimNao.SIM.value) {
            if (env.getDataInventario() == null) {
                throw new RuntimeException("Data do inventario nao informado para gerar o sped.");
            }
            // The null checks above guarantee that both dates are non-null here. Because after()
            // is strict, an inventory date equal to the final date passes, while one that is a day
            // later than the final date fails.
            if (env.getDataInventario().after(env.getDataFinal())) {
                throw new RuntimeException("Data do inventario deve ser menor ou igual a data final informada.");
            }
            if (env.getMotivoInventario() == null) {
                throw new RuntimeException("Motivo do inventario nao informado para gerar o sped.");
            }
        }
    }

}
