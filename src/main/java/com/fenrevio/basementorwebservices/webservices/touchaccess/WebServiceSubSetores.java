/*
 * Returns the sub-sectors of one sector, as hex-encoded JSON in a DataPackage. The handler fills
 * in the time, the version and an OK status, then calls getConteudo. getConteudo checks the id,
 * loads the sector and by default takes the sub-sectors stored on the entity. When the company's
 * option record is missing, its flag is null or the flag is SIM, the queue manager's open,
 * non-paused sub-sectors replace that list. Entries are reduced to a description and an
 * identifier, sorted by description and encoded, and any Throwable becomes an error status
 * carrying its message.
 */
package com.fenrevio.basementorwebservices.webservices.touchaccess;

import com.fenrevio.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.fenrevio.basementor.model.vo.OpTouchAccess;
import com.fenrevio.basementor.model.vo.SetorEmpresa;
import com.fenrevio.basementor.model.vo.SubSetorEmpresa;
import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementorservice.impl.touchaccess.FilaManager;
import com.fenrevio.basementorservice.service.interfaces.ServiceOpTouchAccess;
import com.fenrevio.basementorservice.service.interfaces.ServiceSetorUnidade;
import com.fenrevio.basementortools.tools.hexadecimal.ToolHexString;
import com.fenrevio.basementortools.tools.json.ToolJson;
import com.fenrevio.basementorwebservices.constants.ConstantsWebService;
import com.fenrevio.basementorwebservices.webservices.BaseWebService;
import com.fenrevio.touchvomodel.webservices.DataPackage;
import com.fenrevio.touchvomodel.webservices.touchaccess.TempSubSetor;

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
public class WebServiceSubSetores extends BaseWebService {

    private final int VERSAO = 1;
    private static final Logger logger = Logger.getLogger(WebServiceSubSetores.class);

    @Autowired
    private ServiceSetorUnidade serviceSetorUnidade;
    @Autowired
    private ServiceOpTouchAccess serviceOpTouchAccess;

    @RequestMapping(value = "/getSubsetores/{idSetor}",
            method = RequestMethod.GET)
    public DataPackage getDataPackage(@PathVariable(name = "idSetor") String idSetor) {
        DataPackage data = new DataPackage();
        try {

            // Status starts as OK; each early return in getConteudo replaces it with the error
            // code and a specific message.
            data.setDataConsulta(new Date().getTime());
            data.setCodStatus(ConstantsWebService.COD_STATUS_OK_NR);
            data.setVersao(VERSAO);
            data.setDescStatus("Consulta Realizada");
            getConteudo(data, idSetor);

        } catch (Throwable t) {
            logger.error(t.getClass(), t);
            data.setCodStatus(ConstantsWebService.COD_STATUS_ERRO_NR);
            data.setDescStatus(t.getMessage());
        }
        return data;
    }

    private void getConteudo(DataPackage data, String idSetor) throws ExceptionIO {
        // A null or empty id is rejected before parsing, leaving conteudoMensagem unset.
        if ((idSetor == null) || (idSetor.length() == 0)) {
            data.setCodStatus(ConstantsWebService.COD_STATUS_ERRO_NR);
            data.setDescStatus("Setor e obrigatorio.");
            return;
        }
        // Long.valueOf throws NumberFormatException for a non-numeric id such as "abc"; the catch
        // in getDataPackage reports it as an error status with that exception's message.
        SetorEmpresa setor = (SetorEmpresa) serviceSetorUnidade.get(Long.valueOf(idSetor));
        if (setor == null) {
            data.setCodStatus(ConstantsWebService.COD_STATUS_ERRO_NR);
            data.setDescStatus("Setor nao encontrado com id " + idSetor);
            return;
        }
        OpTouchAccess op = serviceOpTouchAccess.findByEmpresa(setor.getEmpresa());
        // Sent as-is only when the option record exists with a flag other than SIM; otherwise the
        // next branch overwrites it.
        List<SubSetorEmpresa> subSetores = setor.getSubSetores();
        // Same rule as the sector endpoint: a missing record, a null flag or SIM all lead to the
        // live, filtered list.
        if ((op == null) || (op.getListarSomSubSetAbertos() == null) || (op.getListarSomSubSetAbertos() == EnumConstantsMentorSimNao.SIM.value)) {
            subSetores = FilaManager.getInstance().getSubSetoresAbertosNaoPausados(setor);
        }
        List<TempSubSetor> aux = new LinkedList<>();
        subSetores.forEach((i) -> {
            TempSubSetor sub = new TempSubSetor();
            sub.setDescricao(i.getDescricao());
            sub.setIdentificador(i.getIdentificador());
            aux.add(sub);
        });
        // String.compareTo is case-sensitive, so "Recepcao" sorts before "caixa" because uppercase
        // letters come first.
        aux.sort((sub1, sub2) -> sub1.getDescricao().compareTo(sub2.getDescricao()));
        // The hex string wraps the JSON of the sorted TempSubSetor list; an empty list still
        // encodes as an empty JSON array.
        data.setConteudoMensagem(ToolHexString.encodeToHex(ToolJson.toJson(aux)));
    }

    @Override
    public int getVersao() {
        return VERSAO;
    }

}
