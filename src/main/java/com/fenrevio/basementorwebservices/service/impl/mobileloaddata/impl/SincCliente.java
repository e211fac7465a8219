/*
 * Builds the client records sent to mobile devices, flattening each Cliente with its person,
 * complement, address, city, state, billing unit, financial and invoicing data into one
 * ClienteLocal. A client counts as changed when its own update date, or that of any of ten joined
 * records, is at or after lastSinc. An edit to the client's city, for example, re-sends the
 * client. getSize and getData repeat the same eleven inner joins and the same eleven-term OR, so
 * the count and the paged data cover the same clients. getData adds left joins for optional
 * references and reads 32 columns by position.
 */
package com.fenrevio.basementorwebservices.service.impl.mobileloaddata.impl;

import com.fenrevio.basementor.model.vo.Cliente;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send.ClienteLocal;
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

public class SincCliente extends SincMobileEntity<ClienteLocal> {

    @Override
    public String getKey() {
        return "cliente";
    }

    @Override
    public long getSize(Long lastSinc, Session s) {
        Criteria c = s.createCriteria(Cliente.class);
        // Every alias here is an inner join, so a client missing any of these associations is not
        // counted; getData keeps the same inner joins so that its rows match this count.
        c.createAlias("pessoa", "p");
        c.createAlias("p.complemento", "c");
        c.createAlias("p.endereco", "e");
        c.createAlias("e.cidade", "cid");
        c.createAlias("cid.uf", "uf");
        c.createAlias("financeiro", "fin");
        c.createAlias("unidadeFatClientes", "u");
        c.createAlias("u.endereco", "endU");
        c.createAlias("endU.cidade", "cidU");
        c.createAlias("cidU.uf", "uFU");
        c.createAlias("faturamento", "f");
        // Each term compares one table's update date with lastSinc; faturamento (alias f) is
        // joined but has no term, so an invoicing change alone does not mark the client as
        // changed.
        c.add(Restrictions.or(
                Restrictions.ge("dataAtualizacao", new Date(lastSinc)),
                Restrictions.ge("p.dataAtualizacao", new Date(lastSinc)),
                Restrictions.ge("u.dataAtualizacao", new Date(lastSinc)),
                Restrictions.ge("c.dataAtualizacao", new Date(lastSinc)),
                Restrictions.ge("cid.dataAtualizacao", new Date(lastSinc)),
                Restrictions.ge("uf.dataAtualizacao", new Date(lastSinc)),
                Restrictions.ge("endU.dataAtualizacao", new Date(lastSinc)),
                Restrictions.ge("cidU.dataAtualizacao", new Date(lastSinc)),
                Restrictions.ge("uFU.dataAtualizacao", new Date(lastSinc)),
                Restrictions.ge("fin.dataAtualizacao", new Date(lastSinc)),
                Restrictions.ge("e.dataAtualizacao", new Date(lastSinc))
        ));
        // Counting distinct identificador keeps a client that matches through several joined rows
        // from being counted more than once.
        c.setProjection(Projections.countDistinct("identificador"));
        Long ret = (Long) c.uniqueResult();
        if (ret == null) {
            ret = 0L;
        }
        return ret.intValue();
    }

