/*
 * Lists BI repositories for display as maps keyed by each query's upper-case aliases. One call
 * flattens every import, repository and version into one row per version. The other lists the
 * repositories of a single import. Suffixes such as _REP, _VER and _IMP tell apart the same fields
 * read from the three entities.
 */
package com.fenrevio.basementorservice.service.impl;

import com.fenrevio.basementor.model.vo.RepositorioBi;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceRepositorioBi;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ServiceRepositorioBiImpl extends ServiceGenericImpl<RepositorioBi> implements ServiceRepositorioBi {

    /**
     * Every version of every repository, with its repository and import.
     */
    @Override
    public List<Map<String, Object>> getAllBIsMAP() {
        // All the joins are inner joins, so an import or repository with no version gives no row.
        // Ordering groups the rows by import, then by repository number, then by version number.
        return toHashList(query("select i.descricao as DESCRICAO_BI, v.descricaoAlteracoes as ALTERACOES, i.serialLocalBI as SERIAL_BI,"
                + " i.numeroControle as NR_CONTROLE_BI, i.inativo as INATIVO_IMPORTACAO_BI, r.numeroVersao as NUMERO_VERSAO_REP,"
                + " r.inativo as INATIVO_REP, v.inativo as INATIVO_VERSAO, v.numeroVersao as NUMERO_VERSAO_VER,"
                + " v.versaoBIPadraoCliente as VERSAO_PADRAO_CLIENTE, r.motivoInativar as MOTIVO_INATIVAR_REP,"
                + " i.motivoInativar as MOTIVO_INATIVAR_IMP, v.motivoInativar as MOTIVO_INATIVAR_VER"
                + " from VersaoRepositorioBI v join v.repositorioBI r join r.importacaoBi i"
                + " order by i.identificador, r.numeroVersao, v.numeroVersao"));
    }

    @Override
    public List<Map<String, Object>> getRespositoriosMap(Long idImportacaoBI) {
        // The left join keeps repositories that have no responsible person; their two name columns
        // then come back null.
        return toHashList(query("select r.identificador as ID_REPOSITORIO_BI, r.numeroVersao as NUMERO_VERSAO, r.dataUltimaModificacao as DATA_ULT_MOD,"
                + " r.descricao as DESCRICAO_BI, r.nomeBi as NOME_BI, p.nome as NOME_PESSOA_RESP, p.nomeFantasia as NOME_FANT_PESSOA_RESP,"
                + " r.alteracao as ALTERACAO from RepositorioBi r left join r.pessoaResponsavel p"
                + " where r.importacaoBi.identificador = :id order by r.numeroVersao").setParameter("id", idImportacaoBI));
    }
}
