/*
 * Lists the unidadesFatForn entries of Fornecedor records, one UnidadeFatFornecedorLocal per unit,
 * when the supplier or anything joined to it changed at or after lastSinc, a time in epoch
 * milliseconds. getSize and getData share one join graph and one ten-way OR over the
 * dataAtualizacao columns. The supplier's person and each unit's address chain are inner joins,
 * and the person's complemento and address chain are left outer joins. getSize counts distinct
 * unit ids, and getData returns one page ordered by supplier id, then unit id.
 */
package com.fenrevio.basementorwebservices.service.impl.mobileloaddata.impl;

import com.fenrevio.basementor.model.vo.Fornecedor;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send.UnidadeFatFornecedorLocal;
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
import org.hibernate.sql.JoinType;

public class SincUnidadeFatFornecedor extends SincMobileEntity<UnidadeFatFornecedorLocal> {

    @Override
    public String getKey() {
        return "unidade_fat_fornecedor";
    }

    @Override
    public long getSize(Long lastSinc, Session s) {

        // The person's complemento and address are left outer joins, as in getData, so a supplier
        // without them still has its units counted.
        Criteria c = s.createCriteria(Fornecedor.class);
        // createAlias without a join type is an inner join, so a supplier with no pessoa
        // contributes no units.
        c.createAlias("pessoa", "p");
        // When these left-joined rows are absent their timestamps are null, which never satisfies
        // a ge test, so only the other columns can qualify that supplier.
        c.createAlias("p.complemento", "c", JoinType.LEFT_OUTER_JOIN);
        c.createAlias("p.endereco", "e", JoinType.LEFT_OUTER_JOIN);
        c.createAlias("e.cidade", "cid", JoinType.LEFT_OUTER_JOIN);
        c.createAlias("cid.uf", "uf", JoinType.LEFT_OUTER_JOIN);
        // Joining the unit collection gives one row per supplier-unit pair.
        c.createAlias("unidadesFatForn", "u");
        // The unit's address, city and uf are inner joins, so a unit missing any of them is
        // neither counted nor sent.
        c.createAlias("u.endereco", "endU");
        c.createAlias("endU.cidade", "cidU");
        c.createAlias("cidU.uf", "uFU");
        // Any joined timestamp at or after lastSinc qualifies the row, the unit's own included.
        c.add(
                Restrictions.or(
                        Restrictions.ge("dataAtualizacao", new Date(lastSinc)),
                        Restrictions.ge("p.dataAtualizacao", new Date(lastSinc)),
                        Restrictions.ge("u.dataAtualizacao", new Date(lastSinc)),
                        Restrictions.ge("c.dataAtualizacao", new Date(lastSinc)),
                        Restrictions.ge("cid.dataAtualizacao", new Date(lastSinc)),
                        Restrictions.ge("uf.dataAtualizacao", new Date(lastSinc)),
                        Restrictions.ge("endU.dataAtualizacao", new Date(lastSinc)),
                        Restrictions.ge("cidU.dataAtualizacao", new Date(lastSinc)),
                        Restrictions.ge("uFU.dataAtualizacao", new Date(lastSinc)),
                        Restrictions.ge("e.dataAtualizacao", new Date(lastSinc))
                )
        );
        // This counts units, as getData returns one row per unit.
        c.setProjection(Projections.countDistinct("u.identificador"));
        // uniqueResult returns an object, so the guard below yields 0 rather than failing if no
        // value comes back.
        Long ret = (Long) c.uniqueResult();
        if (ret == null) {
            ret = 0l;
        }
        return ret.intValue();
    }

    @Override
    public List<UnidadeFatFornecedorLocal> getData(Long lastSinc, Integer registroInicial, Integer nrRegistros, Session s) {
        Criteria c = s.createCriteria(Fornecedor.class);
        // The alias strings here must match those in getSize and in the filter below, since every
        // "u.", "endU." or "cidU." path is resolved through them.
        c.createAlias("pessoa", "p");
        c.createAlias("p.complemento", "c", JoinType.LEFT_OUTER_JOIN);
        c.createAlias("p.endereco", "e", JoinType.LEFT_OUTER_JOIN);
        c.createAlias("e.cidade", "cid", JoinType.LEFT_OUTER_JOIN);
        c.createAlias("cid.uf", "uf", JoinType.LEFT_OUTER_JOIN);
        c.createAlias("unidadesFatForn", "u");
        c.createAlias("u.endereco", "endU");
        c.createAlias("endU.cidade", "cidU");
        c.createAlias("cidU.uf", "uFU");
        ProjectionList fields = Projections.projectionList();
        {
            // Hibernate applies the distinct to the whole six-column row, so duplicates produced
            // by the joins collapse.
            fields.add(Projections.distinct(Projections.property("identificador")));
            fields.add(Projections.property("u.identificador"));
            fields.add(Projections.property("u.descricao"));
            fields.add(Projections.property("u.inscricaoEstadual"));
            fields.add(Projections.property("uFU.identificador"));
            fields.add(Projections.property("cidU.identificador"));
        }
        // The same timestamps as getSize: a change to the unit alone also triggers a resend.
        c.add(
                Restrictions.or(
                        Restrictions.ge("dataAtualizacao", new Date(lastSinc)),
                        Restrictions.ge("p.dataAtualizacao", new Date(lastSinc)),
                        Restrictions.ge("u.dataAtualizacao", new Date(lastSinc)),
                        Restrictions.ge("c.dataAtualizacao", new Date(lastSinc)),
                        Restrictions.ge("cid.dataAtualizacao", new Date(lastSinc)),
                        Restrictions.ge("uf.dataAtualizacao", new Date(lastSinc)),
                        Restrictions.ge("e.dataAtualizacao", new Date(lastSinc)),
                        Restrictions.ge("endU.dataAtualizacao", new Date(lastSinc)),
                        Restrictions.ge("cidU.dataAtualizacao", new Date(lastSinc)),
                        Restrictions.ge("uFU.dataAtualizacao", new Date(lastSinc))
                )
        );

        c.setProjection(fields);
        // Ordering is by supplier and unit id for offset paging.
        c.addOrder(Order.asc("identificador"));
        // The unit id makes the order total. For example, supplier 7 with units 3 and 9 always
        // gives row (7,3) before (7,9), so a page boundary between them is stable.
        c.addOrder(Order.asc("u.identificador"));
        // registroInicial is a zero-based offset counted in unit rows, not in suppliers.
        c.setFirstResult(registroInicial);
        c.setMaxResults(nrRegistros);
        List<Object[]> res = c.list();
        List<UnidadeFatFornecedorLocal> toRet = new ArrayList<>();
        UnidadeFatFornecedorLocal unidade;
        for (Object[] data : res) {
            unidade = new UnidadeFatFornecedorLocal();
            unidade.setIdFornecedor((Long) data[0]);
            unidade.setIdentificador((Long) data[1]);
            // Only the unit description is passed through clearInvalidUTF8Char.
            unidade.setNome(clearInvalidUTF8Char((String) data[2]));
            unidade.setInscEstadual((String) data[3]);
            // Columns 4 and 5 are read crosswise: data[5] holds the unit's city id and data[4] its
            // uf id, per the projection order.
            unidade.setIdCidadeUnidadeFat((Long) data[5]);
            unidade.setIdUFUnidadeFat((Long) data[4]);
            toRet.add(unidade);
        }
        return toRet;
    }

}