    @Override
    public List<ClienteLocal> getData(Long lastSinc, Integer registroInicial, Integer nrRegistros, Session s) {
        Criteria c = s.createCriteria(Cliente.class);
        c.createAlias("pessoa", "p");
        // The left outer join keeps clients without a person group; gp.identificador then comes
        // back null.
        c.createAlias("p.grupoPessoas", "gp", JoinType.LEFT_OUTER_JOIN);
        c.createAlias("p.complemento", "c");
        c.createAlias("p.endereco", "e");
        c.createAlias("e.cidade", "cid");
        c.createAlias("cid.uf", "uf");
        c.createAlias("unidadeFatClientes", "u");
        c.createAlias("u.endereco", "endU");
        c.createAlias("endU.cidade", "cidU");
        c.createAlias("cidU.uf", "uFU");
        // faturamento and financeiro are inner joins, so they exclude clients lacking either
        // record, in getSize as well.
        c.createAlias("faturamento", "f");
        c.createAlias("financeiro", "fin");

        // These left joins keep clients whose faturamento has no freight type, payment condition,
        // price region or representative, with null ids in those columns; rpes hangs off r, so a
        // missing representative also nulls the representative's person id.
        c.createAlias("f.tipoFrete", "t", JoinType.LEFT_OUTER_JOIN);
        c.createAlias("f.condicaoPagamento", "cond", JoinType.LEFT_OUTER_JOIN);
        c.createAlias("f.regiaoTabPrecoDinamica", "reg", JoinType.LEFT_OUTER_JOIN);
        c.createAlias("f.representante", "r", JoinType.LEFT_OUTER_JOIN);
        c.createAlias("r.pessoa", "rpes", JoinType.LEFT_OUTER_JOIN);
        ProjectionList fields = Projections.projectionList();

        // DISTINCT applies to the whole row of 32 columns: rows the joins repeat with identical
        // values collapse into one, while rows differing in any column stay separate.
        fields.add(Projections.distinct(Projections.property("identificador")));
        fields.add(Projections.property("c.cnpj"));
        fields.add(Projections.property("c.inscEst"));
        fields.add(Projections.property("p.nome"));
        fields.add(Projections.property("p.nomeFantasia"));
        fields.add(Projections.property("c.emailPrincipal"));
        fields.add(Projections.property("e.cep"));
        fields.add(Projections.property("e.logradouro"));
        fields.add(Projections.property("e.bairro"));
        fields.add(Projections.property("e.numero"));
        fields.add(Projections.property("e.complemento"));
        fields.add(Projections.property("uf.identificador"));
        fields.add(Projections.property("cid.identificador"));
        fields.add(Projections.property("p.observacao"));
        fields.add(Projections.property("p.ativo"));
        fields.add(Projections.property("p.identificador"));
        fields.add(Projections.property("rpes.identificador"));
        fields.add(Projections.property("p.longitude"));
        fields.add(Projections.property("p.latitude"));
        fields.add(Projections.property("p.distanciaKm"));
        fields.add(Projections.property("cond.identificador"));
        fields.add(Projections.property("t.identificador"));
        fields.add(Projections.property("fin.limiteCredito"));
        fields.add(Projections.property("fin.diasVigorLimiteCred"));
        fields.add(Projections.property("fin.dataLiberacaoCredito"));
        fields.add(Projections.property("fin.habilParaCompra"));
        fields.add(Projections.property("fin.naoAvaliarFinanceiro"));
        fields.add(Projections.property("c.fone1"));
        fields.add(Projections.property("c.cel1"));
        fields.add(Projections.property("reg.identificador"));
        fields.add(Projections.property("f.tipoConsumidor"));
        fields.add(Projections.property("gp.identificador"));

        // Same eleven-term filter as getSize; a change to either filter must be made in both for
        // the count to match the pages.
        c.add(Restrictions.or(
                Restrictions.ge("dataAtualizacao", new Date(lastSinc)),
                Restrictions.ge("p.dataAtualizacao", new Date(lastSinc)),
                Restrictions.ge("u.dataAtualizacao", new Date(lastSinc)),
                Restrictions.ge("c.dataAtualizacao", new Date(lastSinc)),
                Restrictions.ge("cid.dataAtualizacao", new Date(lastSinc)),
                Restrictions.ge("uf.dataAtualizacao", new Date(lastSinc)),
                Restrictions.ge("endU.dataAtualizacao", new Date(lastSinc)),
                Restrictions.ge("cidU.dataAtualizacao", new Date(lastSinc)),
                Restrictions.ge("uFU.dataAtualizacao", new Date(lastSinc)),
                Restrictions.ge("fin.dataAtualizacao", new Date(lastSinc)),
                Restrictions.ge("e.dataAtualizacao", new Date(lastSinc))
        ));

        c.setProjection(fields);
        c.addOrder(Order.asc("identificador"));
        c.setFirstResult(registroInicial);
        c.setMaxResults(nrRegistros);

        // Positions follow the order of fields.add above, e.g. data[16] is the representative's
        // person id and data[31] the group id; inserting a column shifts every later index.
        List<Object[]> res = c.list();
        List<ClienteLocal> toRet = new ArrayList<>();
        for (Object[] data : res) {
            ClienteLocal cliente = new ClienteLocal();
            cliente.setIdClienteMentor((Long) data[0]);
            cliente.setCnpj((String) data[1]);
            cliente.setInscEstadual((String) data[2]);
            // Names, e-mail, address text and observacao go through clearInvalidUTF8Char; cnpj,
            // inscEst, cep and the phones are copied unchanged.
            cliente.setNome(clearInvalidUTF8Char((String) data[3]));
            cliente.setNomeFantasia(clearInvalidUTF8Char((String) data[4]));
            cliente.setEmail(clearInvalidUTF8Char((String) data[5]));
            cliente.setCep((String) data[6]);
            cliente.setEndereco(clearInvalidUTF8Char((String) data[7]));
            cliente.setBairro(clearInvalidUTF8Char((String) data[8]));
            cliente.setNumero(clearInvalidUTF8Char((String) data[9]));
            cliente.setComplemento(clearInvalidUTF8Char((String) data[10]));
            cliente.setIdUFCliente((Long) data[11]);
            cliente.setIdCidade((Long) data[12]);
            cliente.setObservacao(clearInvalidUTF8Char((String) data[13]));
            cliente.setAtivo((Short) data[14]);
            cliente.setIdPessoa((Long) data[15]);
            cliente.setIdPessoaRepresentante((Long) data[16]);
            cliente.setLongitude((Double) data[17]);
            cliente.setLatitude((Double) data[18]);
            cliente.setDistancia((Double) data[19]);
            cliente.setIdCondPagamento((Long) data[20]);
            cliente.setIdTipoFrete((Long) data[21]);
            // dataLiberacaoCredito (data[24]) is read ahead of data[22] and data[23] and sent as
            // epoch milliseconds, with 0 when the column is null, so the record never carries a
            // null release date.
            Date aux = (Date) data[24];
            cliente.setLimiteCredito((Double) data[22]);
            cliente.setDiasValidade((Integer) data[23]);
            cliente.setDataLiberacao(aux != null ? aux.getTime() : 0L);
            // habilParaCompra is cast to Integer while the other flags are Short; each cast must
            // match the Java type Hibernate returns for that column, or the loop throws
            // ClassCastException.
            cliente.setHabilitarParaCompras((Integer) data[25]);
            cliente.setNaoAvaliarFinanceiro((Short) data[26]);
            cliente.setTelefone((String) data[27]);
            cliente.setCelular((String) data[28]);
            cliente.setIdRegiaoTabPrecoDinamica((Long) data[29]);
            cliente.setTipoConsumidor((Short) data[30]);
            cliente.setIdGrupoPessoas((Long) data[31]);
            toRet.add(cliente);
        }
        return toRet;
    }

}
