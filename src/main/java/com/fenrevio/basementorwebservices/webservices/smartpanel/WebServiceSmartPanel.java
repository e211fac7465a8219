/*
 * Answers a smart-panel device's GET request, identified by serial, by rendering every BI item of
 * the device's panel configuration to PDF and returning the whole panel as JSON in the response
 * details. getPanels presets an OK status and the version, then buildPanelBi looks up the device
 * and replaces the status with an error when the device or its configuration is missing. Only when
 * both exist does getDetails build the panel, Base64-embedding each PDF and summing item durations
 * into the reload time. Any Throwable raised along the way ends in getPanels' catch as an error
 * response.
 */
package com.fenrevio.basementorwebservices.webservices.smartpanel;

import com.fenrevio.basementor.constants.enums.ConstEnumFormImprBI;
import com.fenrevio.basementor.model.vo.BusinessIntelligence;
import com.fenrevio.basementor.model.vo.ConfiguracaoPainelBIItem;
import com.fenrevio.basementor.model.vo.DispositivoPainelBI;
import com.fenrevio.basementorexceptions.exceptions.impl.builbusinessintelligence.ExceptionBuildBI;
import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementorservice.components.businessintelligence.CompBIDefaultParams;
import com.fenrevio.basementorservice.service.impl.buildbusinessintelligence.model.DataOutputBI;
import com.fenrevio.basementorservice.service.interfaces.ServiceBuildBusinessIntelligence;
import com.fenrevio.basementorservice.service.interfaces.ServiceDispositivoPainelBI;
import com.fenrevio.basementorspringcontext.ConfApplicationContext;
import com.fenrevio.basementortools.tools.base64.ToolBase64;
import com.fenrevio.basementortools.tools.file.ToolFile;
import com.fenrevio.basementorwebservices.constants.ConstantsWebService;
import com.fenrevio.basementorwebservices.model.RespostaWebService;
import com.fenrevio.basementorwebservices.model.smartpanel.PainelBI;
import com.fenrevio.basementorwebservices.model.smartpanel.PainelBIItem;
import com.fenrevio.basementorwebservices.webservices.BaseWebService;

import java.util.HashMap;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class WebServiceSmartPanel extends BaseWebService {

    /**
     * Version 2 is written into every getPanels response, including the not-found cases, because
     * it is set before buildPanelBi runs.
     */
    @Override
    public int getVersao() {
        return 2;
    }

    /**
     * The serial is taken as-is from the path, with no decoding, unlike the touch endpoints.
     */
    @RequestMapping(value = "/rest/smartpanel/getPanels/{serialSmartView}", method = RequestMethod.GET)
    public RespostaWebService getPanels(@PathVariable("serialSmartView") String serialSmartView) {
        final RespostaWebService r = new RespostaWebService();
        try {
            // The OK status is preset so that only the failure branches of buildPanelBi need to
            // change it.
            r.setCodStatus(ConstantsWebService.COD_STATUS_OK_NR);
            r.setVersao(getVersao());
            buildPanelBi(r, serialSmartView);
            return r;
        } catch (Throwable t) {
            error(t);
            r.setCodStatus(ConstantsWebService.COD_STATUS_ERRO_NR);
            r.setMensagem(t.getMessage());
            return r;
        }
    }

    /**
     * Checks run in order: device by serial first, then its panel configuration; details are
     * filled only when both are present, so error responses carry no details.
     */
    private void buildPanelBi(RespostaWebService r, String serialSmartView) throws ExceptionIO, ExceptionBuildBI {
        ServiceDispositivoPainelBI service = getBean(ServiceDispositivoPainelBI.class);
        DispositivoPainelBI disp = service.getByNrSerie(serialSmartView);
        // An unknown serial yields an error whose message includes the serial.
        if (disp == null) {
            r.setCodStatus(ConstantsWebService.COD_STATUS_ERRO_NR);
            r.setMensagem("Nao existe dispositivo cadastrado com este serial " + serialSmartView);
        } else if (disp.getConfiguracaoPainelBI() == null) {
            r.setCodStatus(ConstantsWebService.COD_STATUS_ERRO_NR);
            r.setMensagem("Dispositivo nao esta configurado para nenhuma exibicao/configuracao de painel " + serialSmartView);
        } else {
            r.setCodStatus(ConstantsWebService.COD_STATUS_OK_NR);
            r.setDetalhes(getDetails(disp));
        }
    }

    /**
     * Builds a PainelBI from the device's configuration and serializes it with toJson; the
     * configuration must be non-null, which buildPanelBi guarantees before calling.
     */
    private String getDetails(DispositivoPainelBI disp) throws ExceptionBuildBI, ExceptionIO {
        // Accumulates item durations; with no items it stays 0 and the panel is returned with an
        // empty item list.
        long tempoRecarregarInfo = 0L;
        PainelBI p = new PainelBI();
        p.setDescricao(disp.getConfiguracaoPainelBI().getDescricao());
        p.setIdentificador(disp.getConfiguracaoPainelBI().getIdentificador());
        for (ConfiguracaoPainelBIItem item : disp.getConfiguracaoPainelBI().getItensConfPainelBI()) {
            BusinessIntelligence bi = item.getBusinessIntelligence();
            // Preferred params from the item are applied to the BI before the default values are
            // built, and both calls receive the same BI object that is then generated.
            CompBIDefaultParams.buildPrefParams(bi, item.getParamsPref());
            CompBIDefaultParams.buildDefValuesParams(bi);
            // Each item is generated as PDF with the configuration's empresa and usuario; the
            // usuario's pessoa is passed only when usuario is non-null, so a configuration without
            // a user passes null instead of failing here.
            DataOutputBI out = ConfApplicationContext.getBean(ServiceBuildBusinessIntelligence.class)
                    .gerarConverterFormatoImpBI(bi, ConstEnumFormImprBI.PDF,
                            disp.getConfiguracaoPainelBI().getEmpresa(),
                            disp.getConfiguracaoPainelBI().getUsuario(),
                            disp.getConfiguracaoPainelBI().getUsuario() != null ? disp.getConfiguracaoPainelBI().getUsuario().getPessoa() : null,
                            new HashMap<>());
            // The generated file's bytes are Base64-encoded so the PDF can travel as a string
            // field inside the JSON.
            byte[] data = ToolFile.getBytesFromFile(out.getFile());
            String base64 = ToolBase64.encodeBase64(data);
            PainelBIItem it = new PainelBIItem();
            it.setDescricao(item.getDescricao());
            it.setFileData(base64);
            it.setTempoDuracao(item.getTempoDuracao());
            it.setZoom(item.getZoom());
            p.getItens().add(it);
            // Example: two items lasting 30 and 45 give a reload time of 75 once the loop ends.
            tempoRecarregarInfo += item.getTempoDuracao();
            System.out.println(out.getFile().getAbsolutePath());
        }
        p.setTempoRecarregarInfo(tempoRecarregarInfo);
        return toJson(p);
    }

}
