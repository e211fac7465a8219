/*
 * Lists every attendance type as hex-encoded JSON in a DataPackage for the touch-access client.
 * The handler stamps the time, the version and an OK status, then calls getConteudo. getConteudo
 * maps each type into a TempTipoAtendimento, serializes the list and hex-encodes it. Any Throwable
 * replaces the status with the error code and the exception's message.
 */
package com.fenrevio.basementorwebservices.webservices.touchaccess;

import com.fenrevio.basementor.model.vo.TipoAtendimentoContAcesso;
import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementorservice.service.interfaces.ServiceTipoAtendimentoContAcesso;
import com.fenrevio.basementortools.tools.hexadecimal.ToolHexString;
import com.fenrevio.basementortools.tools.json.ToolJson;
import com.fenrevio.basementorwebservices.constants.ConstantsWebService;
import com.fenrevio.basementorwebservices.webservices.BaseWebService;
import com.fenrevio.touchvomodel.webservices.DataPackage;
import com.fenrevio.touchvomodel.webservices.touchaccess.TempTipoAtendimento;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/rest")
public class WebServiceTiposAtendimento extends BaseWebService {

    /**
     * Written into each package and returned by getVersao.
     */
    private final int VERSAO = 1;
    private static final Logger logger = Logger.getLogger(WebServiceTiposAtendimento.class);

    @Autowired
    private ServiceTipoAtendimentoContAcesso serviceTipoAtendContAcesso;

    @RequestMapping(value = "/getTiposAtendimento/{serialTotem}",
            method = RequestMethod.GET)
    public DataPackage getDataPackage(@PathVariable String serialTotem) {
        DataPackage data = new DataPackage();
        try {
            // The OK status is set before loading content and is replaced only when something
            // throws.
            data.setDataConsulta(new Date().getTime());
            data.setCodStatus(ConstantsWebService.COD_STATUS_OK_NR);
            data.setVersao(VERSAO);
            data.setDescStatus("Consulta Realizada");
            getConteudo(data);
        } catch (Throwable t) {
            // Catching Throwable keeps service failures inside a normal response body.
            logger.error(t.getClass(), t);
            data.setCodStatus(ConstantsWebService.COD_STATUS_ERRO_NR);
            data.setDescStatus(t.getMessage());
        }
        return data;
    }

    private void getConteudo(DataPackage data) throws ExceptionIO {
        // Entries keep the order findAll returns; nothing is filtered or sorted.
        List<TipoAtendimentoContAcesso> tipos = serviceTipoAtendContAcesso.findAll();
        List<TempTipoAtendimento> aux = new LinkedList<>();
        tipos.forEach((i) -> {
            TempTipoAtendimento tipo = new TempTipoAtendimento();
            tipo.setDescricao(i.getDescricao());
            tipo.setIdentificador(i.getIdentificador());
            // The identification, RFID and exclusive-type flags are copied unchanged, so their
            // meaning stays with the client that reads them.
            tipo.setNecessitaIdentificacao(i.getNecessitaIdentificacao());
            tipo.setNecessitaRFID(i.getNecessitaRFID());
            tipo.setTipoIdentificacaoExclusive(i.getTipoIdentificacaoExclusive());
            // Only the identifier of the default identification type is sent; when there is none
            // the field is left unset rather than filled with a placeholder.
            if (i.getTipoIdentificacaoPadrao() != null) {
                tipo.setTipoIdentificacaoPadrao(i.getTipoIdentificacaoPadrao().getIdentificador());
            }
            aux.add(tipo);
        });
        // An empty type list still encodes, as the hex of an empty JSON array.
        data.setConteudoMensagem(ToolHexString.encodeToHex(ToolJson.toJson(aux)));
    }

    @Override
    public int getVersao() {
        return VERSAO;
    }

}
