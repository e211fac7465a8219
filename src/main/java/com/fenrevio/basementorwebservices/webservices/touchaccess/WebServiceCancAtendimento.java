/*
 * Cancels an open attendance identified by its protocol number through POST
 * /rest/cancelarAtendimento. The body is decoded with ToolHexString.decodeToStr into a
 * DataPackage. Its conteudoMensagem is decoded again into a TempProtocoloAtendimentoRet that
 * carries the protocol number. Cancellation goes to the shared FilaManager singleton. The response
 * starts with success values, and only the not-found case or a thrown error overwrites its status
 * and description.
 */
package com.fenrevio.basementorwebservices.webservices.touchaccess;

import com.fenrevio.basementor.model.vo.ProtocoloAtendimento;
import com.fenrevio.basementorexceptions.exceptions.impl.decoder.ExceptionDecodeHexString64;
import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementorservice.impl.touchaccess.FilaManager;
import com.fenrevio.basementortools.tools.hexadecimal.ToolHexString;
import com.fenrevio.basementortools.tools.json.ToolJson;
import com.fenrevio.basementorwebservices.constants.ConstantsWebService;
import com.fenrevio.basementorwebservices.webservices.BaseWebService;
import com.fenrevio.touchvomodel.webservices.DataPackage;
import com.fenrevio.touchvomodel.webservices.touchaccess.TempProtocoloAtendimentoRet;

import java.util.Date;

import org.apache.log4j.Logger;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/rest")
public class WebServiceCancAtendimento extends BaseWebService {

    private final int VERSAO = 1;
    private static final Logger logger = Logger.getLogger(WebServiceCancAtendimento.class);

    @RequestMapping(value = "/cancelarAtendimento", method = {RequestMethod.POST})
    public DataPackage cancelarAtendimento(@RequestBody String inputStr) {
        DataPackage out = new DataPackage();
        try {
            // Defaults are set before any decoding so that every later failure only has to
            // override status and description; dataConsulta holds the current time in epoch
            // milliseconds.
            out.setDataConsulta((new Date()).getTime());
            out.setCodStatus(ConstantsWebService.COD_STATUS_OK_NR);
            out.setVersao(VERSAO);
            out.setDescStatus("Consulta Realizada");
            String aux = ToolHexString.decodeToStr(inputStr);
            DataPackage input = (DataPackage) ToolJson.readJson(aux, DataPackage.class);
            cancelarAtendimentoInternal(out, input);
            return out;
        } catch (Throwable t) {
            logger.error(t.getClass(), t);
            out.setCodStatus(ConstantsWebService.COD_STATUS_ERRO_NR);
            out.setDescStatus(t.getMessage());
            return out;
        }
    }

    private void cancelarAtendimentoInternal(DataPackage out, DataPackage input) throws ExceptionIO, ExceptionDecodeHexString64 {
        TempProtocoloAtendimentoRet temp = (TempProtocoloAtendimentoRet) ToolJson.readJson(ToolHexString.decodeToStr(input.getConteudoMensagem()), TempProtocoloAtendimentoRet.class);
        // FilaManager is a process-wide singleton, so this cancellation is seen by every other
        // caller of getInstance. A null result means no open attendance matched the number.
        ProtocoloAtendimento prot = FilaManager.getInstance().cancelarAtendimento(temp.getNumeroProtocoloSenha());
        if (prot == null) {
            out.setCodStatus(ConstantsWebService.COD_STATUS_ERRO_NR);
            out.setDescStatus("Nenhum atendimento aberto com o protocolo " + temp.getNumeroProtocoloSenha());
            return;
        }
        // The status stays at the OK value set by the caller; only the description changes to
        // quote the cancelled protocol.
        out.setDescStatus("Atendimento cancelado. Protocolo: " + prot.getNumeroProtocolo());
    }

    @Override
    public int getVersao() {
        return VERSAO;
    }
}
