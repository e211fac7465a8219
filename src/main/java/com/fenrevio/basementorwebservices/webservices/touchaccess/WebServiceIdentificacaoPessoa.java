/*
 * Resolves which person an identification value belongs to through POST
 * /rest/getIdentificacaoPessoa. The body is decoded into a DataPackage, and its conteudoMensagem
 * into a TempIdentificacaoPessoa holding the value and the identification type id. The type is
 * loaded first. Its tipo field chooses the lookup: 1 finds a card by recorded code and takes the
 * person linked to it, and 0 asks the person service directly. A match is returned as hex-encoded
 * JSON of a TempPessoa; no match gives an error status.
 */
package com.fenrevio.basementorwebservices.webservices.touchaccess;

import com.fenrevio.basementor.model.vo.CartaoIdentContAcesso;
import com.fenrevio.basementor.model.vo.PessoaContAcesso;
import com.fenrevio.basementor.model.vo.TipoIdentContAcesso;
import com.fenrevio.basementorexceptions.exceptions.impl.decoder.ExceptionDecodeHexString64;
import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementorservice.service.interfaces.ServiceCartaoIdentificacao;
import com.fenrevio.basementorservice.service.interfaces.ServicePessoaContAcesso;
import com.fenrevio.basementorservice.service.interfaces.ServiceTipoIdentificacao;
import com.fenrevio.basementortools.tools.hexadecimal.ToolHexString;
import com.fenrevio.basementortools.tools.json.ToolJson;
import com.fenrevio.basementorwebservices.constants.ConstantsWebService;
import com.fenrevio.basementorwebservices.webservices.BaseWebService;
import com.fenrevio.touchvomodel.webservices.DataPackage;
import com.fenrevio.touchvomodel.webservices.touchaccess.TempIdentificacaoPessoa;
import com.fenrevio.touchvomodel.webservices.touchaccess.TempPessoa;

import java.util.Date;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/rest")
public class WebServiceIdentificacaoPessoa extends BaseWebService {

    private final int VERSAO = 1;
    private static final Logger logger = Logger.getLogger(WebServiceIdentificacaoPessoa.class);
    @Autowired
    private ServicePessoaContAcesso servicePessoa;
    @Autowired
    private ServiceCartaoIdentificacao serviceCartaoIdentificacao;
    @Autowired
    private ServiceTipoIdentificacao serviceTipoIdentificacao;

    @RequestMapping(value = "/getIdentificacaoPessoa", method = {RequestMethod.POST})
    public DataPackage getDataPackage(@RequestBody String inputStr) {
        DataPackage data = new DataPackage();
        try {
            data.setDataConsulta((new Date()).getTime());
            data.setCodStatus(ConstantsWebService.COD_STATUS_OK_NR);
            data.setVersao(VERSAO);
            data.setDescStatus("Consulta Realizada");
            String aux = ToolHexString.decodeToStr(inputStr);
            DataPackage input = (DataPackage) ToolJson.readJson(aux, DataPackage.class);
            getConteudo(data, input);
            return data;
        } catch (Throwable t) {
            // Any failure, runtime errors included, is logged and returned with error status and
            // the throwable's message as description.
            logger.error(t.getClass(), t);
            data.setCodStatus(ConstantsWebService.COD_STATUS_ERRO_NR);
            data.setDescStatus(t.getMessage());
            return data;
        }
    }

    private void getConteudo(DataPackage data, DataPackage dataIn) throws ExceptionIO, ExceptionDecodeHexString64 {
        TempIdentificacaoPessoa pesIden = (TempIdentificacaoPessoa) ToolJson.readJson(ToolHexString.decodeToStr(dataIn.getConteudoMensagem()), TempIdentificacaoPessoa.class);
        // The type id sent by the client is the key for the type lookup; an unknown id gives null
        // and ends the request below.
        TipoIdentContAcesso tp = (TipoIdentContAcesso) serviceTipoIdentificacao.get(pesIden.getTipoIdentificador());
        if (tp == null) {
            data.setCodStatus(ConstantsWebService.COD_STATUS_ERRO_NR);
            data.setDescStatus("Tipo Identificacao nao encontrado.");
            return;
        }
        PessoaContAcesso found = null;
        // Only tipo values 1 and 0 have a lookup. Any other value leaves found null and ends in
        // the "nenhuma pessoa encontrada" error.
        if (tp.getTipo() == 1) {
            found = identificacaoRFID(pesIden, tp);
        }
        if (tp.getTipo() == 0) {
            found = identificacaoNormal(pesIden, tp);
        }
        TempPessoa t = new TempPessoa();
        if (found != null) {
            // Reads the name through getPessoa() with no null check on it, so a person record
            // without one ends in the Throwable branch.
            t.setNome(found.getPessoa().getNome());
            t.setIdentificador(found.getIdentificador());
            if (found.getTipoPessoaContAcesso() != null) {
                // idTipoPessoa stays unset when the person has no TipoPessoaContAcesso.
                t.setIdTipoPessoa(found.getTipoPessoaContAcesso().getIdentificador());
            }
            t.setTipoPessoaContAcessoFixo(found.getTipoPessoaContAcessoFixo());
            // Echoes the identification value and the type id exactly as they were resolved, so
            // the client can match the reply to its request.
            t.setIdentificacao(pesIden.getIdentificacao());
            t.setTipoIdentificacao(tp.getIdentificador());
            data.setConteudoMensagem(ToolHexString.encodeToHex(ToolJson.toJson(t)));
        } else {
            data.setDescStatus("Pesquisa realizada, mas nenhuma pessoa encontrada.");
            data.setCodStatus(ConstantsWebService.COD_STATUS_ERRO_NR);
        }
    }

    private PessoaContAcesso identificacaoNormal(TempIdentificacaoPessoa pesIden, TipoIdentContAcesso tp) {
        return servicePessoa.findPessoaByIdentificacao(tp, clear(pesIden.getIdentificacao()));
    }

    /**
     * Returns its argument unchanged, so identificacaoNormal searches with the value exactly as
     * received.
     */
    private String clear(String identificacao) {
        return identificacao;
    }

    private PessoaContAcesso identificacaoRFID(TempIdentificacaoPessoa pesIden, TipoIdentContAcesso tp) {
        CartaoIdentContAcesso cartao = serviceCartaoIdentificacao.getCartaoIdentificacaoByCodigoGravado(pesIden.getIdentificacao());
        // A missing card gives null, and so does a card with no linked person, through
        // getPessoaContAcesso; both end in the not-found reply.
        if (cartao == null) {
            return null;
        }
        return cartao.getPessoaContAcesso();
    }

    @Override
    public int getVersao() {
        return VERSAO;
    }
}
