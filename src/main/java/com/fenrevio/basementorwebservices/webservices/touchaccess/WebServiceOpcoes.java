/*
 * Answers a totem's request for its behaviour flags through one GET endpoint. The totem is found
 * by its serial and its Empresa's OpTouchAccess is loaded. Three values, two from the options and
 * one from the totem itself, are packed into a TempOpcoes. The TempOpcoes is serialized to JSON
 * and stored through ToolHexString.encodeToHex as the message content. A lookup that comes back
 * empty ends the request with an error status and no content.
 */
package com.fenrevio.basementorwebservices.webservices.touchaccess;

import com.fenrevio.basementor.model.vo.OpTouchAccess;
import com.fenrevio.basementor.model.vo.TotemContAcesso;
import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementorservice.service.interfaces.ServiceOpTouchAccess;
import com.fenrevio.basementorservice.service.interfaces.ServiceTotem;
import com.fenrevio.basementortools.tools.hexadecimal.ToolHexString;
import com.fenrevio.basementortools.tools.json.ToolJson;
import com.fenrevio.basementorwebservices.constants.ConstantsWebService;
import com.fenrevio.basementorwebservices.webservices.BaseWebService;
import com.fenrevio.touchvomodel.webservices.DataPackage;
import com.fenrevio.touchvomodel.webservices.touchaccess.TempOpcoes;

import java.util.Date;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/rest")
public class WebServiceOpcoes extends BaseWebService {

    /**
     * Fixed at 1, written into each response and returned by getVersao.
     */
    private final int VERSAO = 1;
    private static final Logger logger = Logger.getLogger(WebServiceOpcoes.class);

    @Autowired
    private ServiceTotem serviceTotem;
    @Autowired
    private ServiceOpTouchAccess serviceOpTouchAccess;

    @RequestMapping(value = "/getOpcoes/{serialTotem}", method = RequestMethod.GET)
    public DataPackage getOpcoes(@PathVariable(value = "serialTotem") final String serialTotem) {
        DataPackage data = new DataPackage();
        try {
            // Status is preset to OK, so getConteudo changes it only on failure.
            data.setDataConsulta(new Date().getTime());
            data.setCodStatus(ConstantsWebService.COD_STATUS_OK_NR);
            data.setVersao(VERSAO);
            data.setDescStatus("Consulta Realizada");
            getConteudo(data, serialTotem);
            serviceTotem.findByCodigoTotem(serialTotem);
            return data;
        } catch (Throwable t) {
            t.printStackTrace();
            logger.error(t.getClass(), t);
            data.setCodStatus(ConstantsWebService.COD_STATUS_ERRO_NR);
            data.setDescStatus(t.getMessage());
            return data;
        }
    }

    /**
     * Guards run in order: unknown serial, then totem without Empresa, then Empresa without
     * OpTouchAccess. The first that matches sets the error and returns.
     */
    private void getConteudo(DataPackage data, final String serialTotem) throws ExceptionIO {
        TotemContAcesso t = serviceTotem.findByCodigoTotem(serialTotem);
        if (t == null) {
            data.setCodStatus(ConstantsWebService.COD_STATUS_ERRO_NR);
            data.setDescStatus("Nenhum totem encontrado com o codigo informado.");
            return;
        }
        if (t.getEmpresa() == null) {
            data.setCodStatus(ConstantsWebService.COD_STATUS_ERRO_NR);
            data.setDescStatus("TotemContAcesso nao esta vinculado a uma unidade da empresa.");
            return;
        }
        OpTouchAccess o = serviceOpTouchAccess.findByEmpresa(t.getEmpresa());
        if (o == null) {
            data.setCodStatus(ConstantsWebService.COD_STATUS_ERRO_NR);
            data.setDescStatus("Nenhum opcao encontrada com o codigo do totem informado.");
            return;
        }
        // Values come from two sources. The identifier and the unregistered-attendance flag come
        // from the Empresa's options; the average-wait display flag comes from this totem.
        TempOpcoes op = new TempOpcoes();
        op.setIdentificador(o.getIdentificador());
        // getPermitirPessoaSemCad is exposed to the client under the name permitirAtendNaoIdent.
        op.setPermitirAtendNaoIdent(o.getPermitirPessoaSemCad());
        op.setExibirTempoMedioEsperaTotem(t.getExibirTempoMedioEspera());

        // Same encoding as the other touch endpoints: JSON text passed through
        // ToolHexString.encodeToHex.
        data.setConteudoMensagem(ToolHexString.encodeToHex(
                ToolJson.toJson(op)
        ));
    }

    @Override
    public int getVersao() {
        return VERSAO;
    }

}
