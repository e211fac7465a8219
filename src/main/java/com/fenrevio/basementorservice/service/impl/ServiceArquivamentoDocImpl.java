/*
 * Saves an archived document after copying each item's file content onto the item object, then
 * returns the saved document through the inherited save.
 */
package com.fenrevio.basementorservice.service.impl;

import com.fenrevio.basementor.model.vo.ArquivamentoDoc;
import com.fenrevio.basementor.model.vo.ArquivamentoDocItens;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceArquivamentoDoc;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ServiceArquivamentoDocImpl extends ServiceGenericImpl<ArquivamentoDoc> implements ServiceArquivamentoDoc {

    /**
     * Saves the document with its items; each map gives an item ("vo") and the content of its
     * file ("fileContent").
     */
    @Override
    public ArquivamentoDoc saveOrUpdate(ArquivamentoDoc doc, List<Map<String, Object>> arquivos) {
        // Each map must hold an ArquivamentoDocItens under "vo" or the cast throws; a map without
        // "fileContent" sets the content to null.
        for (Map<String, Object> h : arquivos) {
            ((ArquivamentoDocItens) h.get("vo")).setConteudoArquivo((String) h.get("fileContent"));
        }
        // The contents are set before this save, so the document is saved with them; the inherited
        // one-argument save returns Object, hence the cast.
        return (ArquivamentoDoc) saveOrUpdate(doc);
    }
}
