/*
 * Exposes one SOAP operation that serves several kinds of requests from the fiscal coupon client,
 * selected by the request's solicitacao code. envioDadosParaCupom checks the message, and
 * processaSolicitacao dispatches on the code to a helper. Each helper parses the inner message
 * into its own request type, gets the ServiceWEBSincronizaCupomFiscal bean and returns its result.
 * encapsulaMensagem then writes that result into the shared response as hex-encoded JSON with a
 * status code. Unknown codes get an error status with a plain text message.
 */
package com.fenrevio.basementorwebservices.webservices.cupomfiscal.webservices.enviodados;

import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementorexceptions.exceptions.impl.jdom.ExceptionJDom;
import com.fenrevio.basementorexceptions.exceptions.impl.prevenda.ExceptionPreVenda;
import com.fenrevio.basementorexceptions.exceptions.impl.webservice.ExceptionWebService;
import com.fenrevio.basementorexceptions.exceptions.impl.zip.ExceptionZip;
import com.fenrevio.basementorwebservices.constants.ConstantsWebService;
import com.fenrevio.basementorwebservices.model.RequicaoWebservice;
import com.fenrevio.basementorwebservices.model.RespostaWebService;
import com.fenrevio.basementorwebservices.model.cupomfiscal.WebResCupomGerPreVendaPedCom;
import com.fenrevio.basementorwebservices.model.cupomfiscal.WebResCupomInfoCartaoCons;
import com.fenrevio.basementorwebservices.model.cupomfiscal.WebResCupomInfoPreVendasAbertas;
import com.fenrevio.basementorwebservices.model.cupomfiscal.WebResCupomPreVenda;
import com.fenrevio.basementorwebservices.model.cupomfiscal.WebResDadosSincronizar;
import com.fenrevio.basementorwebservices.model.cupomfiscal.WebResNovasVersoes;
import com.fenrevio.basementorwebservices.model.cupomfiscal.WebSolCupomGerPreVendaPedCom;
import com.fenrevio.basementorwebservices.model.cupomfiscal.WebSolCupomInfoCartaoCons;
import com.fenrevio.basementorwebservices.model.cupomfiscal.WebSolCupomInfoPreVendasAbertas;
import com.fenrevio.basementorwebservices.model.cupomfiscal.WebSolCupomPreVenda;
import com.fenrevio.basementorwebservices.model.cupomfiscal.WebSolDadosSincronizar;
import com.fenrevio.basementorwebservices.model.cupomfiscal.WebSolNovasVersoes;
import com.fenrevio.basementorwebservices.service.interfaces.ServiceWEBSincronizaCupomFiscal;
import com.fenrevio.basementorwebservices.webservices.BaseWebService;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;

@WebService(serviceName = "CupomEnvioDadosWebService")
public class CupomEnvioDadosWebService extends BaseWebService {

    /**
     * These constants are the codes accepted in the request's solicitacao field; each one selects
     * a single branch of the switch in processaSolicitacao, and any other value falls to the
     * default branch.
     */
    private final int TIPO_SOL_DADOS_PARA_SINCRONIZAR = 1;
    private final int TIPO_SOL_PRE_VENDAS_ABERTAS = 2;
    private final int TIPO_SOL_TRAVAR_PRE_VENDA = 3;
    private final int TIPO_SOL_REALIZAR_PRE_VENDA = 4;
    private final int TIPO_SOL_GERAR_PRE_VENDA = 5;
    private final int TIPO_SOL_INFO_CARTAO_CONSUMO = 6;
    private final int TIPO_SOL_FECHAR_PEDIDOS_VALORES_ZERADOS = 7;
    private final int TIPO_SOL_NOVAS_VERSOES = 8;

    public static final int WEB_SERVICE_VERSION = 2;

    @Override
    public int getVersao() {
        return WEB_SERVICE_VERSION;
    }

