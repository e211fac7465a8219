/*
 * Lists the selectable person types linked to one attendance type, as hex-encoded JSON in a
 * DataPackage. The handler fills in the time, the version and an OK status, then calls getConteudo
 * with the attendance-type id. getConteudo loads that attendance type and walks its person-type
 * associations, keeping only the selectable ones. For each, it copies the description and
 * identifier of the linked person type, then serializes and hex-encodes the list; any Throwable
 * becomes an error status with its message.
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
import com.fenrevio.touchvomodel.webservices.touchaccess.TempTipoPessoa;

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
public class WebServiceTiposPessoa extends BaseWebService {

    private final int VERSAO = 1;
    private static final Logger logger = Logger.getLogger(WebServiceTiposPessoa.class);

    @Autowired
    private ServiceTipoAtendimentoContAcesso serviceTipoAtendimento;

    /**
     * Both path variables share one segment split by '&', as in /rest/getTiposPessoa/ABC&5; a
     * non-numeric part after '&' fails Long conversion during binding, before this method runs, so
     * the catch below does not see it.
     */
    @RequestMapping(value = "/getTiposPessoa/{serialTotem}&{idTipoAtendimento}",
            method = RequestMethod.GET)
    public DataPackage getDataPackage(@PathVariable String serialTotem, @PathVariable Long idTipoAtendimento) {
        DataPackage data = new DataPackage();
        try {
            data.setDataConsulta(new Date().getTime());
            data.setCodStatus(ConstantsWebService.COD_STATUS_OK_NR);
            data.setVersao(VERSAO);
            data.setDescStatus("Consulta Realizada");
            // Status is set to OK first and is overwritten only when getConteudo throws.
            getConteudo(data, idTipoAtendimento);
        } catch (Throwable t) {
            // Catching Throwable keeps any failure, including a missing record, inside a normal
            // response body.
            logger.error(t.getClass(), t);
            data.setCodStatus(ConstantsWebService.COD_STATUS_ERRO_NR);
            data.setDescStatus(t.getMessage());
        }
        return data;
    }

    private void getConteudo(DataPackage data, Long idTipoAtendimento) throws ExceptionIO {
        // If get returns null for an unknown id, the dereference on the next line throws and the
        // catch reports an error status.
        TipoAtendimentoContAcesso tpAtendimento = (TipoAtendimentoContAcesso) serviceTipoAtendimento.get(idTipoAtendimento);
        List<TempTipoPessoa> aux = new LinkedList<>();
        tpAtendimento.getTiposPessoas().forEach((i) -> {
            // only person types marked as selectable are listed
            if ((i.getSelecionavel() != null) && (i.getSelecionavel().shortValue() == 1)) {
                TempTipoPessoa tipoPessoa = new TempTipoPessoa();
                // Description and identifier come from the linked person type, not from the
                // association entry.
                tipoPessoa.setDescricao(i.getTipoPessoaContAcesso().getDescricao());
                tipoPessoa.setIdentificador(i.getTipoPessoaContAcesso().getIdentificador());
                aux.add(tipoPessoa);
            }
        });
        // When no entry is selectable, the payload is the hex of an empty JSON array and the
        // status stays OK.
        data.setConteudoMensagem(ToolHexString.encodeToHex(ToolJson.toJson(aux)));
    }

    @Override
    public int getVersao() {
        return VERSAO;
    }

}
