/*
 * Serves the sectors of a totem's company as hex-encoded JSON inside a DataPackage. The GET
 * handler stamps the time, the version and an OK status, then calls getConteudo. getConteudo looks
 * up the totem by its serial and reads the company's option record to choose the sector source. It
 * then reduces each sector to its name and identifier before encoding. Any Throwable raised along
 * the way overwrites the status with the error code and the exception's message.
 */
package com.fenrevio.basementorwebservices.webservices.touchaccess;

import com.fenrevio.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.fenrevio.basementor.model.vo.OpTouchAccess;
import com.fenrevio.basementor.model.vo.SetorEmpresa;
import com.fenrevio.basementor.model.vo.TotemContAcesso;
import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementorservice.impl.touchaccess.FilaManager;
import com.fenrevio.basementorservice.service.interfaces.ServiceOpTouchAccess;
import com.fenrevio.basementorservice.service.interfaces.ServiceSetorUnidade;
import com.fenrevio.basementorservice.service.interfaces.ServiceTotem;
import com.fenrevio.basementortools.tools.hexadecimal.ToolHexString;
import com.fenrevio.basementortools.tools.json.ToolJson;
import com.fenrevio.basementorwebservices.constants.ConstantsWebService;
import com.fenrevio.basementorwebservices.webservices.BaseWebService;
import com.fenrevio.touchvomodel.webservices.DataPackage;
import com.fenrevio.touchvomodel.webservices.touchaccess.TempSetor;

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
public class WebServiceSetores extends BaseWebService {

    /**
     * Written into every package and returned by getVersao, so the header and the override report
     * the same number.
     */
    private final int VERSAO = 1;
    private static final Logger logger = Logger.getLogger(WebServiceSetores.class);

    @Autowired
    private ServiceSetorUnidade serviceSetorUnidade;
    @Autowired
    private ServiceTotem serviceTotem;
    @Autowired
    private ServiceOpTouchAccess serviceOpTouchAccess;

    @RequestMapping(value = "/getSetores/{serialTotem}",
            method = RequestMethod.GET)
    public DataPackage getDataPackage(@PathVariable String serialTotem) {
        DataPackage data = new DataPackage();
        try {

            // The OK status is set first so getConteudo only has to overwrite it on failure;
            // dataConsulta and versao stay filled even in error responses.
            data.setDataConsulta(new Date().getTime());
            data.setCodStatus(ConstantsWebService.COD_STATUS_OK_NR);
            data.setVersao(VERSAO);
            data.setDescStatus("Consulta Realizada");
            getConteudo(data, serialTotem);

        } catch (Throwable t) {
            // Catching Throwable turns even runtime errors from the services into a normal
            // response body with an error status; the description is the exception message, which
            // may be null.
            logger.error(t.getClass(), t);
            data.setCodStatus(ConstantsWebService.COD_STATUS_ERRO_NR);
            data.setDescStatus(t.getMessage());
        }
        return data;
    }

    private void getConteudo(DataPackage data, String serialTotem) throws ExceptionIO {
        TotemContAcesso t = serviceTotem.findByCodigoTotem(serialTotem);
        // An unknown serial returns early without setting conteudoMensagem, so the client gets an
        // error status and no payload.
        if (t == null) {
            data.setCodStatus(ConstantsWebService.COD_STATUS_ERRO_NR);
            data.setDescStatus("Nenhum totem encontrado com o codigo informado.");
            return;
        }
        List<SetorEmpresa> setores;
        OpTouchAccess op = serviceOpTouchAccess.findByEmpresa(t.getEmpresa());
        // Without an explicit "no" option, only open and non-paused sectors are listed
        if ((op == null) || (op.getListarSomSubSetAbertos() == null) || (op.getListarSomSubSetAbertos() == EnumConstantsMentorSimNao.SIM.value)) {
            setores = FilaManager.getInstance().getSetoresAbertosNaoPausados(t.getEmpresa());
        } else {
            // Reached only when the option record exists and its flag holds a value other than
            // SIM, so every sector of the company is listed whatever its queue state.
            setores = serviceSetorUnidade.findByEmpresa(t.getEmpresa());
        }
        List<TempSetor> aux = new LinkedList<>();
        // Order follows the source list; unlike the sub-sector endpoint, nothing is sorted here.
        setores.forEach((i) -> {
            TempSetor setor = new TempSetor();
            setor.setDescricao(i.getNome());
            setor.setIdentificador(i.getIdentificador());
            aux.add(setor);
        });
        // An empty sector list still produces a payload: the hex form of an empty JSON array.
        data.setConteudoMensagem(ToolHexString.encodeToHex(ToolJson.toJson(aux)));
    }

    @Override
    public int getVersao() {
        return VERSAO;
    }

}
