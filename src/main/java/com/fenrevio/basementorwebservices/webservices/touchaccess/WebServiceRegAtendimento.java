/*
 * Opens a ProtocoloAtendimento for a person at a totem through one POST endpoint. The body is
 * decoded and parsed as a DataPackage; its message content is decoded and parsed again as a
 * TempProtocoloAtendimento. registrarAtendimentoInternal resolves, in order, the SubSetorEmpresa,
 * person type, totem, OpTouchAccess, person and, on RFID totems, the card, stopping at the first
 * failed check. Only then does FilaManager create the protocol. The reply carries the protocol
 * number, sector description, average wait and, when the totem prints, the text to print.
 */
package com.fenrevio.basementorwebservices.webservices.touchaccess;

import com.fenrevio.basementor.model.vo.CartaoIdentContAcesso;
import com.fenrevio.basementor.model.vo.OpTouchAccess;
import com.fenrevio.basementor.model.vo.PessoaContAcesso;
import com.fenrevio.basementor.model.vo.ProtocoloAtendimento;
import com.fenrevio.basementor.model.vo.SubSetorEmpresa;
import com.fenrevio.basementor.model.vo.TipoPessoaContAcesso;
import com.fenrevio.basementor.model.vo.TotemContAcesso;
import com.fenrevio.basementorexceptions.exceptions.impl.decoder.ExceptionDecodeHexString64;
import com.fenrevio.basementorexceptions.exceptions.impl.inativo.ExceptionInativo;
import com.fenrevio.basementorexceptions.exceptions.impl.invaliddata.ExceptionInvalidData;
import com.fenrevio.basementorexceptions.exceptions.impl.invalidstate.ExceptionInvalidState;
import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementorexceptions.exceptions.impl.reflection.ExceptionReflection;
import com.fenrevio.basementorservice.components.obsdinamica.CompOBSDinamica;
import com.fenrevio.basementorservice.impl.touchaccess.FilaManager;
import com.fenrevio.basementorservice.impl.touchaccess.model.TempEstatisticasProtAtendimento;
import com.fenrevio.basementorservice.service.interfaces.ServiceCartaoIdentificacao;
import com.fenrevio.basementorservice.service.interfaces.ServiceOpTouchAccess;
import com.fenrevio.basementorservice.service.interfaces.ServicePessoaContAcesso;
import com.fenrevio.basementorservice.service.interfaces.ServiceSubSetorUnidade;
import com.fenrevio.basementorservice.service.interfaces.ServiceTipoPessoaContAcesso;
import com.fenrevio.basementorservice.service.interfaces.ServiceTotem;
import com.fenrevio.basementortools.tools.hexadecimal.ToolHexString;
import com.fenrevio.basementortools.tools.json.ToolJson;
import com.fenrevio.basementorwebservices.constants.ConstantsWebService;
import com.fenrevio.basementorwebservices.webservices.BaseWebService;
import com.fenrevio.touchvomodel.webservices.DataPackage;
import com.fenrevio.touchvomodel.webservices.touchaccess.TempProtocoloAtendimento;
import com.fenrevio.touchvomodel.webservices.touchaccess.TempProtocoloAtendimentoRet;

import java.util.Date;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/rest")
public class WebServiceRegAtendimento extends BaseWebService {

    /**
     * Fixed at 1, written into each response and returned by getVersao.
     */
    private final int VERSAO = 1;
    private static final Logger logger = Logger.getLogger(WebServiceRegAtendimento.class);

    @Autowired
    private ServiceTipoPessoaContAcesso serviceTipoPessoa;
    @Autowired
    private ServiceSubSetorUnidade serviceSubSetorUnidade;
    @Autowired
    private ServiceOpTouchAccess serviceOpTouchAccess;
    @Autowired
    private ServicePessoaContAcesso servicePessoa;
    @Autowired
    private ServiceCartaoIdentificacao serviceCartaoIdentificacao;
    @Autowired
    private ServiceTotem serviceTotem;

