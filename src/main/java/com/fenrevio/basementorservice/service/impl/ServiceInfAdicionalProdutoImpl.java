/*
 * Reads a product's technical sheet and its images through a SincFichaImagensProduto helper on the
 * current session, and turns each map row it returns into a key/value pair. Sheet pairs use the
 * DESCRICAO column as key and VALOR as value; image pairs use the IMAGEM column as value.
 */
package com.fenrevio.basementorservice.service.impl;

import com.fenrevio.basementor.model.impl.TempVOChaveValor;
import com.fenrevio.basementor.model.vo.InfAdicionalProduto;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceInfAdicionalProduto;
import com.fenrevio.basementorwebservices.service.impl.mobileloaddata.others.SincFichaImagensProduto;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * A product's technical sheet (item and value) and images, as SincFichaImagensProduto finds them.
 */
@Service
@Transactional
public class ServiceInfAdicionalProdutoImpl extends ServiceGenericImpl<InfAdicionalProduto> implements ServiceInfAdicionalProduto {

    /**
     * One helper per service instance, built here rather than injected; it receives the session on
     * each call.
     */
    private final SincFichaImagensProduto fichaImagens = new SincFichaImagensProduto();

    @Override
    public List<TempVOChaveValor> getInfoResumidaProduto(Long idProduto) {
        return toChaveValor(fichaImagens.findFichaTecnicaProduto(idProduto, getSession()), "DESCRICAO", "VALOR");
    }

    @Override
    public List<TempVOChaveValor> getImagensProduto(Long idProduto) {
        // A null key column makes toChaveValor use the literal "IMAGEM" as the key of every pair.
        return toChaveValor(fichaImagens.findImagensProduto(idProduto, getSession()), null, "IMAGEM");
    }

    @SuppressWarnings("unchecked")
    private List<TempVOChaveValor> toChaveValor(List<?> rows, String chave, String valor) {
        List<TempVOChaveValor> ret = new ArrayList<>();
        for (Object row : rows) {
            // Each row must be a Map keyed by column name or the cast fails with
            // ClassCastException; a missing column yields a null.
            Map<String, Object> map = (Map<String, Object>) row;
            // The key column is cast to String, while the value is kept as whatever object the row
            // holds.
            ret.add(new TempVOChaveValor(chave == null ? valor : (String) map.get(chave), map.get(valor)));
        }
        return ret;
    }
}
