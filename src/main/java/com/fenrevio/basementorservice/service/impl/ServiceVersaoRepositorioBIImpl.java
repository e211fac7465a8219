/*
 * Reads BI repository versions. One call finds a single version by the import's serial, the
 * repository number and the version number. The other lists one repository's versions for a given
 * structure version as maps keyed by the query aliases.
 */
package com.fenrevio.basementorservice.service.impl;

import com.fenrevio.basementor.model.vo.VersaoRepositorioBI;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceVersaoRepositorioBI;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ServiceVersaoRepositorioBIImpl extends ServiceGenericImpl<VersaoRepositorioBI> implements ServiceVersaoRepositorioBI {

    /**
     * The version numeroVersao of the repository numeroVersaoRep of the import with the serial.
     */
    @Override
    public VersaoRepositorioBI get(String serialBI, Long numeroVersaoRep, Long numeroVersao) {
        // setMaxResults(1) keeps uniqueResult from throwing when several versions share the three
        // numbers; when none match, it returns null.
        return (VersaoRepositorioBI) query("select v from VersaoRepositorioBI v join v.repositorioBI r join r.importacaoBi i"
                + " where i.serialLocalBI = :serial and r.numeroVersao = :rep and v.numeroVersao = :ver")
                .setParameter("serial", serialBI).setParameter("rep", numeroVersaoRep).setParameter("ver", numeroVersao)
                .setMaxResults(1).uniqueResult();
    }

    @Override
    public List<Map<String, Object>> getVersoesMap(Long idRepositorioBI, Integer nrVersaoEstruturaBI) {
        // Only versions with that structure version are listed, in version-number order. A null
        // nrVersaoEstruturaBI matches nothing, since an equality with null is never true in SQL.
        return toHashList(query("select v.numeroVersao as NR_VERSAO, v.dataEnvio as DATA_ENVIO, v.descricaoAlteracoes as ALTERACOES"
                + " from VersaoRepositorioBI v where v.repositorioBI.identificador = :id and v.nrVersaoEstruturaBI = :estrutura"
                + " order by v.numeroVersao").setParameter("id", idRepositorioBI).setParameter("estrutura", nrVersaoEstruturaBI));
    }
}
