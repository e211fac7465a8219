/*
 * Lists every BI record as a flat summary: the repository service returns one column map per row,
 * and each map is copied field by field into a TEMPBIResumido in the same order. The service bean
 * is taken from the Spring context when an instance is built, so no state outlives one call.
 */
package com.fenrevio.basementorwebservices.service.impl.repositoriobi;

import com.fenrevio.basementorservice.service.interfaces.ServiceRepositorioBi;
import com.fenrevio.basementorspringcontext.ConfApplicationContext;
import com.fenrevio.basementortools.tools.string.ToolString;
import com.fenrevio.touchvomodel.webservices.touch.output.TEMPBIResumido;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class AuxConsultaAllBis {

    private ServiceRepositorioBi serviceRepositorioBi = ConfApplicationContext.getBean(ServiceRepositorioBi.class);

    public List<TEMPBIResumido> getAllBis() {
        List<Map<String, Object>> dados = getRepositorios();
        List<TEMPBIResumido> ret = new LinkedList<>();
        // An empty row list gives an empty result, not null.
        dados.forEach(i -> ret.add(getElementImpBI(i)));
        return ret;
    }

    /**
     * Only the description and change text go through ToolString.clearInvalidUTF8Char; the other
     * columns are cast as they are, so a column holding another type than the cast expects fails
     * with ClassCastException, while a missing column simply leaves null.
     */
    private TEMPBIResumido getElementImpBI(Map<String, Object> imp) {
        TEMPBIResumido importacao = new TEMPBIResumido();
        importacao.setDescricao(ToolString.clearInvalidUTF8Char((String) imp.get("DESCRICAO_BI")));
        importacao.setAlteracoes(ToolString.clearInvalidUTF8Char((String) imp.get("ALTERACOES")));
        importacao.setSerialBI((String) imp.get("SERIAL_BI"));
        importacao.setNrControleBI((String) imp.get("NR_CONTROLE_BI"));
        importacao.setInativoImportacaoBI((Short) imp.get("INATIVO_IMPORTACAO_BI"));
        importacao.setNumeroVersaoRep((Long) imp.get("NUMERO_VERSAO_REP"));
        importacao.setInativoRep((Short) imp.get("INATIVO_REP"));
        importacao.setInativoVersao((Short) imp.get("INATIVO_VERSAO"));
        importacao.setNumeroVersao((Long) imp.get("NUMERO_VERSAO_VER"));
        importacao.setVersaoBIPadraoCliente((Short) imp.get("VERSAO_PADRAO_CLIENTE"));
        String motivoInativacaoRep = (String) imp.get("MOTIVO_INATIVAR_REP");
        String motivoInativacaoImp = (String) imp.get("MOTIVO_INATIVAR_IMP");
        String motivoInativacaoVer = (String) imp.get("MOTIVO_INATIVAR_VER");
        importacao.setMotivoInativarImp(motivoInativacaoImp);
        importacao.setMotivoInativarVersao(motivoInativacaoVer);
        importacao.setMotivoInativarRep(motivoInativacaoRep);
        return importacao;
    }

    private List<Map<String, Object>> getRepositorios() {
        return serviceRepositorioBi.getAllBIsMAP();
    }

}
