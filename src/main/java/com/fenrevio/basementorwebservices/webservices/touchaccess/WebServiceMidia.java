/*
 * Serves the visual settings of a totem's screen as a DataPackage from two GET endpoints: header
 * image, demo video, colours and informational message. The serial path reaches the Empresa
 * through the totem. The path without a serial takes whatever serviceEmpresa.getFirst returns.
 * Both then load that Empresa's OpTouchAccess and pass it to processInternal, which copies its
 * fields into a TempMidia, turns it into JSON and stores it through ToolHexString.encodeToHex as
 * the message content.
 */
package com.fenrevio.basementorwebservices.webservices.touchaccess;

import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementor.model.vo.OpTouchAccess;
import com.fenrevio.basementor.model.vo.TotemContAcesso;
import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementorservice.service.interfaces.ServiceEmpresa;
import com.fenrevio.basementorservice.service.interfaces.ServiceOpTouchAccess;
import com.fenrevio.basementorservice.service.interfaces.ServiceTotem;
import com.fenrevio.basementortools.tools.hexadecimal.ToolHexString;
import com.fenrevio.basementortools.tools.json.ToolJson;
import com.fenrevio.basementorwebservices.constants.ConstantsWebService;
import com.fenrevio.basementorwebservices.webservices.BaseWebService;
import com.fenrevio.touchvomodel.webservices.DataPackage;
import com.fenrevio.touchvomodel.webservices.touchaccess.TempMidia;

import java.util.Date;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/rest")
public class WebServiceMidia extends BaseWebService {

    /**
     * Fixed at 1, written into every response and returned by getVersao.
     */
    private final int VERSAO = 1;
    private static final Logger logger = Logger.getLogger(WebServiceMidia.class);

    @Autowired
    private ServiceEmpresa serviceEmpresa;
    @Autowired
    private ServiceTotem serviceTotem;
    @Autowired
    private ServiceOpTouchAccess serviceOpTouchAccess;

    /**
     * The path segment is the totem code, e.g. GET /rest/getMidias/ABC passes "ABC" to
     * serviceTotem.findByCodigoTotem.
     */
    @RequestMapping(value = "/getMidias/{serialTotem}", method = RequestMethod.GET)
    public DataPackage getDataPackage(@PathVariable(value = "serialTotem") final String serialTotem) {
        DataPackage data = new DataPackage();
        try {
            // The timestamp is epoch milliseconds. The status starts as OK so that getConteudo
            // only has to overwrite it on failure.
            data.setDataConsulta(new Date().getTime());
            data.setCodStatus(ConstantsWebService.COD_STATUS_OK_NR);
            data.setVersao(VERSAO);
            data.setDescStatus("Consulta Realizada");
            getConteudo(data, serialTotem);
            return data;
        } catch (Throwable t) {
            logger.error(t.getClass(), t);
            data.setCodStatus(ConstantsWebService.COD_STATUS_ERRO_NR);
            data.setDescStatus(t.getMessage());
            return data;
        }
    }

    /**
     * Same response shape as the serial variant, but no totem is chosen: the settings come from
     * the first Empresa.
     */
    @RequestMapping(value = "/getMidias", method = RequestMethod.GET)
    public DataPackage getDataPackage() {
        DataPackage data = new DataPackage();
        try {
            data.setDataConsulta(new Date().getTime());
            data.setCodStatus(ConstantsWebService.COD_STATUS_OK_NR);
            data.setVersao(VERSAO);
            data.setDescStatus("Consulta Realizada");
            getConteudo(data);
            return data;
        } catch (Throwable t) {
            logger.error(t.getClass(), t);
            data.setCodStatus(ConstantsWebService.COD_STATUS_ERRO_NR);
            data.setDescStatus(t.getMessage());
            return data;
        }
    }

    private void getConteudo(DataPackage data) throws ExceptionIO {

        // With no Empresa registered, the request ends with an error status and no message
        // content.
        Empresa emp = (Empresa) serviceEmpresa.getFirst();
        if (emp == null) {
            data.setCodStatus(ConstantsWebService.COD_STATUS_ERRO_NR);
            data.setDescStatus("TotemContAcesso nao esta vinculado a uma unidade da empresa.");
            return;
        }

        OpTouchAccess op = serviceOpTouchAccess.findByEmpresa(emp);
        processInternal(data, op);
    }

    /**
     * Two guards run in order: first an unknown serial, then a totem with no Empresa. Only when
     * both pass is the option lookup made.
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

        OpTouchAccess op = serviceOpTouchAccess.findByEmpresa(t.getEmpresa());
        processInternal(data, op);
    }

    /**
     * The TempMidia is built even when op is null, so the content is then the JSON of an empty
     * TempMidia while the status says error.
     */
    private void processInternal(DataPackage data, OpTouchAccess op) throws ExceptionIO {
        TempMidia midia = new TempMidia();
        if (op == null) {
            data.setCodStatus(ConstantsWebService.COD_STATUS_ERRO_NR);
            data.setDescStatus("Nenhum opcao encontrada com o codigo do totem informado.");
        } else {
            // Fields are copied one to one. getCorPadrao feeds setColor and getCorSecundaria feeds
            // setSecundaryColor, the only two whose names differ between the classes.
            midia.setImgHeader(op.getImgHeader());
            midia.setVideoDemonstrativo(op.getVideoDemonstrativo());
            midia.setColor(op.getCorPadrao());
            midia.setSecundaryColor(op.getCorSecundaria());
            midia.setCorBorda(op.getCorBorda());
            midia.setCorBotoes(op.getCorBotoes());
            midia.setCorSecundariaGradiente(op.getCorSecundariaGradiente());
            midia.setCorTexto(op.getCorTexto());
            midia.setCorTextoBotoes(op.getCorTextoBotoes());
            midia.setMensagemInformativa(op.getMensagemInformativa());
            midia.setCorBotoesGradiente(op.getCorBotoesGradiente());
        }

        // Clients must reverse both steps: decode the content first, then parse the JSON.
        data.setConteudoMensagem(ToolHexString.encodeToHex(
                ToolJson.toJson(midia)
        ));
    }

    @Override
    public int getVersao() {
        return VERSAO;
    }

}
