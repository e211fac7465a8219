/*
 * Sends purchase orders to the mobile sync as OrdemCompraLocal objects. getSize and getData build
 * the same joins and the same three restrictions: status equal to
 * EnumConstOrdemCompraStatus.ABERTO, no liberacaoOrdemCompra row, and a dataAtualizacao at or
 * after lastSinc. Because of this, the count reflects what paging through getData returns. getData
 * projects scalar columns plus the ids of the joined entities, orders by identificador and
 * converts each date to epoch milliseconds.
 */
package com.fenrevio.basementorwebservices.service.impl.mobileloaddata.impl;

import com.fenrevio.basementor.constants.enums.ordemcompra.EnumConstOrdemCompraStatus;
import com.fenrevio.basementor.model.vo.OrdemCompra;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send.OrdemCompraLocal;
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

public class SincOrdemCompra extends SincMobileEntity<OrdemCompraLocal> {

    @Override
    public String getKey() {
        return "ordem_compra";
    }

    @Override
    public long getSize(Long lastSinc, Session s) {
        Criteria c = s.createCriteria(OrdemCompra.class);
        // These inner joins drop orders that have no payment condition, supplier unit, status or
        // company. getData joins the same way so that the count and the data agree.
        c.createAlias("condicaoPagamento", "c");
        c.createAlias("unidadeFatFornecedor", "u");
        c.createAlias("statusOrdemCompra", "s");
        c.createAlias("empresa", "e");
        // liberacaoOrdemCompra is left-joined so that orders without one stay in the result; the
        // isNull restriction below then keeps only those orders.
        c.createAlias("liberacaoOrdemCompra", "l", JoinType.LEFT_OUTER_JOIN);
        c.setProjection(Projections.countDistinct("identificador"));
        // The filter reads the status column of the joined status entity, not a column of the
        // order itself.
        c.add(Restrictions.eq("s.status", EnumConstOrdemCompraStatus.ABERTO.value));
        c.add(Restrictions.isNull("l.identificador"));
        // lastSinc is a millisecond timestamp that is unboxed for new Date, so a null lastSinc
        // throws NullPointerException. ge is inclusive: with lastSinc 5000, an order whose
        // dataAtualizacao is exactly 5000 ms is counted again.
        c.add(Restrictions.or(Restrictions.ge("dataAtualizacao", new Date(lastSinc)), Restrictions.ge("l.dataAtualizacao", new Date(lastSinc))));
        Long ret = (Long) c.uniqueResult();
        if (ret == null) {
            ret = 0l;
        }
        return ret.intValue();
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<OrdemCompraLocal> getData(Long lastSinc, Integer registroInicial, Integer nrRegistros, Session s) {
        Criteria c = s.createCriteria(OrdemCompra.class);
        c.createAlias("condicaoPagamento", "c");
        c.createAlias("unidadeFatFornecedor", "u");
        c.createAlias("statusOrdemCompra", "s");
        // The empresa inner join drops an order with no company, here and in getSize.
        c.createAlias("empresa", "e");
        c.createAlias("liberacaoOrdemCompra", "l", JoinType.LEFT_OUTER_JOIN);

        // Indexes in the rows below follow this order, from identificador at data[0] to
        // e.identificador at data[18].
        ProjectionList fields = Projections.projectionList();
        fields.add(Projections.distinct(Projections.property("identificador")));
        fields.add(Projections.property("dataCadastro"));
        fields.add(Projections.property("dataEmissao"));
        fields.add(Projections.property("dataPrevChegada"));
        fields.add(Projections.property("dataPrevFaturamento"));
        fields.add(Projections.property("observacao"));
        // valorProduto lands at data[6] and is stored through setValorLiquido.
        fields.add(Projections.property("valorProduto"));
        fields.add(Projections.property("valorTotal"));
        fields.add(Projections.property("valorFrete"));
        fields.add(Projections.property("valorSeguro"));
        fields.add(Projections.property("valorDespAcess"));
        fields.add(Projections.property("c.identificador"));
        fields.add(Projections.property("u.identificador"));
        // s.status at data[13] is stored through setFechada. Because of the status restriction, it
        // always equals EnumConstOrdemCompraStatus.ABERTO.value.
        fields.add(Projections.property("s.status"));
        // Because of the isNull restriction, l.identificador is null in every returned row, so
        // setIdLiberacao receives null.
        fields.add(Projections.property("l.identificador"));
        fields.add(Projections.property("l.dataCadastro"));
        fields.add(Projections.property("parcelas"));
        fields.add(Projections.property("valorDesconto"));
        fields.add(Projections.property("e.identificador"));

        c.setProjection(fields);

        c.add(Restrictions.eq("s.status", EnumConstOrdemCompraStatus.ABERTO.value));
        c.add(Restrictions.isNull("l.identificador"));
        c.add(Restrictions.or(Restrictions.ge("dataAtualizacao", new Date(lastSinc)), Restrictions.ge("l.dataAtualizacao", new Date(lastSinc))));

        c.addOrder(Order.asc("identificador"));
        // The offset only pages correctly together with the identificador ordering above; any
        // change to the restrictions changes which rows each offset reaches.
        c.setFirstResult(registroInicial);
        c.setMaxResults(nrRegistros);

        List<Object[]> res = c.list();
        List<OrdemCompraLocal> toRet = new ArrayList<OrdemCompraLocal>();
        for (Object[] data : res) {
            OrdemCompraLocal ordemCompra = new OrdemCompraLocal();
            ordemCompra.setIdentificador((Long)data[0]);
            // Each date becomes epoch milliseconds through getTime, and null stays null. A Date
            // 1000 ms after the epoch becomes 1000L.
            Date dataAux = (Date)data[1];
            ordemCompra.setDataCadastro((dataAux != null ? dataAux.getTime() : null));
            dataAux = (Date)data[2];
            ordemCompra.setDataEmissao((dataAux != null ? dataAux.getTime() : null));
            dataAux = (Date)data[3];
            ordemCompra.setDataPrevChegada((dataAux != null ? dataAux.getTime() : null));
            dataAux = (Date)data[4];
            ordemCompra.setDataPrevFaturamento((dataAux != null ? dataAux.getTime() : null));
            ordemCompra.setObservacao(clearInvalidUTF8Char((String)data[5]));
            ordemCompra.setValorLiquido((Double)data[6]);
            ordemCompra.setValorTotal((Double)data[7]);
            ordemCompra.setValorFrete((Double)data[8]);
            ordemCompra.setValorSeguro((Double)data[9]);
            ordemCompra.setValorDespAcess((Double)data[10]);
            ordemCompra.setIdCondicoesPagamento((Long)data[11]);
            ordemCompra.setIdUnidadeFatFornecedor((Long)data[12]);
            ordemCompra.setFechada((Short)data[13]);
            ordemCompra.setIdLiberacao((Long)data[14]);
            dataAux = (Date)data[15];
            ordemCompra.setDataLiberacao((dataAux != null ? dataAux.getTime() : null));
            // parcelas is read as a String and cleaned the same way as observacao.
            ordemCompra.setParcelas(clearInvalidUTF8Char((String)data[16]));
            ordemCompra.setValorDesconto((Double)data[17]);
            ordemCompra.setIdEmpresa((Long)data[18]);
            toRet.add(ordemCompra);
        }

        return toRet;
    }

}
