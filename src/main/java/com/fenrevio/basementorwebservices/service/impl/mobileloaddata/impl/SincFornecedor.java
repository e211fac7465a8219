/*
 * Sends suppliers to the mobile sync under the key "fornecedor", with their person, complement,
 * main address, city and state. A supplier qualifies when the supplier row, or any joined person,
 * complement, address, city or state, or the address, city or state of any of its billing units,
 * has a dataAtualizacao at or after lastSinc. getSize counts the qualifying suppliers and getData
 * returns them a page at a time, ordered by id, as FornecedorLocal objects. Both build identical
 * joins and filters, so their results agree.
 */
package com.fenrevio.basementorwebservices.service.impl.mobileloaddata.impl;

import com.fenrevio.basementor.model.vo.Fornecedor;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send.FornecedorLocal;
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

public class SincFornecedor extends SincMobileEntity<FornecedorLocal> {

    @Override
    public String getKey() {
        return "fornecedor";
    }

    @Override
    public long getSize(Long lastSinc, Session s) {
        Criteria c = s.createCriteria(Fornecedor.class);
        // These five joins are inner, so a supplier is never counted or sent if its person lacks a
        // complemento or an endereco, or if that address lacks a city or state.
        c.createAlias("pessoa", "p");
        c.createAlias("p.complemento", "c");
        c.createAlias("p.endereco", "e");
        c.createAlias("e.cidade", "cid");
        c.createAlias("cid.uf", "uf");
        // Left outer joins, as in getData: a supplier without billing units is counted, and one
        // with several is still counted once through countDistinct.
        c.createAlias("unidadesFatForn", "u", JoinType.LEFT_OUTER_JOIN);
        c.createAlias("u.endereco", "endU", JoinType.LEFT_OUTER_JOIN);
        c.createAlias("endU.cidade", "cidU", JoinType.LEFT_OUTER_JOIN);
        c.createAlias("cidU.uf", "uFU", JoinType.LEFT_OUTER_JOIN);
        c.add(Restrictions.or(
                Restrictions.ge("dataAtualizacao", new Date(lastSinc)),
                Restrictions.ge("p.dataAtualizacao", new Date(lastSinc)),
                Restrictions.ge("c.dataAtualizacao", new Date(lastSinc)),
                Restrictions.ge("cid.dataAtualizacao", new Date(lastSinc)),
                Restrictions.ge("uf.dataAtualizacao", new Date(lastSinc)),
                Restrictions.ge("endU.dataAtualizacao", new Date(lastSinc)),
                Restrictions.ge("cidU.dataAtualizacao", new Date(lastSinc)),
                Restrictions.ge("uFU.dataAtualizacao", new Date(lastSinc)),
                Restrictions.ge("e.dataAtualizacao", new Date(lastSinc))
        )
        );
        // Counted by the supplier's own id. The result is cast to Long, and a null becomes zero
        // before narrowing to int.
        c.setProjection(Projections.countDistinct("identificador"));
        Long ret = (Long) c.uniqueResult();
        if (ret == null) {
            ret = 0l;
        }
        return ret.intValue();
    }

    @Override
    public List<FornecedorLocal> getData(Long lastSinc, Integer registroInicial, Integer nrRegistros, Session s) {
        Criteria c = s.createCriteria(Fornecedor.class);
        c.createAlias("pessoa", "p");
        c.createAlias("p.complemento", "c");
        c.createAlias("p.endereco", "e");
        c.createAlias("e.cidade", "cid");
        c.createAlias("cid.uf", "uf");
        c.createAlias("unidadesFatForn", "u", JoinType.LEFT_OUTER_JOIN);
        c.createAlias("u.endereco", "endU", JoinType.LEFT_OUTER_JOIN);
        c.createAlias("endU.cidade", "cidU", JoinType.LEFT_OUTER_JOIN);
        c.createAlias("cidU.uf", "uFU", JoinType.LEFT_OUTER_JOIN);
        ProjectionList fields = Projections.projectionList();
        // The DISTINCT before the first column covers the whole row. No billing-unit column is
        // projected, so the rows repeated once per unit are identical and collapse to one per
        // supplier. Example: a supplier with three units joins as three rows and is sent once.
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
        // State and city are sent as ids only. uf.identificador is projected before
        // cid.identificador, and the mapping below follows that order.
        fields.add(Projections.property("uf.identificador"));
        fields.add(Projections.property("cid.identificador"));
        fields.add(Projections.property("p.observacao"));
        fields.add(Projections.property("p.ativo"));
        fields.add(Projections.property("p.identificador"));
        // Must stay in step with the getSize filter for the page counts to match.
        c.add(Restrictions.or(
                Restrictions.ge("dataAtualizacao", new Date(lastSinc)),
                Restrictions.ge("p.dataAtualizacao", new Date(lastSinc)),
                Restrictions.ge("c.dataAtualizacao", new Date(lastSinc)),
                Restrictions.ge("cid.dataAtualizacao", new Date(lastSinc)),
                Restrictions.ge("uf.dataAtualizacao", new Date(lastSinc)),
                Restrictions.ge("endU.dataAtualizacao", new Date(lastSinc)),
                Restrictions.ge("cidU.dataAtualizacao", new Date(lastSinc)),
                Restrictions.ge("uFU.dataAtualizacao", new Date(lastSinc)),
                Restrictions.ge("e.dataAtualizacao", new Date(lastSinc))
        )
        );
        c.setProjection(fields);
        // Sorting by id before setFirstResult keeps each supplier on a single page across
        // successive calls.
        c.addOrder(Order.asc("identificador"));
        // nrRegistros is the maximum row count, not an end position.
        c.setFirstResult(registroInicial);
        c.setMaxResults(nrRegistros);

        List<Object[]> res = c.list();
        List<FornecedorLocal> toRet = new ArrayList<FornecedorLocal>();
        for (Object[] data : res) {
            FornecedorLocal fornecedor = new FornecedorLocal();
            // The indexes mirror the projection order above. The supplier id goes to
            // idFornecedorMentor, and the person id, projected last, goes to idPessoa. Free-text
            // fields pass through clearInvalidUTF8Char, while cnpj, inscEst and cep are copied
            // unchanged.
            fornecedor.setIdFornecedorMentor((Long) data[0]);
            fornecedor.setCnpj((String) data[1]);
            fornecedor.setInscEstadual((String)  data[2]);
            fornecedor.setNome(clearInvalidUTF8Char((String) data[3]));
            fornecedor.setNomeFantasia(clearInvalidUTF8Char((String) data[4]));
            fornecedor.setEmail(clearInvalidUTF8Char((String) data[5]));
            fornecedor.setCep((String) data[6]);
            fornecedor.setEndereco(clearInvalidUTF8Char((String) data[7]));
            fornecedor.setBairro(clearInvalidUTF8Char((String) data[8]));
            fornecedor.setNumero(clearInvalidUTF8Char((String) data[9]));
            fornecedor.setComplemento(clearInvalidUTF8Char((String) data[10]));
            fornecedor.setIdUFCliente((Long) data[11]);
            fornecedor.setIdCidade((Long) data[12]);
            fornecedor.setObservacao(clearInvalidUTF8Char((String)  data[13]));
            fornecedor.setAtivo((Short) data[14]);
            fornecedor.setIdPessoa((Long) data[15]);
            toRet.add(fornecedor);
        }
        return toRet;
    }
}
