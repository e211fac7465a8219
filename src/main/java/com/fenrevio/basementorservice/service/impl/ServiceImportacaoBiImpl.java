/*
 * Reads ImportacaoBi records: one by its local serial, the highest control number, and the imports
 * reachable from a node through a repository, returned as rows of named columns.
 */
package com.fenrevio.basementorservice.service.impl;

import com.fenrevio.basementor.model.vo.ImportacaoBi;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceImportacaoBi;

import java.util.List;
import java.util.Map;

import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ServiceImportacaoBiImpl extends ServiceGenericImpl<ImportacaoBi> implements ServiceImportacaoBi {

    @Override
    public ImportacaoBi getBySerial(String serialLocalBI) {
        // Exact serial match with no order, so among duplicates the database decides which one
        // reaches first.
        return first(criteria().add(Restrictions.eq("serialLocalBI", serialLocalBI)));
    }

    @Override
    public Long getMaxNrControle() {
        // numeroControle is cast to long in the query so the max is numeric (10 beats 9, unlike
        // the text "9" over "10"); with no rows the result is null.
        return (Long) query("select max(cast(i.numeroControle as long)) from ImportacaoBi i").uniqueResult();
    }

    /**
     * The imports that have a repository released to the node.
     */
    @Override
    public List<Map<String, Object>> getImportacaoBIMap(Long idNodo) {
        // distinct keeps an import once even when several of its repositories are linked to the
        // node; the column aliases name each row's values.
        return toHashList(query("select distinct i.identificador as ID_IMPORTACAO_BI, i.descricao as DESCRICAO_BI, i.serialLocalBI as SERIAL_LOCAL_BI"
                + " from RepositorioBi r join r.importacaoBi i join r.nodos n where n.identificador = :idNodo"
                + " order by i.identificador").setParameter("idNodo", idNodo));
    }
}