    /**
     * Metodo para envio de dados para o cupom fiscal.
     *
     * @param msg
     * @return
     */
    @WebMethod(operationName = "envioDadosParaCupom")
    public String envioDadosParaCupom(@WebParam(name = "msg") String msg) {
        // The outer try handles ExceptionIO from any step; on that path the caller receives the
        // formatted message text rather than a JSON response.
        try {
            RespostaWebService res = new RespostaWebService();
            try {
                // Unlike the fiscal file services, this one uses the value returned by
                // isValidReqWebService as the parsed request.
                RequicaoWebservice s = isValidReqWebService(msg);
                processaSolicitacao(s, res);
                // On success the response is returned here, so the return after the catch blocks
                // runs only after one of the listed exceptions.
                return toJson(res);
            } catch (ExceptionJDom ex) {
                error(ex);
                // The three catch blocks do the same thing: log the error, set the error status
                // and put the exception's formatted message in the response.
                res.setCodStatus(ConstantsWebService.COD_STATUS_ERRO_NR);
                res.setMensagem(ex.getFormattedMessage());
            } catch (ExceptionZip ex) {
                error(ex);
                res.setCodStatus(ConstantsWebService.COD_STATUS_ERRO_NR);
                res.setMensagem(ex.getFormattedMessage());
            } catch (ExceptionPreVenda | ExceptionWebService ex) {
                error(ex);
                res.setCodStatus(ConstantsWebService.COD_STATUS_ERRO_NR);
                res.setMensagem(ex.getFormattedMessage());
            }
            return toJson(res);
        } catch (ExceptionIO ex) {
            error(ex);
            return ex.getFormattedMessage();
        }
    }

    /**
     * The object is serialized to JSON and hex-encoded without compression; a null object gives an
     * empty message string but still sets the given status code.
     */
    private void encapsulaMensagem(Object o, int codResposta, RespostaWebService r) throws ExceptionIO {
        String resp = o != null ? buildRespostaNotCompress(o) : "";
        r.setCodStatus(codResposta);
        r.setMensagem(resp);
    }

    /**
     * Used only by getDados, so only the synchronization data list is compressed before hex
     * encoding.
     */
    private String buildRespostaCompress(Object ob) throws ExceptionIO, ExceptionZip {
        String out = toJson(ob);
        return compressEncodeHexString(out);
    }

    /**
     * Produces hex text of the JSON with no compression, which is what every branch of
     * processaSolicitacao stores as the response message.
     */
    private String buildRespostaNotCompress(Object ob) throws ExceptionIO {
        String out = toJson(ob);
        return encodeStringHex(out);
    }

