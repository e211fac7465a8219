/*
 * Issues and confirms identification cards for access control through two POST endpoints. Each
 * endpoint unwraps a hex-encoded DataPackage and then a hex-encoded TempCartaoIdentificacao from
 * its conteudoMensagem. getNovoCartao looks up the card by code and creates it, optionally for a
 * person, when it does not exist. It then returns the card's stored fields. confirmarCartao needs
 * an existing card and marks it recorded by setting statusGravacao to 1. Both paths pass the card
 * through validarCartao first, so a card already recorded, inactive or tied to a person is refused
 * at either step.
 */
package com.fenrevio.basementorwebservices.webservices.touchaccess;

import com.fenrevio.basementor.model.vo.CartaoIdentContAcesso;
import com.fenrevio.basementor.model.vo.PessoaContAcesso;
import com.fenrevio.basementorexceptions.exceptions.impl.decoder.ExceptionDecodeHexString64;
import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementorservice.service.interfaces.ServiceCartaoIdentificacao;
import com.fenrevio.basementorservice.service.interfaces.ServicePessoaContAcesso;
import com.fenrevio.basementortools.tools.hexadecimal.ToolHexString;
import com.fenrevio.basementortools.tools.json.ToolJson;
import com.fenrevio.basementorwebservices.constants.ConstantsWebService;
import com.fenrevio.basementorwebservices.webservices.BaseWebService;
import com.fenrevio.touchvomodel.webservices.DataPackage;
import com.fenrevio.touchvomodel.webservices.touchaccess.TempCartaoIdentificacao;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/rest")
public class WebServiceCartaoIdentificacao extends BaseWebService {

    private static final int VERSAO = 1;
    @Autowired
    private ServiceCartaoIdentificacao serviceCartaoIdentificacao;
    @Autowired
    private ServicePessoaContAcesso servicePessoa;

    @RequestMapping(value = "/getNovoCartao", method = {RequestMethod.POST})
    public DataPackage getNovoCartao(@RequestBody String inputStr) {
        DataPackage data = new DataPackage();
        try {
            data.setDataConsulta((new Date()).getTime());
            data.setCodStatus(ConstantsWebService.COD_STATUS_OK_NR);
            data.setVersao(getVersao());
            data.setDescStatus("Consulta Realizada");
            String aux = ToolHexString.decodeToStr(inputStr);
            DataPackage input = (DataPackage) ToolJson.readJson(aux, DataPackage.class);
            getDadosNovoCartao(input, data);
            return data;
        } catch (Throwable t) {
            error(t);
            data.setCodStatus(ConstantsWebService.COD_STATUS_ERRO_NR);
            data.setDescStatus(t.getMessage());
            return data;
        }
    }

    @RequestMapping(value = "/confirmarCartao", method = {RequestMethod.POST})
    public DataPackage confirmarCartao(@RequestBody String aux) {
        DataPackage data = new DataPackage();
        try {
            // Unlike getNovoCartao, decoding happens before the defaults are set. A decode failure
            // therefore returns an error response without dataConsulta or versao filled in.
            aux = ToolHexString.decodeToStr(aux);
            DataPackage input = (DataPackage) ToolJson.readJson(aux, DataPackage.class);
            data.setDataConsulta((new Date()).getTime());
            data.setCodStatus(ConstantsWebService.COD_STATUS_OK_NR);
            data.setVersao(getVersao());
            data.setDescStatus("Consulta Realizada");
            confirmarCartao(input, data);
            return data;
        } catch (Throwable t) {
            error(t);
            data.setCodStatus(ConstantsWebService.COD_STATUS_ERRO_NR);
            data.setDescStatus(t.getMessage());
            return data;
        }
    }

