/*
 * Drives recebeDadosDoCupom with till records written as XML, each zipped, hex-encoded and wrapped
 * in a JSON request, then checks through consulta what the service stored. Every test first saves
 * the rows the records point at, builds the record with the cupom and entidade helpers, and sends
 * it through recebe. It then reads codStatus from the JSON reply, which is 1 on success and 0 on
 * refusal. The cases cover a sale with items and a payment, a later record that cancels it by
 * search conditions, a withdrawal that yields a transfer, bank movements and an accounting
 * posting, a supply for a company without options, and an unknown record class.
 */
package com.fenrevio.basementorwebservices.webservices.cupomfiscal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fenrevio.basementor.model.vo.CaixaFiscal;
import com.fenrevio.basementor.model.vo.CentroEstoque;
import com.fenrevio.basementor.model.vo.CentroResultadoContFin;
import com.fenrevio.basementor.model.vo.ContaValor;
import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementor.model.vo.EmpresaContabilidade;
import com.fenrevio.basementor.model.vo.EmpresaDados;
import com.fenrevio.basementor.model.vo.GradeCor;
import com.fenrevio.basementor.model.vo.ImpressoraFiscal;
import com.fenrevio.basementor.model.vo.OpcoesCupomFiscal;
import com.fenrevio.basementor.model.vo.PlanoConta;
import com.fenrevio.basementor.model.vo.PreVendaCupomFiscal;
import com.fenrevio.basementor.model.vo.Produto;
import com.fenrevio.basementortools.tools.hexadecimal.ToolHexString;
import com.fenrevio.basementortools.tools.zip.ToolZipUtils;
import com.fenrevio.basementorwebservices.WebTestBase;
import com.fenrevio.basementorwebservices.webservices.cupomfiscal.webservices.recebedados.CupomRecebeDadosWebService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * The till's records through recebeDadosDoCupom, on the class as jaxws-rt creates it.
 */
public class CupomRecebeDadosWebServiceTest extends WebTestBase {

    /**
     * Package prefix joined to simple class names in class and fieldClassList attributes; the
     * trailing dot makes VO + "CupomFiscal" a full class name.
     */
    private static final String VO = "com.fenrevio.basementor.model.vo.";

