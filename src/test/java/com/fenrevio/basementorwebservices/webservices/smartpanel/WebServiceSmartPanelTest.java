/*
 * Reads a smart panel's configuration by device serial over GET and checks the answer. detalhes
 * holds the panel as JSON text, and each item carries its BI report rendered to a Base64 PDF. The
 * pessoa, report and pdfText helpers come from WebServiceBusinessIntelligenceTest.
 */
package com.fenrevio.basementorwebservices.webservices.smartpanel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import com.fenrevio.basementor.model.vo.BusinessIntelligence;
import com.fenrevio.basementor.model.vo.ConfiguracaoPainelBI;
import com.fenrevio.basementor.model.vo.ConfiguracaoPainelBIItem;
import com.fenrevio.basementor.model.vo.DispositivoPainelBI;
import com.fenrevio.basementor.model.vo.Pessoa;
import com.fenrevio.basementor.model.vo.Usuario;
import com.fenrevio.basementorwebservices.WebTestBase;
import com.fenrevio.basementorwebservices.webservices.mobile.WebServiceBusinessIntelligenceTest;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Base64;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.junit.Test;

public class WebServiceSmartPanelTest extends WebTestBase {

    /**
     * Builds a panel item that shows the given report for the given duration, with zoom fixed at
     * 100; paramsPref is the report parameters as JSON, or null.
     */
    private static ConfiguracaoPainelBIItem item(String descricao, BusinessIntelligence bi, String paramsPref, int tempo) {
        ConfiguracaoPainelBIItem it = new ConfiguracaoPainelBIItem();
        it.setDescricao(descricao);
        it.setBusinessIntelligence(bi);
        it.setParamsPref(paramsPref);
        it.setTempoDuracao(tempo);
        it.setZoom(100);
        return it;
    }

    @Test
    public void answersThePanelItemsRenderedToPdf() throws Exception {
        Pessoa p = WebServiceBusinessIntelligenceTest.pessoa("Gerente do Painel");
        Usuario u = new Usuario();
        u.setPessoa(p);
        BusinessIntelligence vendas = WebServiceBusinessIntelligenceTest.report("Vendas do dia", null);
        BusinessIntelligence metas = WebServiceBusinessIntelligenceTest.report("Metas", null);
        ConfiguracaoPainelBI conf = new ConfiguracaoPainelBI();
        conf.setDescricao("Painel da loja");
        conf.setUsuario(u);
        // The item's JSON parameters appear in the PDF: dataIni as "Data inicial: 2024-05-02" and
        // cliente as "Cliente = Loja 7".
        conf.getItensConfPainelBI().add(item("Vendas", vendas, "{\"dataIni\":\"2024-05-02\",\"cliente\":\"Loja 7\"}", 30));
        conf.getItensConfPainelBI().add(item("Metas", metas, null, 45));
        DispositivoPainelBI disp = new DispositivoPainelBI();
        disp.setNrSerie("SMART-PANEL-TEST-1");
        disp.setConfiguracaoPainelBI(conf);
        // Saved in reference order: person, user, reports, configuration, then the device that
        // holds the serial.
        save(p, u, vendas, metas, conf, disp);

        JsonNode r = json(get("/rest/smartpanel/getPanels/SMART-PANEL-TEST-1"));
        assertEquals(1, r.get("codStatus").asInt());
        // detalhes is a JSON string, so it is parsed a second time.
        JsonNode painel = new ObjectMapper().readTree(r.get("detalhes").asText());
        assertEquals("Painel da loja", painel.get("descricao").asText());
        // tempoRecarregarInfo is the sum of the item durations: 30 + 45 = 75.
        assertEquals(75, painel.get("tempoRecarregarInfo").asInt());
        assertEquals(2, painel.get("itens").size());
        JsonNode it = painel.get("itens").get(0);
        assertEquals("Vendas", it.get("descricao").asText());
        assertEquals(30, it.get("tempoDuracao").asInt());
        // fileData is Base64 of a PDF; PDFBox loads the decoded bytes before the text is
        // extracted.
        String text = WebServiceBusinessIntelligenceTest.pdfText(PDDocument.load(Base64.getDecoder().decode(it.get("fileData").asText())));
        assertTrue(text, text.contains("Vendas do dia"));
        assertTrue(text, text.contains("Data inicial: 2024-05-02"));
        assertTrue(text, text.contains("Cliente = Loja 7"));
        // The report also prints the name of the configuration's owner.
        assertTrue(text, text.contains("pessoa.nome: Gerente do Painel"));
    }

    @Test
    public void anUnknownDeviceAnswersStatusZero() throws Exception {
        JsonNode r = json(get("/rest/smartpanel/getPanels/NO-SUCH-PANEL"));
        // An unknown serial gives codStatus 0 and a message naming the serial.
        assertEquals(0, r.get("codStatus").asInt());
        assertEquals("Nao existe dispositivo cadastrado com este serial NO-SUCH-PANEL", r.get("mensagem").asText());
    }
}
