/*
 * Lists the unidadeFatClientes entries of Cliente records, one UnidadeFatClienteLocal per unit,
 * when the client or anything joined to it changed at or after lastSinc. Both methods build the
 * same join graph. The client's pessoa and each unit with its endereco, cidade and uf are inner
 * joins, while the person's complemento, endereco, cidade and uf are left outer joins. Any of the
 * ten dataAtualizacao columns at or after lastSinc qualifies a row. getSize counts distinct unit
 * ids. getData returns one page ordered by client id, then unit id, carrying each unit's city and
 * uf ids.
 */
package com.fenrevio.basementorwebservices.service.impl.mobileloaddata.impl;

import com.fenrevio.basementor.model.vo.Cliente;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send.UnidadeFatClienteLocal;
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

public class SincUnidadeFatCliente extends SincMobileEntity<UnidadeFatClienteLocal> {

    @Override
    public String getKey() {
        return "unidade_fat_cliente";
    }

    @Override
    public long getSize(Long lastSinc, Session s) {

        // The person's complemento and address are left outer joins, as in getData, so a client
        // without them still has its units counted.
        Criteria c = s.createCriteria(Cliente.class);
        // This inner join means a client without a pessoa has none of its units counted.
        c.createAlias("pessoa", "p");
        c.createAlias("p.complemento", "c", JoinType.LEFT_OUTER_JOIN);
        c.createAlias("p.endereco", "e", JoinType.LEFT_OUTER_JOIN);
        c.createAlias("e.cidade", "cid", JoinType.LEFT_OUTER_JOIN);
        c.createAlias("cid.uf", "uf", JoinType.LEFT_OUTER_JOIN);
        // The joins from here on are inner joins, so a unit whose endereco, cidade or uf is
        // missing is left out of both the count and the data.
        c.createAlias("unidadeFatClientes", "u");
        c.createAlias("u.endereco", "endU");
        c.createAlias("endU.cidade", "cidU");
        c.createAlias("cidU.uf", "uFU");

        // A change to any joined row resends the units. For example, an update to the city of the
        // client's own address resends every unit of that client, even though getData sends only
        // unit fields.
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
        // This counts units, as getData returns one row per unit: a client with 3 units counts 3.
        c.setProjection(Projections.countDistinct("u.identificador"));
        Long ret = (Long) c.uniqueResult();
        if (ret == null) {
            ret = 0l;
        }
        return ret.intValue();
    }

    @Override
    public List<UnidadeFatClienteLocal> getData(Long lastSinc, Integer registroInicial, Integer nrRegistros, Session s) {
        Criteria c = s.createCriteria(Cliente.class);
        // Same aliases as getSize. The filter and the projections refer to joined rows through
        // these alias names, so renaming one means changing every use.
        c.createAlias("pessoa", "p");
        c.createAlias("p.complemento", "c", JoinType.LEFT_OUTER_JOIN);
        c.createAlias("p.endereco", "e", JoinType.LEFT_OUTER_JOIN);
        c.createAlias("e.cidade", "cid", JoinType.LEFT_OUTER_JOIN);
        c.createAlias("cid.uf", "uf", JoinType.LEFT_OUTER_JOIN);
        c.createAlias("unidadeFatClientes", "u");
        c.createAlias("u.endereco", "endU");
        c.createAlias("endU.cidade", "cidU");
        c.createAlias("cidU.uf", "uFU");

        ProjectionList fields = Projections.projectionList();
        {
            // The distinct covers all six columns, so a unit repeated by the joins appears once.
            fields.add(Projections.distinct(Projections.property("identificador")));
            fields.add(Projections.property("u.identificador"));
            fields.add(Projections.property("u.descricao"));
            fields.add(Projections.property("u.inscricaoEstadual"));
            fields.add(Projections.property("uFU.identificador"));
            fields.add(Projections.property("cidU.identificador"));
        }
        // The same timestamps as getSize.
        c.add(
                Restrictions.or(
                        Restrictions.ge("dataAtualizacao", new Date(lastSinc)),
                        Restrictions.ge("p.dataAtualizacao", new Date(lastSinc)),
                        Restrictions.ge("u.dataAtualizacao", new Date(lastSinc)),
                        Restrictions.ge("endU.dataAtualizacao", new Date(lastSinc)),
                        Restrictions.ge("cidU.dataAtualizacao", new Date(lastSinc)),
                        Restrictions.ge("uFU.dataAtualizacao", new Date(lastSinc)),
                        Restrictions.ge("c.dataAtualizacao", new Date(lastSinc)),
                        Restrictions.ge("cid.dataAtualizacao", new Date(lastSinc)),
                        Restrictions.ge("uf.dataAtualizacao", new Date(lastSinc)),
                        Restrictions.ge("e.dataAtualizacao", new Date(lastSinc))
                )
        );

        c.setProjection(fields);
        // Ordering is by client and unit id.
        c.addOrder(Order.asc("identificador"));
        // A client with several units spans several rows, and the unit id breaks the tie so each
        // page has fixed content.
        c.addOrder(Order.asc("u.identificador"));
        // registroInicial is a zero-based row offset, and a row here is a unit, not a client.
        c.setFirstResult(registroInicial);
        // nrRegistros limits the number of rows returned. It is not an end index.
        c.setMaxResults(nrRegistros);
        List<Object[]> res = c.list();
        List<UnidadeFatClienteLocal> toRet = new ArrayList<>();
        UnidadeFatClienteLocal unidade;
        for (Object[] data : res) {
            unidade = new UnidadeFatClienteLocal();
            unidade.setIdCliente((Long) data[0]);
            unidade.setIdentificador((Long) data[1]);
            // Only the unit description passes through clearInvalidUTF8Char; inscricaoEstadual is
            // copied as returned.
            unidade.setNome(clearInvalidUTF8Char((String) data[2]));
            unidade.setInscEstadual((String) data[3]);
            // Columns 4 and 5 are read crosswise: data[5] is the unit's city id and data[4] its uf
            // id, following the projection order above.
            unidade.setIdCidadeUnidadeFat((Long) data[5]);
            unidade.setIdUFUnidadeFat((Long) data[4]);
            toRet.add(unidade);
        }
        return toRet;
    }

}
