/*
 * Supplies data for synchronising the fiscal-receipt side. getDadosSincronizaCupom reads one page
 * of an entity described by an XML element, and getDadosCartaoConsumo lists the orders linked to a
 * consumption card at a company.
 */
package com.fenrevio.basementorwebservices.dao.impl;

import com.fenrevio.basementor.model.vo.CartoesConsumo;
import com.fenrevio.basementorservice.dao.DaoGenericImpl;
import com.fenrevio.basementorwebservices.dao.interfaces.DaoWEBSincronizaCupomFiscal;
import com.fenrevio.basementorwebservices.model.cupomfiscal.WebSolDadosSincronizar;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.ProjectionList;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.sql.JoinType;
import org.jdom2.Element;
import org.springframework.stereotype.Repository;

@Repository
public class DaoWEBSincronizaCupomFiscalImpl extends DaoGenericImpl implements DaoWEBSincronizaCupomFiscal {

    @Override
    public List<Object> getDadosSincronizaCupom(WebSolDadosSincronizar sol, Element entidade) {
        // Unlike the pre-sale layout, here the entity comes from the name attribute, and the
        // optional flag_name attribute names the property used to filter by last sync.
        String nomeEntidade = entidade.getAttributeValue("name");
        String flagField = entidade.getAttributeValue("flag_name");
        Criteria c = criteria(nomeEntidade);
        ProjectionList projections = Projections.projectionList();
        Set<String> aliases = new HashSet<>();
        List<Element> fields = entidade.getChildren("field");
        for (Element field : fields) {
            String fieldName = field.getAttributeValue("name");
            String alias = field.getAttributeValue("alias");
            String fieldNameTableCupom = field.getAttributeValue("column_cupom");
            if (alias != null && aliases.add(alias)) {
                c.createAlias(alias, alias, JoinType.LEFT_OUTER_JOIN);
            }

            projections.add(Projections.alias(Projections.property(fieldName), fieldNameTableCupom));
        }
        // No result transformer is set, so Hibernate returns each row as an Object array in field
        // order, or as the bare value when the layout has only one field.
        c.setProjection(projections);
        if (sol.getUltimaSincronia() != null && flagField != null) {
            // The query returns rows whose flag is at or after the last sync, plus rows with no
            // flag value. On a first sync with no date, or when flag_name is absent, every row
            // qualifies.
            c.add(Restrictions.or(Restrictions.ge(flagField, sol.getUltimaSincronia()), Restrictions.isNull(flagField)));
        }
        c.setMaxResults(sol.getNrMaximoRegistros());
        // With currentRegister 200 and nrMaximoRegistros 100, the query returns result positions
        // 200 to 299.
        c.setFirstResult(sol.getCurrentRegister());
        return c.list();
    }

    @Override
    public List<Map<String, Object>> getDadosCartaoConsumo(Long idEmpresa, CartoesConsumo cartao) {
        String hql = "select p.identificador as ID_PEDIDO_COMERCIO, "
                + " p.valorTotal as VALOR_TOTAL, "
                + " c.nome as CLIENTE, cs.numeroCartao as NUMERO_CARTAO, cs.ativo as CARTAO_ATIVO, cl.cnpj AS CNPJ  "
                + "  from PedidoComercio p "
                + " inner join p.cartaoConsumo cs "
                + "inner join p.empresa e "
                + "left join p.cliente c "
                + "left join c.complemento cl "
                + "where cs = :cartao and  p.statusPedido = :statusPedido and e.identificador=:idEmpresa";

        Query q = query(hql);
        // setEntity binds the card object itself, so cs = :cartao compares by its identifier. Only
        // orders with statusPedido 0 at the given company are returned.
        q.setEntity("cartao", cartao);
        q.setLong("idEmpresa", idEmpresa);
        q.setShort("statusPedido", (short) 0);
        return toHashList(q);
    }

}
