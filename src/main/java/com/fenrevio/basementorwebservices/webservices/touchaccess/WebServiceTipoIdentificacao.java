/*
 * Lists every identification type known to the service as hex-encoded JSON in a DataPackage, and
 * takes no request parameters. The handler fills in the time, the version and an OK status, then
 * calls getConteudo. getConteudo copies each type's tipo, description, identifier and mask into a
 * transfer object, serializes the list to JSON and hex-encodes it. Any Throwable switches the
 * status to the error code, with the exception's message.
 */
package com.fenrevio.basementorwebservices.webservices.touchaccess;

import com.fenrevio.basementor.model.vo.TipoIdentContAcesso;
import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementorservice.service.interfaces.ServiceTipoIdentificacao;
import com.fenrevio.basementortools.tools.hexadecimal.ToolHexString;
import com.fenrevio.basementortools.tools.json.ToolJson;
import com.fenrevio.basementorwebservices.constants.ConstantsWebService;
import com.fenrevio.basementorwebservices.webservices.BaseWebService;
import com.fenrevio.touchvomodel.webservices.DataPackage;
import com.fenrevio.touchvomodel.webservices.touchaccess.TempTipoIdentificacao;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/rest")
public class WebServiceTipoIdentificacao extends BaseWebService {

    /**
     * Stamped into every package and returned by getVersao.
     */
    private final int VERSAO = 1;
    private static final Logger logger = Logger.getLogger(WebServiceTipoIdentificacao.class);

    @Autowired
    private ServiceTipoIdentificacao serviceTipoIdentificacao;

    @RequestMapping(value = "/getTiposIdentificacao",
            method = RequestMethod.GET)
    public DataPackage getDataPackage() {
        DataPackage data = new DataPackage();
        try {

            // Header fields are set before getConteudo so they survive when the content step
            // throws.
            data.setDataConsulta(new Date().getTime());
            data.setCodStatus(ConstantsWebService.COD_STATUS_OK_NR);
            data.setVersao(VERSAO);
            data.setDescStatus("Consulta Realizada");
            getConteudo(data);

        } catch (Throwable t) {
            // Catching Throwable keeps failures inside a normal response body rather than letting
            // them propagate out of the endpoint.
            logger.error(t.getClass(), t);
            data.setCodStatus(ConstantsWebService.COD_STATUS_ERRO_NR);
            data.setDescStatus(t.getMessage());
        }
        return data;
    }

    private void getConteudo(DataPackage data) throws ExceptionIO {
        // No filtering or sorting is applied, so entries keep the order findAll returns.
        List<TipoIdentContAcesso> tipos = serviceTipoIdentificacao.findAll();
        List<TempTipoIdentificacao> aux = new LinkedList<>();
        tipos.forEach((i) -> {
            TempTipoIdentificacao tipo = new TempTipoIdentificacao();
            tipo.setTipo(i.getTipo());
            tipo.setDescricao(i.getDescricao());
            tipo.setIdentificador(i.getIdentificador());
            // The mask is copied unchanged for the client to apply to typed input.
            tipo.setMascara(i.getMascara());
            aux.add(tipo);
        });
        // An empty type list yields the hex of an empty JSON array, still with an OK status.
        data.setConteudoMensagem(ToolHexString.encodeToHex(ToolJson.toJson(aux)));
    }

    @Override
    public int getVersao() {
        return VERSAO;
    }

}