    /**
     * Camada de envio do xml
     *
     * @param s
     * @param resposta
     * @throws ExceptionIO
     * @throws ExceptionZip
     * @throws ExceptionJDom
     * @throws ExceptionPreVenda
     */
    private RespostaWebService processaSolicitacao(RequicaoWebservice s, RespostaWebService resposta) throws ExceptionIO, ExceptionZip, ExceptionJDom, ExceptionPreVenda {
        WebResDadosSincronizar dados;
        List<?> info;
        WebResCupomPreVenda preVenda;
        WebResCupomGerPreVendaPedCom preVendaPedidos;

        // The response's status comes from encapsulaMensagem in each handled branch, and from the
        // default branch otherwise; nothing sets it before the switch.
        switch (s.getSolicitacao()) {
            case TIPO_SOL_DADOS_PARA_SINCRONIZAR:
                dados = getDados(s);
                encapsulaMensagem(dados, ConstantsWebService.COD_RESPOSTA_WEB_SERVICE_COM_DADOS, resposta);
                break;
            case TIPO_SOL_PRE_VENDAS_ABERTAS:
                info = getPreVendasAbertas(s);
                // An empty list gives the SEM_DADOS status but is still serialized and sent, so
                // the message is the encoded empty list rather than an empty string.
                int status = info.isEmpty() ? ConstantsWebService.COD_RESPOSTA_WEB_SERVICE_SEM_DADOS : ConstantsWebService.COD_RESPOSTA_WEB_SERVICE_COM_DADOS;
                encapsulaMensagem(info, status, resposta);
                break;
            case TIPO_SOL_TRAVAR_PRE_VENDA:
                preVenda = getPreVendaSelecionadaCompleta(s);
                encapsulaMensagem(preVenda, ConstantsWebService.COD_RESPOSTA_WEB_SERVICE_COM_DADOS, resposta);
                break;
            case TIPO_SOL_REALIZAR_PRE_VENDA:
                preVendaPedidos = setPreVendaRealizado(s);
                encapsulaMensagem(preVendaPedidos, ConstantsWebService.COD_RESPOSTA_WEB_SERVICE_COM_DADOS, resposta);
                break;
            case TIPO_SOL_GERAR_PRE_VENDA:
                preVendaPedidos = gerarPreVendaFromPedidoComercio(s);
                encapsulaMensagem(preVendaPedidos, ConstantsWebService.COD_RESPOSTA_WEB_SERVICE_COM_DADOS, resposta);
                break;
            case TIPO_SOL_INFO_CARTAO_CONSUMO:
                info = solicitaInfoCartaoConsumo(s);
                // The status variable declared in the earlier case is reused here, following the
                // same rule: empty list means SEM_DADOS, otherwise COM_DADOS.
                status = info.isEmpty() ? ConstantsWebService.COD_RESPOSTA_WEB_SERVICE_SEM_DADOS : ConstantsWebService.COD_RESPOSTA_WEB_SERVICE_COM_DADOS;
                encapsulaMensagem(info, status, resposta);
                break;

            case TIPO_SOL_FECHAR_PEDIDOS_VALORES_ZERADOS:
                WebSolCupomGerPreVendaPedCom cartoesFechados = fecharCartoesValoresZerados(s);
                encapsulaMensagem(cartoesFechados, ConstantsWebService.COD_RESPOSTA_WEB_SERVICE_COM_DADOS, resposta);
                break;

            case TIPO_SOL_NOVAS_VERSOES:
                WebResNovasVersoes novasVersoes = solicitaNovasVersoes(s);
                encapsulaMensagem(novasVersoes, ConstantsWebService.COD_RESPOSTA_WEB_SERVICE_COM_DADOS, resposta);
                break;

            default:
                // Unlike the other branches, this message is plain text and is not hex-encoded.
                resposta.setCodStatus(ConstantsWebService.COD_STATUS_ERRO_NR);
                resposta.setMensagem("Tipo de solicitacao enviada nao atendida pelo webservice.");
        }
        return resposta;
    }

    /**
     * The synchronization data is encoded twice: the list is compressed and hex-encoded into
     * XmlConfi, and then the whole result object is hex-encoded again by encapsulaMensagem.
     */
    private WebResDadosSincronizar getDados(RequicaoWebservice s) throws ExceptionIO, ExceptionZip, ExceptionJDom {
        WebSolDadosSincronizar sol = toJsonObject(s.getMensagem(), WebSolDadosSincronizar.class);
        ServiceWEBSincronizaCupomFiscal serv = getBean(ServiceWEBSincronizaCupomFiscal.class);
        WebResDadosSincronizar res = new WebResDadosSincronizar();
        List<?> data = serv.getDadosSincronizacao(sol);
        // The record count is taken from the list before encoding, so the client can check it
        // against what it decodes from XmlConfi.
        res.setNrRegistros(data.size());
        res.setXmlConfi(buildRespostaCompress(data));
        return res;
    }

    /**
     * Parses the inner message as a WebSolCupomInfoPreVendasAbertas and returns the service's list
     * unchanged; the caller picks the status from whether it is empty.
     */
    private List<WebResCupomInfoPreVendasAbertas> getPreVendasAbertas(RequicaoWebservice s) throws ExceptionIO {
        WebSolCupomInfoPreVendasAbertas sol = toJsonObject(s.getMensagem(), WebSolCupomInfoPreVendasAbertas.class);
        ServiceWEBSincronizaCupomFiscal serv = getBean(ServiceWEBSincronizaCupomFiscal.class);
        return serv.getPreVendasAbertas(sol);
    }

