/*
 * Posts titles to /rest/integracao/importar through MockMvc and checks both the stored Titulo rows
 * and the reply. The titles are XML, hex-encoded into the mensagem of a requisicaoWebService, and
 * the ISO-8859-1 reply is turned into a RespostaWebService with ToolXtreamXML. The shared records
 * are saved once by cadastros and kept in static fields. Titles are named by idOrigem, which is
 * read back from codigoAuxiliar through titulos, and each test uses its own idOrigem prefix so its
 * rows can be told apart.
 */
package com.fenrevio.basementorwebservices.webservices.importardados;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.fenrevio.basementor.model.vo.CarteiraCobranca;
import com.fenrevio.basementor.model.vo.Complemento;
import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementor.model.vo.OpcoesFinanceiras;
import com.fenrevio.basementor.model.vo.Pessoa;
import com.fenrevio.basementor.model.vo.PlanoConta;
import com.fenrevio.basementor.model.vo.PlanoContaGerencial;
import com.fenrevio.basementor.model.vo.TipoDoc;
import com.fenrevio.basementortools.tools.hexadecimal.ToolHexString;
import com.fenrevio.basementortools.tools.xtream.ToolXtreamXML;
import com.fenrevio.basementorwebservices.WebTestBase;
import com.fenrevio.basementorwebservices.model.RespostaWebService;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class WebServiceImportarDadosTest extends WebTestBase {

    /**
     * Static, so the rows saved by cadastros outlive the per-test instance JUnit creates; tipoDoc
     * doubles as the flag that they exist.
     */
    private static TipoDoc tipoDoc;
    private static CarteiraCobranca cart;
    private static OpcoesFinanceiras op;

    @Before
    public void cadastros() {
        // Later tests reuse rows saved in the first one, so the database must keep them between
        // tests.
        if (tipoDoc != null) {
            return;
        }
        // The company and the person are found by the CNPJ in their Complemento, the same numbers
        // titulo puts in empresa and pessoa. The options make cart the company's default
        // portfolio, and the plan codes match those in titulo.
        Complemento ce = new Complemento();
        ce.setCnpj("14000000000909");
        Pessoa pe = new Pessoa();
        pe.setComplemento(ce);
        Empresa e = new Empresa();
        e.setPessoa(pe);
        Complemento cp = new Complemento();
        cp.setCnpj("14111111111");
        Pessoa p = new Pessoa();
        p.setComplemento(cp);
        p.setAtivo((short) 1);
        cart = new CarteiraCobranca();
        op = new OpcoesFinanceiras();
        op.setEmpresa(e);
        op.setCarteiraCobranca(cart);
        PlanoConta pc = new PlanoConta();
        pc.setCodigo("I14-1.01");
        PlanoContaGerencial pg = new PlanoContaGerencial();
        pg.setCodigo("I14-G");
        tipoDoc = new TipoDoc();
        save(ce, pe, e, cp, p, cart, op, pc, pg, tipoDoc);
    }

    /**
     * Writes one title with pagRec 1, the saved tipoDoc, dd-MM-yyyy dates and the I14 plan codes;
     * valor is passed as text, so "10,50" tests a comma decimal that is stored as 10.5.
     */
    private String titulo(String idOrigem, String empresa, String pessoa, String valor) {
        return "<titulo><idOrigem>" + idOrigem + "</idOrigem><pessoa>" + pessoa + "</pessoa><pagRec>1</pagRec><tipoDoc>"
                + tipoDoc.getIdentificador() + "</tipoDoc><dataEmissao>01-03-2031</dataEmissao><dataVencimento>31-03-2031</dataVencimento>"
                + "<dataCadastro>01-03-2031</dataCadastro><empresa>" + empresa + "</empresa><valor>" + valor + "</valor>"
                + "<planoContaGerencial>I14-G</planoContaGerencial><planoConta>I14-1.01</planoConta></titulo>";
    }

    /**
     * The titles are hex-encoded without compression; the reply is read as ISO-8859-1 so the
     * accented messages compare equal.
     */
    private RespostaWebService importar(int versao, String... titulos) throws Exception {
        String msg = ToolHexString.encodeToHex("<titulos>" + String.join("", titulos) + "</titulos>");
        String xml = mvc.perform(post("/rest/integracao/importar").contentType("text/xml").content(
                "<requisicaoWebService><versao>" + versao + "</versao><mensagem>" + msg + "</mensagem></requisicaoWebService>"))
                .andReturn().getResponse().getContentAsString(StandardCharsets.ISO_8859_1);
        return (RespostaWebService) ToolXtreamXML.toObject(RespostaWebService.class, xml);
    }

    @SuppressWarnings("unchecked")
    private List<Object[]> titulos(String idOrigemLike) {
        return (List<Object[]>) consulta("select t.identificador, t.valor, size(t.lancCtbGerencial) from Titulo t"
                + " where t.codigoAuxiliar like ?1 order by t.codigoAuxiliar", idOrigemLike);
    }

    /**
     * After three titles are saved, importing I14-A1 again with 12 must update the same row rather
     * than add one, and must still leave exactly one managerial entry.
     */
    @Test
    public void titlesAreSavedAndUpdatedByTheirOrigin() throws Exception {
        RespostaWebService r = importar(1, titulo("I14-A1", "14000000000909", "14111111111", "10,50"),
                titulo("I14-A2", "14000000000909", "14111111111", "20"), titulo("I14-A3", "14000000000909", "14111111111", "30"));
        assertEquals(1, r.getCodStatus());
        assertEquals("3 registro(s) processado(s) com sucesso.", r.getMensagem());
        List<Object[]> saved = titulos("I14-A%");
        assertEquals(3, saved.size());
        assertEquals(10.5, saved.get(0)[1]);
        // detalhes is hex-encoded too; its first entry pairs the generated identifier with the
        // origin and status 1.
        assertTrue(ToolHexString.decodeToStr(r.getDetalhes()).startsWith(
                "<detalhes><titulo><idGerado>" + saved.get(0)[0] + "</idGerado><idOrigem>I14-A1</idOrigem><status>1</status></titulo>"));

        importar(1, titulo("I14-A1", "14000000000909", "14111111111", "12"));
        Object[] updated = titulos("I14-A1").get(0);
        assertEquals(saved.get(0)[0], updated[0]);
        assertEquals(12.0, updated[1]);
        assertEquals(1, updated[2]);
    }

    /**
     * One bad title refuses the whole batch: status is 0, detalhes lists only the failing title
     * with its reason, and the valid I14-B2 is not saved either.
     */
    @Test
    public void titleOfUnknownCompanyOrPersonIsRefusedWithTheReason() throws Exception {
        RespostaWebService r = importar(1, titulo("I14-B1", "14000000000909", "14999999999", "5"),
                titulo("I14-B2", "14000000000909", "14111111111", "5"));
        assertEquals(0, r.getCodStatus());
        assertEquals("<detalhes><titulo><idOrigem>I14-B1</idOrigem><status>0</status>"
                + "<mensagem>Título sem pessoa: não informado ou não encontrado.</mensagem></titulo></detalhes>",
                ToolHexString.decodeToStr(r.getDetalhes()));
        assertEquals(0, titulos("I14-B%").size());

        // The unknown company CNPJ makes the company the missing part; the portfolio is inserted
        // before the title's end tag.
        r = importar(1, titulo("I14-B3", "14000000000999", "14111111111", "5").replace("</titulo>",
                "<carteiraCobranca>" + cart.getIdentificador() + "</carteiraCobranca></titulo>"));
        assertEquals("<detalhes><titulo><idOrigem>I14-B3</idOrigem><status>0</status>"
                + "<mensagem>Título sem empresa: não informado ou não encontrado.</mensagem></titulo></detalhes>",
                ToolHexString.decodeToStr(r.getDetalhes()));
    }

    /**
     * A title with no portfolio gets the one set in the company's OpcoesFinanceiras at import
     * time: I14-D1 gets cart, and after op is switched to nova and saved, I14-D2 gets nova.
     */
    @Test
    public void aTitleWithoutPortfolioTakesTheCompanysCurrentDefault() throws Exception {
        CarteiraCobranca nova = new CarteiraCobranca();
        save(nova);
        importar(1, titulo("I14-D1", "14000000000909", "14111111111", "5"));
        op.setCarteiraCobranca(nova);
        save(op);
        importar(1, titulo("I14-D2", "14000000000909", "14111111111", "5"));
        assertEquals(List.of(cart.getIdentificador(), nova.getIdentificador()),
                consulta("select t.carteiraCobranca.identificador from Titulo t where t.codigoAuxiliar like 'I14-D%' order by t.codigoAuxiliar"));
    }

    /**
     * Only version 1 is accepted; the message states the expected and received numbers, and
     * nothing is saved.
     */
    @Test
    public void wrongVersionIsRefused() throws Exception {
        RespostaWebService r = importar(2, titulo("I14-C1", "14000000000909", "14111111111", "5"));
        assertEquals(0, r.getCodStatus());
        assertEquals("Versão do serviço inválida. Esperada: 1, recebida: 2.", r.getMensagem());
        assertEquals(0, titulos("I14-C%").size());
    }
}