    /**
     * The body is a plain string that must go through ToolHexString.decodeToStr before it can be
     * read as JSON into a DataPackage.
     */
    @RequestMapping(value = "/registrarAtendimento", method = RequestMethod.POST)
    public DataPackage registrarAtendimento(@RequestBody final String inpStr) {
        DataPackage out = new DataPackage();
        try {
            out.setDataConsulta(new Date().getTime());
            out.setCodStatus(ConstantsWebService.COD_STATUS_OK_NR);
            out.setVersao(VERSAO);
            out.setDescStatus("Consulta Realizada");
            String aux = ToolHexString.decodeToStr(inpStr);
            DataPackage input = ((DataPackage) ToolJson.readJson(aux, DataPackage.class));
            registrarAtendimentoInternal(out, input);
            return out;
        } catch (Throwable t) {
            logger.error(t.getClass(), t);
            out.setCodStatus(ConstantsWebService.COD_STATUS_ERRO_NR);
            out.setDescStatus(t.getMessage());
            return out;
        }
    }

    /**
     * Each failed check sets the error fields and returns early, so no protocol is created unless
     * every check passes.
     */
    private void registrarAtendimentoInternal(DataPackage out, DataPackage input) throws ExceptionInativo, ExceptionInvalidState, ExceptionIO, ExceptionDecodeHexString64, ExceptionReflection, ExceptionInvalidData {
        String content = input.getConteudoMensagem();
        // The inner content uses the same decode-then-JSON scheme as the outer body.
        TempProtocoloAtendimento temp = ((TempProtocoloAtendimento) ToolJson.readJson(ToolHexString.decodeToStr(content), TempProtocoloAtendimento.class));

        TipoPessoaContAcesso tipoAtendPessoa = null;
        PessoaContAcesso pessoa = null;
        OpTouchAccess opcoes = null;
        SubSetorEmpresa subSetor = null;
        CartaoIdentContAcesso cartao = null;
        TotemContAcesso totem = null;

        // A missing id and an id with no record both lead to the same "Setor e obrigatorio" error.
        if (temp.getIdSubSetor() != null) {
            subSetor = (SubSetorEmpresa) serviceSubSetorUnidade.get(temp.getIdSubSetor());
        }

        if (subSetor == null) {
            out.setCodStatus(ConstantsWebService.COD_STATUS_ERRO_NR);
            out.setDescStatus("Setor e obrigatorio");
            return;
        }

        if (temp.getTipoPessoa() != null) {
            tipoAtendPessoa = (TipoPessoaContAcesso) serviceTipoPessoa.get(temp.getTipoPessoa());
        }
        if (tipoAtendPessoa == null) {
            out.setCodStatus(ConstantsWebService.COD_STATUS_ERRO_NR);
            out.setDescStatus("Tipo Pessoa/Atendimento e obrigatorio");
            return;
        }

        // The totem is required because it decides the RFID and printing behaviour below.
        if (temp.getCodTotem() != null) {
            totem = serviceTotem.findByCodigoTotem(temp.getCodTotem());
        }
        if (totem == null) {
            out.setCodStatus(ConstantsWebService.COD_STATUS_ERRO_NR);
            out.setDescStatus("Codigo Totem onde foi aberto o atendimento e obrigatorio");
            return;
        }

        // Options follow the Empresa of the SubSetorEmpresa's setor unit, not the totem's Empresa.
        opcoes = serviceOpTouchAccess.findByEmpresa(subSetor.getSetorUnidade().getEmpresa());

        // The person is optional here; whether its absence is allowed depends on the options
        // checked next.
        if (temp.getIdPessoa() != null) {
            pessoa = (PessoaContAcesso) servicePessoa.get(temp.getIdPessoa());
        }

        if (opcoes == null) {
            out.setCodStatus(ConstantsWebService.COD_STATUS_ERRO_NR);
            out.setDescStatus("Primeiro cadastre as opcoes Touch Access.");
            return;
        }

        // Example: with no idPessoa and permitirPessoaSemCad 0 the request stops here; with 1 the
        // protocol is opened with a null person.
        if (pessoa == null && (opcoes != null && opcoes.getPermitirPessoaSemCad() == 0)) {
            out.setCodStatus(ConstantsWebService.COD_STATUS_ERRO_NR);
            out.setDescStatus("Nao e permitido antendimento sem cadastro.");
            return;
        }

        // Card checks run only when possuiRFID is exactly 1. A null or 0 skips the block, and
        // cartao stays null for FilaManager.
        if (totem.getPossuiRFID() != null && totem.getPossuiRFID() == 1) {
            if (temp.getCodigoCartao() != null) {
                cartao = serviceCartaoIdentificacao.getCartaoIdentificacaoByCodigoGravado(temp.getCodigoCartao());
            }
            // A missing or unknown card code leaves cartao null, which validarCartao reports as a
            // card that does not exist.
            if (!validarCartao(cartao, out, temp.getCodigoCartao(), pessoa)) {
                return;
            }
            // Runs only after validarCartao passed, so cartao is not null here.
            if (!validarCartaoEmUso(cartao)) {
                out.setCodStatus(ConstantsWebService.COD_STATUS_ERRO_NR);
                out.setDescStatus("Cartão em uso em outro atendimento.");
                return;
            }
        }

        ProtocoloAtendimento prot = FilaManager.getInstance().criarAbrirAtendimento(pessoa, subSetor, tipoAtendPessoa, cartao, opcoes);
        out.setCodStatus(ConstantsWebService.COD_STATUS_OK_NR);
        out.setDescStatus("Atendimento aberto com sucesso. Protocolo: " + prot.getNumeroProtocolo());
        // Average wait is computed for the new protocol's sub-sector, person type and date.
        int tempo = FilaManager.getInstance().getTempoMedioEsp(prot.getSubSetorUnidade(), prot.getTipoPessoa(), prot.getDataAtendimento());
        TempProtocoloAtendimentoRet ret = new TempProtocoloAtendimentoRet();
        ret.setNumeroProtocoloSenha(prot.getNumeroProtocolo());
        ret.setSetor(prot.getSubSetorUnidade().getDescricao());
        ret.setTempoMedioEspera(tempo);
        // Only an imprimirSenha of 1 fills the print text, built by CompOBSDinamica from the
        // protocol and the totem's template. Otherwise imprimirTexto and texto stay unset.
        if (totem.getImprimirSenha() == 1) {
            String str = CompOBSDinamica.build(prot, totem.getTextoImpressao());
            ret.setImprimirTexto((short)1);
            ret.setTexto(str);
        }
        out.setConteudoMensagem(ToolHexString.encodeToHex(ToolJson.toJson(ret)));
    }