    /**
     * A private overload chosen by its (DataPackage, DataPackage) parameters, distinct from the
     * public endpoint that takes the raw String.
     */
    private void confirmarCartao(DataPackage input, DataPackage data) throws ExceptionIO, ExceptionDecodeHexString64 {
        TempCartaoIdentificacao t = (TempCartaoIdentificacao) ToolJson.readJson(ToolHexString.decodeToStr(input.getConteudoMensagem()), TempCartaoIdentificacao.class);
        // A null or empty code stops here with the cartao_nao_informado message, and no service
        // call is made.
        if ((t.getCodigoCartao() == null) || (t.getCodigoCartao().isEmpty())) {
            data.setCodStatus(ConstantsWebService.COD_STATUS_ERRO_NR);
            data.setDescStatus(getMessage("def.msg.cartao_nao_informado"));
        } else {
            CartaoIdentContAcesso found = serviceCartaoIdentificacao.getCartaoIdentificacaoByCodigo(t.getCodigoCartao());
            // Here a missing card is an error, whereas getDadosNovoCartao creates one in that
            // case.
            if (found == null) {
                data.setCodStatus(ConstantsWebService.COD_STATUS_ERRO_NR);
                data.setDescStatus(getMessage("def.msg.cartao_nao_existe", t.getCodigoCartao()));
                return;
            }
            if (!validarCartao(found, data)) {
                return;
            }
            // Value 1 is the one validarCartao rejects, so confirming the same code a second time
            // fails with cartao_gravado.
            found.setStatusGravacao((short) 1);
            // The object returned by saveOrUpdate is kept, and its statusGravacao is what gets
            // echoed back in t.
            found = (CartaoIdentContAcesso) serviceCartaoIdentificacao.saveOrUpdate(found);
            t.setStatus(found.getStatusGravacao());
            data.setDescStatus(getMessage("def.msg.cartao_registrado", found.getCodigo()));
            data.setConteudoMensagem(encodeStringHex(toJson(t)));
        }
    }

    private void getDadosNovoCartao(DataPackage input, DataPackage data) throws ExceptionIO, ExceptionDecodeHexString64 {
        // Decodes to bytes and builds the String with the platform default charset, where the
        // other paths use decodeToStr.
        String str = new String(ToolHexString.decodeToByte(input.getConteudoMensagem()));
        TempCartaoIdentificacao t = (TempCartaoIdentificacao) ToolJson.readJson(str, TempCartaoIdentificacao.class);
        if ((t.getCodigoCartao() == null) || (t.getCodigoCartao().isEmpty())) {
            data.setCodStatus(ConstantsWebService.COD_STATUS_ERRO_NR);
            data.setDescStatus(getMessage("def.msg.cartao_nao_informado"));
        } else {
            PessoaContAcesso p = null;
            // The person is loaded only when an id is sent; otherwise p stays null and the card is
            // created without a person.
            if (t.getIdPessoa() != null) {
                p = (PessoaContAcesso) servicePessoa.get(t.getIdPessoa());
            }
            CartaoIdentContAcesso found = serviceCartaoIdentificacao.getCartaoIdentificacaoByCodigo(t.getCodigoCartao());

            // validarCartao lets a null card through, so an unknown code reaches the creation step
            // below.
            if (!validarCartao(found, data)) {
                return;
            }

            if (found == null) {
                found = serviceCartaoIdentificacao.novoCartaoIdentificacao(t.getCodigoCartao(), p);
            }

            // The reply echoes the stored card, code, recorded code, identifier and status,
            // whether the card was just created or already existed.
            t.setCodigoCartao(found.getCodigo());
            t.setCodigoCartaoGravacao(found.getCodigoGravado());
            t.setIdentificador(found.getIdentificador());
            t.setStatus(found.getStatusGravacao());

            data.setConteudoMensagem(encodeStringHex(toJson(t)));
        }
    }

    /**
     * Checks run in a fixed order, recorded first, then inactive, then linked to a person. Only
     * the first match is reported, and it sets the error status and description. For example, a
     * card with statusGravacao 1 and ativo 0 reports cartao_gravado. A null card passes every
     * check and yields true.
     */
    private boolean validarCartao(CartaoIdentContAcesso found, DataPackage data) {
        if ((found != null) && (found.getStatusGravacao() == 1)) {
            data.setCodStatus(ConstantsWebService.COD_STATUS_ERRO_NR);
            data.setDescStatus(getMessage("def.msg.cartao_gravado", found.getCodigo()));
            return false;
        }
        if ((found != null) && (found.getAtivo() == 0)) {
            data.setCodStatus(ConstantsWebService.COD_STATUS_ERRO_NR);
            data.setDescStatus(getMessage("def.msg.cartao_inativo", found.getCodigo()));
            return false;
        }
        if ((found != null) && (found.getPessoaContAcesso() != null)) {
            data.setCodStatus(ConstantsWebService.COD_STATUS_ERRO_NR);
            data.setDescStatus(getMessage("def.msg.cartao_vinculado_pessoa", found.getCodigo()));
            return false;
        }
        return true;
    }

    @Override
    public int getVersao() {
        return VERSAO;
    }
}