    /**
     * Serves code 3, TIPO_SOL_TRAVAR_PRE_VENDA, by passing the parsed WebSolCupomPreVenda to
     * getPreVendaSelecionadaCompleta.
     */
    private WebResCupomPreVenda getPreVendaSelecionadaCompleta(RequicaoWebservice s) throws ExceptionIO, ExceptionPreVenda {
        WebSolCupomPreVenda sol = toJsonObject(s.getMensagem(), WebSolCupomPreVenda.class);
        ServiceWEBSincronizaCupomFiscal serv = getBean(ServiceWEBSincronizaCupomFiscal.class);
        return serv.getPreVendaSelecionadaCompleta(sol);
    }

    /**
     * Reads the same request type as getPreVendaSelecionadaCompleta but calls
     * setPreVendaRealizado, which returns a WebResCupomGerPreVendaPedCom.
     */
    private WebResCupomGerPreVendaPedCom setPreVendaRealizado(RequicaoWebservice s) throws ExceptionIO, ExceptionPreVenda {
        WebSolCupomPreVenda sol = toJsonObject(s.getMensagem(), WebSolCupomPreVenda.class);
        ServiceWEBSincronizaCupomFiscal serv = getBean(ServiceWEBSincronizaCupomFiscal.class);
        return serv.setPreVendaRealizado(sol);

    }

    /**
     * Serves code 5 by passing the parsed WebSolCupomGerPreVendaPedCom to the service's
     * gerarPreVendaFromPedidoComercio.
     */
    private WebResCupomGerPreVendaPedCom gerarPreVendaFromPedidoComercio(RequicaoWebservice s) throws ExceptionIO, ExceptionPreVenda {
        WebSolCupomGerPreVendaPedCom sol = toJsonObject(s.getMensagem(), WebSolCupomGerPreVendaPedCom.class);
        ServiceWEBSincronizaCupomFiscal serv = getBean(ServiceWEBSincronizaCupomFiscal.class);
        return serv.gerarPreVendaFromPedidoComercio(sol);
    }

    /**
     * Returns the service's list as is; an empty list becomes the SEM_DADOS status in
     * processaSolicitacao.
     */
    private List<WebResCupomInfoCartaoCons> solicitaInfoCartaoConsumo(RequicaoWebservice s) throws ExceptionIO, ExceptionPreVenda {
        WebSolCupomInfoCartaoCons sol = toJsonObject(s.getMensagem(), WebSolCupomInfoCartaoCons.class);
        ServiceWEBSincronizaCupomFiscal serv = getBean(ServiceWEBSincronizaCupomFiscal.class);
        return serv.solicitaInfoCartaoConsumo(sol);
    }

    /**
     * Both the parsed request and the service result are of type WebSolCupomGerPreVendaPedCom, and
     * that result is what gets encoded into the response.
     */
    private WebSolCupomGerPreVendaPedCom fecharCartoesValoresZerados(RequicaoWebservice s) throws ExceptionIO, ExceptionPreVenda {
        WebSolCupomGerPreVendaPedCom sol = toJsonObject(s.getMensagem(), WebSolCupomGerPreVendaPedCom.class);
        ServiceWEBSincronizaCupomFiscal serv = getBean(ServiceWEBSincronizaCupomFiscal.class);
        return serv.fecharCartoesValoresZerados(sol);
    }

    /**
     * Serves code 8 by parsing a WebSolNovasVersoes and returning the service's
     * WebResNovasVersoes, which is always sent with the COM_DADOS status.
     */
    private WebResNovasVersoes solicitaNovasVersoes(RequicaoWebservice s) throws ExceptionIO, ExceptionPreVenda {
        WebSolNovasVersoes sol = toJsonObject(s.getMensagem(), WebSolNovasVersoes.class);
        ServiceWEBSincronizaCupomFiscal serv = getBean(ServiceWEBSincronizaCupomFiscal.class);
        return serv.solicitaNovasVersoes(sol);
    }

}