    /**
     * Returns false only when FilaManager's summary for the card reports atendAbertoEncontrado
     * equal to 1; any other value lets the card through.
     */
    private boolean validarCartaoEmUso(CartaoIdentContAcesso cartao) {
        TempEstatisticasProtAtendimento temp = FilaManager.getInstance().getResumoEstatisticasAtendimento(cartao);
        if (temp.getAtendAbertoEncontrado() == 1) {
            return false;
        }
        return true;
    }

    /**
     * Checks in order that the card exists, has statusGravacao not 0, has ativo not 0, and is
     * either unlinked or linked to this person. The first failure writes the getMessage text for
     * its key into data and returns false. That text uses the requested code when no card was
     * found, and the card's own code otherwise.
     */
    private boolean validarCartao(CartaoIdentContAcesso found, DataPackage data, String codigoCartao, PessoaContAcesso pessoa) {
        if (found == null) {
            data.setCodStatus(ConstantsWebService.COD_STATUS_ERRO_NR);
            data.setDescStatus(getMessage("def.msg.cartao_nao_existe", codigoCartao));
            return false;
        }
        if (found.getStatusGravacao() == 0) {
            data.setCodStatus(ConstantsWebService.COD_STATUS_ERRO_NR);
            data.setDescStatus(getMessage("def.msg.cartao_nao_gravado", found.getCodigo()));
            return false;
        }
        if (found.getAtivo() == 0) {
            data.setCodStatus(ConstantsWebService.COD_STATUS_ERRO_NR);
            data.setDescStatus(getMessage("def.msg.cartao_inativo", found.getCodigo()));
            return false;
        }
        // An unlinked card passes for anyone, anonymous included. A linked card with a null pessoa
        // fails, since under the equals contract nothing equals null.
        if (found.getPessoaContAcesso() != null && !found.getPessoaContAcesso().equals(pessoa)) {
            data.setCodStatus(ConstantsWebService.COD_STATUS_ERRO_NR);
            data.setDescStatus(getMessage("def.msg.cartao_vinculado_outra_pessoa", found.getCodigo()));
            return false;
        }
        return true;
    }

    @Override
    public int getVersao() {
        return VERSAO;
    }

}
