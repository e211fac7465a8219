/*
 * Turns changed ItemAtivoCentroEstoque rows into AtivosCentroEstoqueLocal objects for the mobile
 * load. getSize counts them and getData returns one ordered page. Each row is joined through
 * ativoCentroEstoque to its ativoBem, that one's contratoLocacao and ativo, and also to
 * centroEstoque, gradeCor, the grid's produtoGrade and its produto. Both methods build the same
 * eight inner-join aliases and the same filter, dataAtualizacao at or after lastSinc. Neither
 * keeps state between calls, and the caller supplies the Hibernate Session.
 */
package com.fenrevio.basementorwebservices.service.impl.mobileloaddata.impl;

import com.fenrevio.basementor.model.vo.ItemAtivoCentroEstoque;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send.AtivosCentroEstoqueLocal;
import com.fenrevio.basementorwebservices.service.impl.mobileloaddata.SincMobileEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.ProjectionList;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

public class SincAtivoCentroEstoque extends SincMobileEntity<AtivosCentroEstoqueLocal> {

    @Override
    public long getSize(Long lastSinc, Session s) {
        // Counting distinct identificador values counts an item once even if the joins repeat its
        // row.
        Criteria c = s.createCriteria(ItemAtivoCentroEstoque.class);
        // The same inner joins as getData, so an item it never sends is not counted.
        c.createAlias("ativoCentroEstoque", "ac");
        c.createAlias("ac.ativoBem", "ab");
        c.createAlias("ab.contratoLocacao", "c");
        c.createAlias("ab.ativo", "a");
        c.createAlias("centroEstoque", "cc");
        c.createAlias("gradeCor", "gc");
        c.createAlias("gc.produtoGrade", "pg");
        c.createAlias("pg.produto", "p");
        // An or with a single condition matches exactly that condition. lastSinc is read as epoch
        // milliseconds by Date and must not be null, or unboxing throws.
        c.add(
                Restrictions.or(
                        Restrictions.ge("dataAtualizacao", new Date(lastSinc))
                )
        );
        c.setProjection(Projections.countDistinct("identificador"));
        Long ret = (Long) c.uniqueResult();
        // Treats a null count result as zero.
        if (ret == null) ret = 0l;
        return ret.intValue();
    }

    @Override
    public List<AtivosCentroEstoqueLocal> getData(Long lastSinc, Integer registroInicial, Integer nrRegistros, Session s) {
        Criteria c = s.createCriteria(ItemAtivoCentroEstoque.class);
        c.createAlias("ativoCentroEstoque", "ac");
        c.createAlias("ac.ativoBem", "ab");
        c.createAlias("ab.contratoLocacao", "c");
        c.createAlias("ab.ativo", "a");
        c.createAlias("centroEstoque", "cc");
        c.createAlias("gradeCor", "gc");
        c.createAlias("gc.produtoGrade", "pg");
        c.createAlias("pg.produto", "p");
        ProjectionList fields = Projections.projectionList();
        // DISTINCT covers the whole selected row, so rows repeated by the joins with identical
        // values come back once.
        fields.add(Projections.distinct(Projections.property("identificador")));
        fields.add(Projections.property("a.identificador"));
        fields.add(Projections.property("ab.identificador"));
        fields.add(Projections.property("cc.identificador"));
        fields.add(Projections.property("c.identificador"));
        fields.add(Projections.property("gc.identificador"));
        fields.add(Projections.property("p.identificador"));
        fields.add(Projections.property("quantidadeMaxima"));
        c.setProjection(fields);
        c.add(
                Restrictions.or(
                        Restrictions.ge("dataAtualizacao", new Date(lastSinc))
                )
        );
        // A fixed order by identificador keeps pages consistent. With registroInicial 0 and
        // nrRegistros 50, rows 0 to 49 are returned, and a call with 50 continues at the 51st
        // item, as long as the data does not change between calls.
        c.addOrder(Order.asc("identificador"));
        c.setFirstResult(registroInicial);
        // nrRegistros is passed as a row count, not as an end index.
        c.setMaxResults(nrRegistros);

        List<Object[]> res = c.list();
        List<AtivosCentroEstoqueLocal> toRet = new ArrayList<>();
        for (Object[] data : res) {
            AtivosCentroEstoqueLocal ativoCentroEstoque = new AtivosCentroEstoqueLocal();
            // Indexes 0 to 7 must stay in step with the projection list. Moving one add above
            // shifts every later cast, and quantidadeMaxima at 7 must be mapped as a Double.
            ativoCentroEstoque.setIdentificador((Long) data[0]);
            ativoCentroEstoque.setIdAtivo((Long) data[1]);
            ativoCentroEstoque.setIdAtivoBem((Long) data[2]);
            ativoCentroEstoque.setIdCentroEstoque((Long) data[3]);
            ativoCentroEstoque.setIdContratoLocacao((Long) data[4]);
            ativoCentroEstoque.setIdGradeCor((Long) data[5]);
            ativoCentroEstoque.setIdProduto((Long) data[6]);
            ativoCentroEstoque.setQuantidadeMaxima((Double) data[7]);

            toRet.add(ativoCentroEstoque);
        }
        return toRet;
    }

    @Override
    public String getKey() {
        return "ativo_centro_estoque";
    }
}
