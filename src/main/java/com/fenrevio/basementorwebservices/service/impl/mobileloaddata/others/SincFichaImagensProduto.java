/*
 * Runs two queries keyed by a product identifier: one for technical-sheet description/value pairs
 * and one for product images. Each query reaches the product by joining through
 * infAdicionalProduto to produto.
 */
package com.fenrevio.basementorwebservices.service.impl.mobileloaddata.others;

import com.fenrevio.basementor.model.vo.InfAdicionalProdImg;
import com.fenrevio.basementor.model.vo.ItemInfAdicionalProdInf;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.ProjectionList;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.transform.AliasToEntityMapResultTransformer;

public class SincFichaImagensProduto {

    /**
     * Returns one Map per row, keyed by the aliases DESCRICAO and VALOR, because the alias-to-map
     * transformer replaces entity results. The distinct applies to the whole selected row, so a
     * repeated description/value pair appears once.
     */
    public List<ItemInfAdicionalProdInf> findFichaTecnicaProduto(Long idProd, Session s) {
        Criteria c = s.createCriteria(ItemInfAdicionalProdInf.class);
        c.createAlias("itensModeloFichaTecnica", "i");
        c.createAlias("infAdicionalProdInf", "inf");
        c.createAlias("inf.infAdicionalProduto", "infProd");
        c.createAlias("infProd.produto", "prod");
        ProjectionList fields = Projections.projectionList();
        fields.add(Projections.distinct(Projections.alias(Projections.property("i.descricao"), "DESCRICAO")));
        fields.add(Projections.alias(Projections.property("valor"), "VALOR"));
        c.setProjection(fields);
        c.add(Restrictions.eq("prod.identificador", idProd));

        c.setResultTransformer(AliasToEntityMapResultTransformer.INSTANCE);
        return c.list();
    }

    /**
     * Returns one Map per image row with the single key IMAGEM; no distinct is applied, so every
     * image record of the product is listed.
     */
    public List<InfAdicionalProdImg> findImagensProduto(Long idProd, Session s) {
        Criteria c = s.createCriteria(InfAdicionalProdImg.class);
        c.createAlias("infAdicionalProduto", "infProd");
        c.createAlias("infProd.produto", "prod");
        ProjectionList fields = Projections.projectionList();
        fields.add(Projections.alias(Projections.property("imagem"), "IMAGEM"));
        c.setProjection(fields);
        c.add(Restrictions.eq("prod.identificador", idProd));

        c.setResultTransformer(AliasToEntityMapResultTransformer.INSTANCE);
        return c.list();
    }

}
