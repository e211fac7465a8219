/*
 * Lists product color grades for the mobile sync under the key "grade_produto". Both queries start
 * from TabelaPrecoBaseProduto and inner-join its product, the product's grades, their color
 * grades, the color, and the product's unit of measure. They keep the color grades that are not
 * principal and where any of those six records changed at or after lastSinc. getSize counts the
 * distinct color grades; getData projects one row per grade with the product id, color name,
 * rateio quantity, preferred flag and active flag, paged in grade-id order.
 */
package com.fenrevio.basementorwebservices.service.impl.mobileloaddata.impl;

import com.fenrevio.basementor.model.vo.TabelaPrecoBaseProduto;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send.GradeProdutoLocal;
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

public class SincGradesProduto extends SincMobileEntity<GradeProdutoLocal> {

    @Override
    public String getKey() {
        return "grade_produto";
    }

    @Override
    public long getSize(Long lastSinc, Session s) {
        // Starting from the price table means a product with no TabelaPrecoBaseProduto row
        // contributes no grades. A product present in several price tables yields its grades once
        // per table, which countDistinct then reduces to one.
        Criteria c = s.createCriteria(TabelaPrecoBaseProduto.class, "t");
        c.createAlias("produto", "p");
        c.createAlias("p.gradesProduto", "gc");
        c.createAlias("gc.gradesCores", "g");
        c.createAlias("g.cor", "c");
        c.createAlias("p.unidadeMedida", "u");
        // Counts the color grades that getData returns, principal ones left out as there.
        c.setProjection(Projections.countDistinct("g.identificador"));
        // ne excludes only the value 1. In SQL a null gradePrincipal also fails the comparison, so
        // such grades are left out too.
        c.add(Restrictions.ne("g.gradePrincipal", (short) 1));
        c.add(Restrictions.or(
                Restrictions.ge("t.dataAtualizacao", new Date(lastSinc)),
                Restrictions.ge("p.dataAtualizacao", new Date(lastSinc)),
                Restrictions.ge("gc.dataAtualizacao", new Date(lastSinc)),
                Restrictions.ge("g.dataAtualizacao", new Date(lastSinc)),
                Restrictions.ge("c.dataAtualizacao", new Date(lastSinc)),
                Restrictions.ge("u.dataAtualizacao", new Date(lastSinc))
        )
        );
        Long ret = (Long) c.uniqueResult();
        if (ret == null) {
            ret = 0l;
        }
        return ret.intValue();
    }

    @Override
    public List<GradeProdutoLocal> getData(Long lastSinc, Integer registroInicial, Integer nrRegistros, Session s) {

        Criteria c = s.createCriteria(TabelaPrecoBaseProduto.class, "t");
        c.createAlias("produto", "p");
        c.createAlias("p.gradesProduto", "gc");
        c.createAlias("gc.gradesCores", "g");
        c.createAlias("g.cor", "c");
        c.createAlias("p.unidadeMedida", "u");
        ProjectionList fields = Projections.projectionList();
        // Rows repeat when a product sits in several price tables. The DISTINCT before the first
        // column applies to the whole row, and every column comes from the grade, product or
        // color, so the copies are identical and collapse.
        fields.add(Projections.distinct(Projections.property("g.identificador")));
        fields.add(Projections.property("p.identificador"));
        fields.add(Projections.property("c.nome"));
        fields.add(Projections.property("g.qtdGradeRateio"));
        fields.add(Projections.property("g.gradePreferencial"));
        fields.add(Projections.property("g.ativo"));
        c.setProjection(fields);

        c.add(Restrictions.ne("g.gradePrincipal", (short) 1));

        c.add(Restrictions.or(
                Restrictions.ge("t.dataAtualizacao", new Date(lastSinc)),
                Restrictions.ge("p.dataAtualizacao", new Date(lastSinc)),
                Restrictions.ge("gc.dataAtualizacao", new Date(lastSinc)),
                Restrictions.ge("g.dataAtualizacao", new Date(lastSinc)),
                Restrictions.ge("c.dataAtualizacao", new Date(lastSinc)),
                Restrictions.ge("u.dataAtualizacao", new Date(lastSinc))
        )
        );
        // Ordered by the projected grade id, so the distinct rows page in a stable order.
        c.addOrder(Order.asc("g.identificador"));
        c.setFirstResult(registroInicial);
        c.setMaxResults(nrRegistros);

        List<Object[]> res = c.list();
        List<GradeProdutoLocal> grades = new ArrayList<GradeProdutoLocal>();
        for (Object[] data : res) {
            GradeProdutoLocal grade = new GradeProdutoLocal();
            grade.setIdentificador((Long) data[0]);
            grade.setIdProduto((Long) data[1]);
            grade.setDescricao(clearInvalidUTF8Char((String) data[2]));
            // Index order follows the projections. The color name becomes the grade's descricao,
            // and qtdGradeRateio is read as a Double.
            grade.setQtdGradeRateio((Double) data[3]);
            grade.setGradePreferencial((Short) data[4]);
            grade.setAtivo((Short) data[5]);

            grades.add(grade);
        }
        return grades;
    }
}
