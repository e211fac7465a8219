/*
 * Supplies the mobile sync with OpcoesMobile settings records, each flattened into an
 * OpcoesMobileLocal. getSize reports how many distinct records exist. getData reads one page of
 * them through a Hibernate Criteria projection, ordered by identificador, so that calls with a
 * growing registroInicial walk the table without repeats. Neither method filters on lastSinc, so
 * every sync counts and sends the whole set. The entities joined in getData contribute only their
 * identificador.
 */
package com.fenrevio.basementorwebservices.service.impl.mobileloaddata.impl;

import com.fenrevio.basementor.model.vo.OpcoesMobile;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send.OpcoesMobileLocal;
import com.fenrevio.basementorwebservices.service.impl.mobileloaddata.SincMobileEntity;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.ProjectionList;
import org.hibernate.criterion.Projections;
import org.hibernate.sql.JoinType;

public class SincOpcoesMentorMobile extends SincMobileEntity<OpcoesMobileLocal> {

    @Override
    public String getKey() {
        return "opcoes_mobile";
    }

    @Override
    public long getSize(Long lastSinc, Session s) {
        // countDistinct on identificador counts each settings record once, and no join or
        // restriction is added here.
        Criteria c = s.createCriteria(OpcoesMobile.class);
        c.setProjection(Projections.countDistinct("identificador"));
        Long ret = (Long) c.uniqueResult();
        // The guard turns a null uniqueResult into zero, so the caller gets 0 instead of a
        // NullPointerException from intValue.
        if (ret == null) {
            ret = 0l;
        }
        // The Long count is narrowed to int and then widened back to the long return type.
        return ret.intValue();
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<OpcoesMobileLocal> getData(Long lastSinc, Integer registroInicial, Integer nrRegistros, Session s) {
        Criteria c = s.createCriteria(OpcoesMobile.class);
        // empresa is an inner join, so a record with no company is left out of the page. Every
        // other association uses a left outer join, so a missing one yields a null id instead of
        // dropping the row.
        c.createAlias("empresa", "emp");
        c.createAlias("naturezaOperacaoPref", "nat", JoinType.LEFT_OUTER_JOIN);
        c.createAlias("centroEstoque", "c", JoinType.LEFT_OUTER_JOIN);
        c.createAlias("businessIntelligencePed", "b", JoinType.LEFT_OUTER_JOIN);
        c.createAlias("servidorEmail", "s", JoinType.LEFT_OUTER_JOIN);
        c.createAlias("modeloEmail", "m", JoinType.LEFT_OUTER_JOIN);
        c.createAlias("meioPagamentoPadrao", "mp", JoinType.LEFT_OUTER_JOIN);

        // The order of this list fixes each value's index in the Object[] rows read below:
        // identificador is data[0], emp.identificador is data[1], and so on through
        // obrigarTelefone at data[45]. Inserting a property in the middle shifts every later
        // index, so the setter block must change with it.
        ProjectionList fields = Projections.projectionList();
        // Wrapping the first property in distinct makes Hibernate emit SELECT DISTINCT over the
        // whole row, so identical rows produced by the joins come back once.
        fields.add(Projections.distinct(Projections.property("identificador")));
        fields.add(Projections.property("emp.identificador"));
        fields.add(Projections.property("horasSincronia"));
        fields.add(Projections.property("mensagem"));
        fields.add(Projections.property("tipoTabelaPreco"));
        fields.add(Projections.property("permitirApenasClientesRep"));
        fields.add(Projections.property("naoValidarPrecos"));
        fields.add(Projections.property("permitirDesconto"));
        fields.add(Projections.property("usarTipoFreteCliente"));
        fields.add(Projections.property("usarCondPagCliente"));
        fields.add(Projections.property("trabBonusRep"));
        fields.add(Projections.property("nat.identificador"));
        fields.add(Projections.property("trabComissaoRep"));
        fields.add(Projections.property("usarCodigoAuxiliar"));
        fields.add(Projections.property("usarIdProduto"));
        fields.add(Projections.property("forcarLeituraMsg"));
        fields.add(Projections.property("numeroCasasDecQtde"));
        fields.add(Projections.property("numeroCasasDecVlr"));
        fields.add(Projections.property("exibirEstoque"));
        fields.add(Projections.property("bloquearSemEstoque"));
        fields.add(Projections.property("atualizarPrecosClonarPed"));
        fields.add(Projections.property("tipoConsultaEstoque"));
        fields.add(Projections.property("c.identificador"));
        fields.add(Projections.property("tpAnaliseLimiteCredito"));
        fields.add(Projections.property("tpAnaliseBloquearCliAtraso"));
        fields.add(Projections.property("permitirVendaClientesInativos"));
        fields.add(Projections.property("numeroCasasDecVlrRef"));
        fields.add(Projections.property("exibirVlrMaximoMinimoItPed"));
        fields.add(Projections.property("naoPermitirProdutosIguais"));
        fields.add(Projections.property("exibirVerbaRepresentante"));
        fields.add(Projections.property("bloquearCasoVerbaNegativa"));
        fields.add(Projections.property("liberarEnvioPdfPedido"));
        fields.add(Projections.property("permitirCadastroCliente"));
        fields.add(Projections.property("b.identificador"));
        fields.add(Projections.property("s.identificador"));
        fields.add(Projections.property("m.identificador"));
        fields.add(Projections.property("arredondarVlrItem"));
        fields.add(Projections.property("recalcularItensPedSalvar"));
        fields.add(Projections.property("mp.identificador"));
        fields.add(Projections.property("resFotoWidth"));
        fields.add(Projections.property("resFotoHeight"));
        fields.add(Projections.property("tipoValidacaoCheckin"));
        fields.add(Projections.property("alterarResPadraoFoto"));
        fields.add(Projections.property("permitirEditarCliente"));
        fields.add(Projections.property("obrigarEmail"));
        fields.add(Projections.property("obrigarTelefone"));

        c.setProjection(fields);

        // A fixed order on identificador keeps pages stable. Without it the database may return
        // rows in any order, and successive pages could overlap or skip records.
        c.addOrder(Order.asc("identificador"));
        // registroInicial is a zero-based row offset, which the caller advances by the page size
        // to fetch the next page.
        c.setFirstResult(registroInicial);
        // The value is passed as a row count, not as an end index: firstResult 100 with
        // nrRegistros 50 returns rows 100 to 149.
        c.setMaxResults(nrRegistros);

        List<Object[]> res = c.list();
        List<OpcoesMobileLocal> toRet = new ArrayList<OpcoesMobileLocal>();
        // Each cast must match the Java type mapped for that property. A mismatch, such as a Short
        // cast on an Integer value, throws ClassCastException for that row.
        for (Object[] data : res) {
            OpcoesMobileLocal op = new OpcoesMobileLocal();
            op.setIdentificador((Long)data[0]);
            op.setIdEmpresa((Long)data[1]);
            // The projected horasSincronia at index 2 is stored through setTempoSincronizacao; the
            // names differ but the position is what links them.
            op.setTempoSincronizacao((Double)data[2]);
            op.setMensagem(clearInvalidUTF8Char((String)data[3]));
            op.setTipoTabelaPreco((Short)data[4]);
            op.setPermitirApenasClientesRep((Short)data[5]);
            op.setNaoValidarPrecos((Short)data[6]);
            op.setPermitirDesconto((Short)data[7]);
            op.setUsarTipoFreteCliente((Short)data[8]);
            op.setUsarCondPagCliente((Short)data[9]);
            op.setTrabBonusRep((Short)data[10]);
            // The left-joined ids at indexes 11, 22, 33, 34, 35 and 38 are null when the
            // association is absent and are passed on as null.
            op.setIdNatOperacaoPref((Long)data[11]);
            op.setTrabComissaoRep((Short)data[12]);
            op.setUsarCodigoAuxiliar((Short)data[13]);
            op.setUsarIdProduto((Short)data[14]);
            op.setForcarLeituraMsg((Short)data[15]);
            op.setNumeroCasasDecQtde((Short)data[16]);
            op.setNumeroCasasDecVlr((Short)data[17]);
            op.setExibirEstoque((Short)data[18]);
            op.setBloquearSemEstoque((Short)data[19]);
            op.setAtualizarPrecosClonarPed((Short)data[20]);
            op.setTipoConsultaEstoque((Short)data[21]);
            op.setIdCentroEstoque((Long)data[22]);
            op.setTpAnaliseLimiteCredito((Short)data[23]);
            op.setTpAnaliseBloquearCliAtraso((Short)data[24]);
            op.setPermitirVendaClientesInativos((Short)data[25]);
            op.setNumeroCasasDecVlrRef((Short)data[26]);
            op.setExibirVlrMaximoMinimoItPed((Short)data[27]);
            op.setNaoPermitirProdutosIguais((Short)data[28]);
            op.setExibirVerbaRepresentante((Short)data[29]);
            op.setBloquearCasoVerbaNegativa((Short)data[30]);
            op.setLiberarEnvioPdfPedido((Short)data[31]);
            op.setPermitirCadastroCliente((Short)data[32]);
            op.setIdBIImpressaoPedido((Long)data[33]);
            op.setIdServidorEmailPedido((Long)data[34]);
            op.setIdModeloEmailPedido((Long)data[35]);
            op.setArredondarVlrItem((Short)data[36]);
            op.setRecalcularItensPedSalvar((Short)data[37]);
            op.setIdMeioPagamentoPadrao((Long)data[38]);
            // resFotoWidth and resFotoHeight at indexes 39 and 40 are cast to Integer, unlike the
            // Short flags around them.
            op.setResFotoWidth((Integer)data[39]);
            op.setResFotoHeight((Integer)data[40]);
            op.setTipoValidacaoCheckin((Short)data[41]);
            op.setAlterarResPadraoFoto((Short)data[42]);
            op.setPermitirEditarCliente((Short)data[43]);
            op.setObrigarEmail((Short)data[44]);
            op.setObrigarTelefone((Short)data[45]);
            toRet.add(op);
        }

        return toRet;
    }

}
