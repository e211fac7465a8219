/*
 * Reports attendance statistics for an identification card through GET
 * /rest/getStatusAtendimentoCartao/{codigoCartao}. The code comes straight from the URL path, with
 * no hex decoding. It is matched against the card's recorded code, and the card found is passed to
 * the shared FilaManager singleton for a summary of its attendances. The summary goes back as
 * hex-encoded JSON in conteudoMensagem, with OK status unless the card is missing or an error is
 * thrown.
 */
package com.fenrevio.basementorwebservices.webservices.touchaccess;

import com.fenrevio.basementor.model.vo.CartaoIdentContAcesso;
import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementorservice.impl.touchaccess.FilaManager;
import com.fenrevio.basementorservice.impl.touchaccess.model.TempEstatisticasProtAtendimento;
import com.fenrevio.basementorservice.service.interfaces.ServiceCartaoIdentificacao;
import com.fenrevio.basementortools.tools.hexadecimal.ToolHexString;
import com.fenrevio.basementortools.tools.json.ToolJson;
import com.fenrevio.basementorwebservices.constants.ConstantsWebService;
import com.fenrevio.basementorwebservices.webservices.BaseWebService;
import com.fenrevio.touchvomodel.webservices.DataPackage;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/rest")
public class WebServiceConsultaCartao extends BaseWebService {

    private final int VERSAO = 1;
    @Autowired
    private ServiceCartaoIdentificacao serviceCartaoIdentificacao;

    @RequestMapping(value = "/getStatusAtendimentoCartao/{codigoCartao}", method = {RequestMethod.GET})
    public DataPackage getStatusAtendimentoCartao(@PathVariable String codigoCartao) {
        DataPackage data = new DataPackage();
        try {
            data.setDataConsulta((new Date()).getTime());
            data.setCodStatus(ConstantsWebService.COD_STATUS_OK_NR);
            data.setVersao(VERSAO);
            data.setDescStatus("Consulta Realizada");
            // Runs after the defaults, so it only needs to change status and content on failure;
            // any Throwable it raises becomes an error status with the throwable's message.
            getConteudo(data, codigoCartao);
            return data;
        } catch (Throwable t) {
            error(t);
            data.setCodStatus(ConstantsWebService.COD_STATUS_ERRO_NR);
            data.setDescStatus(t.getMessage());
            return data;
        }
    }

    private void getConteudo(DataPackage data, String codigoCartao) throws ExceptionIO {
        // Matches the path value against the recorded code (codigoGravado), not against the card's
        // own code.
        CartaoIdentContAcesso cartao = serviceCartaoIdentificacao.getCartaoIdentificacaoByCodigoGravado(codigoCartao);
        if (cartao == null) {
            data.setCodStatus(ConstantsWebService.COD_STATUS_ERRO_NR);
            // The not-found text goes into conteudoMensagem as plain text, not hex, while
            // descStatus keeps "Consulta Realizada" next to the error status.
            data.setConteudoMensagem("Nenhum cartão encontrado com o código " + codigoCartao);
            return;
        }
        TempEstatisticasProtAtendimento est = FilaManager.getInstance().getResumoEstatisticasAtendimento(cartao);
        // Serialized with ToolJson.toJson and encoded with ToolHexString.encodeToHex, so the
        // client decodes hex and then parses JSON.
        data.setConteudoMensagem(ToolHexString.encodeToHex(ToolJson.toJson(est)));
    }

    @Override
    public int getVersao() {
        return VERSAO;
    }
}