    /**
     * Compresses the XML, hex-encodes the bytes and sends them as mensagem with solicitacao 1 and
     * versao 2, so the service has to decode the hex and unzip before parsing; the String reply is
     * parsed into a tree so tests can read codStatus and mensagem by name.
     */
    private JsonNode recebe(String xml) throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        Map<String, Object> req = new HashMap<>();
        req.put("solicitacao", 1);
        req.put("versao", 2);
        req.put("mensagem", ToolHexString.encodeToHex(ToolZipUtils.compressStr(xml)));
        // The service is built with new and called in-process, not through HTTP, with one instance
        // per request.
        return mapper.readTree(new CupomRecebeDadosWebService().recebeDadosDoCupom(mapper.writeValueAsString(req)));
    }

    /**
     * Refers to a stored row by matching fieldToCompare against value; for example,
     * entidade("produto", "identificador", 7) yields a produto field whose value is "7". The value
     * goes in unescaped, so it must hold no quote or ampersand, and a null identifier becomes the
     * text "null".
     */
    private static String entidade(String campo, String comparar, Object valor) {
        return "<field name=\"" + campo + "\" isEntity=\"true\" fieldToCompare=\"" + comparar + "\" value=\"" + valor + "\"/>";
    }

    /**
     * Builds the nested cupom row shared by fiscal and non-fiscal records: COO, company by
     * identificador, printer by serial number, and fixed emission and movement dates. extra is
     * placed inside this row after the dates, which is why payments sent through it end up with
     * p.cupom pointing at this cupom.
     */
    private static String cupom(long coo, Empresa emp, String serie, String extra) {
        return "<field name=\"cupom\" isEntity=\"true\" importar=\"true\"><row>"
                + "<field name=\"nrCOO\" value=\"" + coo + "\"/>" + entidade("empresa", "identificador", emp.getIdentificador())
                + entidade("impressoraFiscal", "numeroSerie", serie)
                + "<field name=\"dataEmissao\" value=\"12/12/2026 00:00:00\"/><field name=\"horaEmissao\" value=\"12/12/2026 13:45:10\"/>"
                + "<field name=\"dataMovimentacao\" value=\"12/12/2026 00:00:00\"/>" + extra + "</row></field>";
    }

    /**
     * The items carry no stock centre and the grade row carries no lot, so the assertions check
     * what the service fills in: the centre of the company's OpcoesCupomFiscal, a lot of the same
     * colour, and the pre-sale found through nrPreVenda 801.
     */
    @Test
    public void cupomFiscalComItensEPagamentoELigadoESalvo() throws Exception {
        Empresa emp = new Empresa();
        CentroEstoque centro = new CentroEstoque();
        centro.setEmpresa(emp);
        OpcoesCupomFiscal op = new OpcoesCupomFiscal();
        op.setEmpresa(emp);
        op.setCentroEstoque(centro);
        ImpressoraFiscal imp = new ImpressoraFiscal();
        imp.setNumeroSerie("T13-IMP-1");
        Produto prod = new Produto();
        GradeCor cor = new GradeCor();
        PreVendaCupomFiscal pv = new PreVendaCupomFiscal();
        pv.setEmpresa(emp);
        pv.setNrPreVenda(801L);
        // Identifiers read afterwards with getIdentificador go into the XML, so save must run
        // before the record is built.
        save(emp, centro, op, imp, prod, cor, pv);
        // Payment list with one row of 12.5, passed to cupom as extra so it belongs to the cupom
        // row rather than to CupomFiscal.
        String pagamento = "<field name=\"pagamentoCupomFiscal\" isEntity=\"true\" importar=\"true\" fieldClassList=\"" + VO + "PagamentoCupomFiscal\">"
                + "<row><field name=\"valor\" value=\"12.5\"/><field name=\"cancelado\" value=\"0\"/></row></field>";
        // Two items for the same product: the first has quantity 2 and a grade row pointing at the
        // saved colour, the second has only valorTotal 3.5 and no grade.
        String xml = "<registros class=\"" + VO + "CupomFiscal\"><row><field name=\"cancelado\" value=\"0\"/><field name=\"nrPreVenda\" value=\"801\"/>"
                + cupom(5501, emp, "T13-IMP-1", pagamento)
                + "<field name=\"itemCupomFiscal\" isEntity=\"true\" importar=\"true\" fieldClassList=\"" + VO + "ItemCupomFiscal\">"
                + "<row>" + entidade("produto", "identificador", prod.getIdentificador()) + "<field name=\"quantidade\" value=\"2\"/>"
                + "<field name=\"grade\" isEntity=\"true\" importar=\"true\" fieldClassList=\"" + VO + "GradeItemCupomFiscal\"><row>"
                + entidade("gradeCor", "identificador", cor.getIdentificador()) + "</row></field></row>"
                + "<row>" + entidade("produto", "identificador", prod.getIdentificador()) + "<field name=\"valorTotal\" value=\"3.5\"/></row>"
                + "</field></row></registros>";

        assertEquals(1, recebe(xml).get("codStatus").asInt());

        // Filtering on the printer serial and the pre-sale identifier checks that both references
        // were resolved; both item rows must match.
        List<?> itens = consulta("select i.centroEstoque.identificador from ItemCupomFiscal i where i.cupomFiscal.cupom.impressoraFiscal.numeroSerie = 'T13-IMP-1'"
                + " and i.cupomFiscal.preVendaCupomFiscal.identificador = ?1", pv.getIdentificador());
        assertEquals(2, itens.size());
        // Only the first row's centre is compared, and the query has no order by.
        assertEquals(centro.getIdentificador(), itens.get(0));
        // The lot must be linked to the same colour as the grade row, though the XML named no lot.
        assertEquals(1, consulta("select g from GradeItemCupomFiscal g where g.gradeCor.identificador = ?1 and g.loteFabricacao.gradeCor = g.gradeCor",
                cor.getIdentificador()).size());
        // The expected value is boxed as a Double, so the query must return a Double for this to
        // pass.
        assertEquals(12.5, consulta("select p.valor from PagamentoCupomFiscal p where p.cupom.nrCOO = 5501L").get(0));

        // Second record for the same cupom. The search block finds the stored CupomFiscal by COO
        // and printer serial, each condition naming the Java type its text is converted to, and
        // sets cancelado to 1. cupom is repeated with an empty extra, so no payment rows are sent.
        String cancelado = "<registros class=\"" + VO + "CupomFiscal\"><row><search>"
                + "<condition field=\"cupom.nrCOO\" value=\"5501\" class=\"java.lang.Long\"/>"
                + "<condition field=\"cupom.impressoraFiscal.numeroSerie\" value=\"T13-IMP-1\" class=\"java.lang.String\"/></search>"
                + "<field name=\"cancelado\" value=\"1\"/>" + cupom(5501, emp, "T13-IMP-1", "") + "</row></registros>";
        assertEquals(1, recebe(cancelado).get("codStatus").asInt());
        // The payment is expected with value 0.0 and cancelado 1, though this record sent no
        // payment fields.
        Object[] pag = (Object[]) consulta("select p.valor, p.cancelado from PagamentoCupomFiscal p where p.cupom.nrCOO = 5501L").get(0);
        assertEquals(0.0, pag[0]);
        // The cast makes the expected value a Short; a plain 1 would box to Integer and not equal
        // a stored Short.
        assertEquals((short) 1, pag[1]);
    }

    /**
     * A non-fiscal record of type 1 (a withdrawal, per the history text asserted below) of 150, on
     * a printer whose CaixaFiscal holds a till account and a back-office account.
     * gerarLancamentosCupons and gerarMovBancarioSangriaSuprimento are both set to 1. The expected
     * results are a transfer from till to back office, one bank movement per account, and one
     * accounting posting on the company's result centre.
     */
    @Test
    public void sangriaGeraTransferenciaMovimentosELoteContabil() throws Exception {
        CentroResultadoContFin cr = new CentroResultadoContFin();
        EmpresaDados dados = new EmpresaDados();
        dados.setCentroResultadoContFin(cr);
        Empresa emp = new Empresa();
        emp.setEmpresaDados(dados);
        EmpresaContabilidade cont = new EmpresaContabilidade();
        cont.setEmpresa(emp);
        cont.setGerarLancamentosCupons((short) 1);
        OpcoesCupomFiscal op = new OpcoesCupomFiscal();
        op.setEmpresa(emp);
        op.setGerarMovBancarioSangriaSuprimento((short) 1);
        ImpressoraFiscal imp = new ImpressoraFiscal();
        imp.setNumeroSerie("T13-IMP-2");
        PlanoConta planoCaixa = new PlanoConta();
        PlanoConta planoRetaguarda = new PlanoConta();
        ContaValor caixa = new ContaValor();
        caixa.setPlanoConta(planoCaixa);
        ContaValor retaguarda = new ContaValor();
        retaguarda.setPlanoConta(planoRetaguarda);
        CaixaFiscal cf = new CaixaFiscal();
        cf.setImpressoraFiscal(imp);
        cf.setContaValorCaixa(caixa);
        cf.setContaValorRetaguarda(retaguarda);
        // The record names only the company and the printer serial, so every other object in the
        // chain is saved to be reached from stored rows.
        save(cr, dados, emp, cont, op, imp, planoCaixa, planoRetaguarda, caixa, retaguarda, cf);
        String xml = "<registros class=\"" + VO + "CupomNaoFiscal\"><row><field name=\"tipoCupomNaoFiscal\" value=\"1\"/>"
                + "<field name=\"valor\" value=\"150.0\"/>" + cupom(5601, emp, "T13-IMP-2", "") + "</row></registros>";

        assertEquals(1, recebe(xml).get("codStatus").asInt());

        // Only the first transfer is read, selected through the printer serial.
        Object[] t = (Object[]) consulta("select t.contaOrigem.identificador, t.contaDestino.identificador, t.valor, t.historico from CupomNaoFiscal c"
                + " join c.transferenciaContaValor t where c.cupom.impressoraFiscal.numeroSerie = 'T13-IMP-2'").get(0);
        assertEquals(caixa.getIdentificador(), t[0]);
        assertEquals(retaguarda.getIdentificador(), t[1]);
        assertEquals(150.0, t[2]);
        // The history must name COO 5601 and the emission date set by cupom; passing t[3] as the
        // message shows the actual text on failure.
        assertTrue((String) t[3], ((String) t[3]).contains("sangria nr 5601 do dia 12/12/2026"));
        // Sorting by debCred puts the till movement first and the back-office one second; the
        // debCred values themselves are not asserted.
        List<?> movs = consulta("select m.debCred, m.contaValor.identificador from MovimentoBancario m where m.empresa.identificador = ?1 order by m.debCred",
                emp.getIdentificador());
        assertEquals(2, movs.size());
        assertEquals(caixa.getIdentificador(), ((Object[]) movs.get(0))[1]);
        assertEquals(retaguarda.getIdentificador(), ((Object[]) movs.get(1))[1]);
        // Credit goes to the till account's plan and debit to the back-office plan, and the result
        // centre comes from EmpresaDados, not from the record.
        Object[] lanc = (Object[]) consulta("select l.planoContaCred.identificador, l.planoContaDeb.identificador, l.centroResultadoContFin.identificador"
                + " from Lancamento l where l.loteContabil.empresa.identificador = ?1", emp.getIdentificador()).get(0);
        assertEquals(planoCaixa.getIdentificador(), lanc[0]);
        assertEquals(planoRetaguarda.getIdentificador(), lanc[1]);
        assertEquals(cr.getIdentificador(), lanc[2]);
    }

    /**
     * Type 2, with no OpcoesCupomFiscal and no CaixaFiscal saved: the record must still be
     * accepted and stored, with transferenciaContaValor left null.
     */
    @Test
    public void suprimentoDeEmpresaSemOpcoesESalvoSemTransferencia() throws Exception {
        Empresa emp = new Empresa();
        ImpressoraFiscal imp = new ImpressoraFiscal();
        imp.setNumeroSerie("T23-IMP-3");
        save(emp, imp);
        String xml = "<registros class=\"" + VO + "CupomNaoFiscal\"><row><field name=\"tipoCupomNaoFiscal\" value=\"2\"/>"
                + "<field name=\"valor\" value=\"80.0\"/>" + cupom(5701, emp, "T23-IMP-3", "") + "</row></registros>";

        assertEquals(1, recebe(xml).get("codStatus").asInt());
        assertEquals(1, consulta("select c from CupomNaoFiscal c where c.cupom.nrCOO = 5701L and c.transferenciaContaValor is null").size());
    }

    /**
     * A class name that cannot be loaded sets the reply's codStatus to 0 and puts the
     * ClassNotFoundException text in mensagem.
     */
    @Test
    public void registroDeClasseDesconhecidaERecusado() throws Exception {
        JsonNode res = recebe("<registros class=\"" + VO + "Inexistente\"><row/></registros>");
        assertEquals(0, res.get("codStatus").asInt());
        assertTrue(res.get("mensagem").asText().contains("ClassNotFoundException"));
    }
}
