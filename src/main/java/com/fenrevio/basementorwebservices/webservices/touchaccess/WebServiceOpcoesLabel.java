/*
 * Returns the label texts a totem shows, as a list of TempOpcoesLabel inside a DataPackage, from
 * one GET endpoint. The serial is used only to check that the totem exists and has an Empresa. The
 * labels themselves come from serviceOpcoes.getFirst, so every totem that passes the checks
 * receives the same list. Each label's description, key, tooltip text and identifier are copied,
 * and the list is serialized to JSON and stored through ToolHexString.encodeToHex as the message
 * content.
 */
package com.fenrevio.basementorwebservices.webservices.touchaccess;

import com.fenrevio.basementor.model.vo.OpcoesPersonalizacao;
import com.fenrevio.basementor.model.vo.TotemContAcesso;
import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementorservice.service.interfaces.ServiceOpcoesPersonalizacao;
import com.fenrevio.basementorservice.service.interfaces.ServiceTotem;
import com.fenrevio.basementortools.tools.hexadecimal.ToolHexString;
import com.fenrevio.basementortools.tools.json.ToolJson;
import com.fenrevio.basementorwebservices.constants.ConstantsWebService;
import com.fenrevio.basementorwebservices.webservices.BaseWebService;
import com.fenrevio.touchvomodel.webservices.DataPackage;
import com.fenrevio.touchvomodel.webservices.touchaccess.TempOpcoesLabel;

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
@RequestMapping(value = "/rest")
public class WebServiceOpcoesLabel extends BaseWebService {

    /**
     * Fixed at 1, written into each response and returned by getVersao.
     */
    private final int VERSAO = 1;
    private static final Logger logger = Logger.getLogger(WebServiceOpcoesLabel.class);

    @Autowired
    private ServiceTotem serviceTotem;
    /**
     * Supplies the OpcoesPersonalizacao record, which is read through getFirst rather than per
     * totem.
     */
    @Autowired
    private ServiceOpcoesPersonalizacao serviceOpcoes;

    @RequestMapping(value = "/getOpcoesLabels/{serialTotem}", method = RequestMethod.GET)
    public DataPackage getOpcoes(@PathVariable(value = "serialTotem") final String serialTotem) {
        DataPackage data = new DataPackage();
        try {
            // Status is preset to OK; getConteudo overwrites it only when a check fails.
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
        // Not filtered by the totem or its Empresa. When no record exists, the request fails with
        // an error status.
        OpcoesPersonalizacao o = (OpcoesPersonalizacao) serviceOpcoes.getFirst();
        if (o == null) {
            data.setCodStatus(ConstantsWebService.COD_STATUS_ERRO_NR);
            data.setDescStatus("Nenhum opcao encontrada com o codigo do totem informado.");
            return;
        }
        // LinkedList keeps the labels in the order getLabels iterates them. An empty label set
        // serializes an empty list and the status stays OK.
        List<TempOpcoesLabel> aux = new LinkedList<>();
        o.getLabels().forEach(i -> {
            TempOpcoesLabel opcoesLbl = new TempOpcoesLabel();
            opcoesLbl.setDescricao(i.getDescricao());
            opcoesLbl.setChave(i.getChave());
            // The label's tooltip text travels under the name ajuda.
            opcoesLbl.setAjuda(i.getToolTipText());
            opcoesLbl.setIdentificador(i.getIdentificador());
            aux.add(opcoesLbl);
        });
        // The payload is the whole list rather than a single object.
        data.setConteudoMensagem(ToolHexString.encodeToHex(
                ToolJson.toJson(aux)
        ));
    }

    @Override
    public int getVersao() {
        return VERSAO;
    }

}
