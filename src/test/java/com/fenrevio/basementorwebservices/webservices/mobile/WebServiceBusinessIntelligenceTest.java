/*
 * Tests the mobile business-intelligence endpoints: listing a user's reports, generating a report
 * file from posted parameter values, and emailing the report of a record. Helpers build unsaved
 * entities, such as a person or a report with one extra date parameter and one "cliente"
 * condition. Each test saves them through the base class, calls the endpoint with json(...) and
 * checks codStatus before anything else. Payloads in both directions are JSON, compressed,
 * hex-encoded and placed under "zipFileData": unzip reverses this for answers, and generatesThePdf
 * builds it by hand for its request. Generated PDFs are read back as text with PDFBox, and mail is
 * caught by a GreenMail SMTP server on a free local port.
 */
package com.fenrevio.basementorwebservices.webservices.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.fenrevio.basementor.constants.enums.ConstEnumFormImprBI;
import com.fenrevio.basementor.model.vo.BusinessIntelligence;
import com.fenrevio.basementor.model.vo.BusinessIntelligenceFormGer;
import com.fenrevio.basementor.model.vo.BusinessIntelligenceObjetos;
import com.fenrevio.basementor.model.vo.ClasseModeloBI;
import com.fenrevio.basementor.model.vo.DadoAdicionalBI;
import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementor.model.vo.FormatoGeracaoBI;
import com.fenrevio.basementor.model.vo.ModeloEmail;
import com.fenrevio.basementor.model.vo.Pedido;
import com.fenrevio.basementor.model.vo.Pessoa;
import com.fenrevio.basementor.model.vo.ServidorEmail;
import com.fenrevio.basementor.model.vo.Usuario;
import com.fenrevio.basementor.model.vo.WhereNodeBI;
import com.fenrevio.basementortools.tools.hexadecimal.ToolHexString;
import com.fenrevio.basementortools.tools.zip.ToolZipUtils;
import com.fenrevio.basementorwebservices.WebTestBase;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import java.io.InputStream;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

import javax.mail.Multipart;
import javax.mail.internet.MimeMessage;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Test;

public class WebServiceBusinessIntelligenceTest extends WebTestBase {

    /**
     * Shared by unzip and by the request bodies the tests build; ObjectMapper is thread-safe once
     * configured, and this one is never reconfigured.
     */
    private final ObjectMapper mapper = new ObjectMapper();

    /**
     * Extracts all page text and closes the document even if extraction fails, so callers can pass
     * PDDocument.load(...) inline.
     */
    public static String pdfText(PDDocument doc) throws Exception {
        try (PDDocument d = doc) {
            return new PDFTextStripper().getText(d);
        }
    }

    public static Pessoa pessoa(String nome) {
        Pessoa p = new Pessoa();
        p.setNome(nome);
        return p;
    }

    /**
     * Builds an unsaved report with two inputs: an additional date parameter "dataIni", and a
     * condition tree whose root group holds one String leaf "cliente" with operation "=". The
     * listing test expects both to come back as parameters, in that order. With a null usuario the
     * report is linked to no user, which the listing test uses for a report that must not appear.
     */
    public static BusinessIntelligence report(String descricao, Usuario usuario) {
        BusinessIntelligence bi = new BusinessIntelligence();
        bi.setDescricao(descricao);
        bi.setTipoBI((short) 0);
        DadoAdicionalBI d = new DadoAdicionalBI();
        d.setDescricaoParametro("Data inicial");
        d.setChaveParametro("dataIni");
        d.setClasseParametro("java.util.Date");
        bi.getDadosAdicionalBI().add(d);
        // The root node only groups its children and carries no key of its own, so only the
        // "cliente" leaf becomes a parameter.
        WhereNodeBI grupo = new WhereNodeBI();
        WhereNodeBI cliente = new WhereNodeBI();
        cliente.setDescricao("Cliente");
        cliente.setChave("cliente");
        cliente.setClasse("java.lang.String");
        cliente.setOperacao("=");
        grupo.getFilhos().add(cliente);
        ClasseModeloBI classe = new ClasseModeloBI();
        classe.getNodosCondicao().add(grupo);
        BusinessIntelligenceObjetos obj = new BusinessIntelligenceObjetos();
        obj.setClasseModeloBI(classe);
        bi.setBusinessIntelligenceObjetos(obj);
        if (usuario != null) {
            bi.getUsuarios().add(usuario);
        }
        return bi;
    }

    /**
     * Reverses the answer packing: hex text to bytes, bytes decompressed, then parsed as JSON. A
     * missing "zipFileData" field makes get return null and throws NullPointerException.
     */
    private JsonNode unzip(JsonNode answer) throws Exception {
        return mapper.readTree(ToolZipUtils.decompress(ToolHexString.decodeToByte(answer.get("zipFileData").asText())));
    }

    @Test
    public void listsTheReportsOfTheUserWithParametersAndFormats() throws Exception {
        Pessoa p = pessoa("Vendedor Lista");
        Usuario u = new Usuario();
        u.setPessoa(p);
        BusinessIntelligence vendas = report("Vendas por cliente", u);
        BusinessIntelligence estoque = report("Estoque", u);
        // Only "Vendas por cliente" gets a PDF format link, so it alone should come back with
        // liberarPDF 1; "Estoque" has none and gets 0.
        FormatoGeracaoBI pdf = new FormatoGeracaoBI();
        pdf.setTipo(ConstEnumFormImprBI.PDF.value);
        BusinessIntelligenceFormGer f = new BusinessIntelligenceFormGer();
        f.setFormatoGeracaoBI(pdf);
        vendas.getFormatosGeracao().add(f);
        // The third report has no user, so the service must return exactly the two reports linked
        // to u.
        save(p, u, pdf, vendas, estoque, report("Outro usuario", null));

        JsonNode r = json(get("/rest/mobile/getDataBusinessIntelligence/" + u.getIdentificador()));
        assertEquals(1, r.get("codStatus").asInt());
        JsonNode bis = unzip(r);
        // The checks below rely on the answer order, with "Vendas por cliente" first because it
        // was saved first.
        assertEquals(2, bis.size());
        JsonNode bi = bis.get(0);
        assertEquals("Vendas por cliente", bi.get("descricao").asText());
        assertEquals(1, bi.get("liberarPDF").asInt());
        assertEquals(0, bi.get("liberarExcel").asInt());
        assertEquals(0, bis.get(1).get("liberarPDF").asInt());
        JsonNode params = bi.get("parametros");
        // Two parameters: the additional date parameter (tipoParametro 0) and the "cliente"
        // condition leaf (tipoParametro 1), which also carries its operation.
        assertEquals(2, params.size());
        assertEquals("dataIni", params.get(0).get("chaveParametro").asText());
        assertEquals(0, params.get(0).get("tipoParametro").asInt());
        // The date parameter gets a default value1 in year-month-day form, so only its shape is
        // checked, not the day.
        assertTrue(params.get(0).get("valor1").asText().matches("\\d{4}-\\d{2}-\\d{2}"));
        assertEquals("cliente", params.get(1).get("chaveParametro").asText());
        assertEquals(1, params.get(1).get("tipoParametro").asInt());
        assertEquals("=", params.get(1).get("operacao").asText());
    }

    @Test
    public void generatesThePdfWithTheSentValues() throws Exception {
        BusinessIntelligence bi = report("Vendas geradas", null);
        Pessoa p = pessoa("Empresa Geradora");
        Empresa e = new Empresa();
        e.setPessoa(p);
        save(bi, p, e);
        // The request names the saved report, the PDF format and the company whose data fills the
        // report heading.
        ObjectNode local = mapper.createObjectNode()
                .put("identificador", bi.getIdentificador())
                .put("formatoGeracao", ConstEnumFormImprBI.PDF.value)
                .put("idEmpresa", e.getIdentificador());
        local.putArray("parametros").add(mapper.createObjectNode().put("chaveParametro", "dataIni").put("tipoParametro", 0).put("valor1", "2024-03-01"))
                .add(mapper.createObjectNode().put("chaveParametro", "cliente").put("tipoParametro", 1).put("valor1", "Mercado Central"));
        // Packs the request the same way answers are packed: compressed, hex-encoded and wrapped
        // as {"zipFileData": ...}.
        String pack = mapper.createObjectNode().put("zipFileData", ToolHexString.encodeToHex(ToolZipUtils.compressStr(local.toString()))).toString();

        // The trailing 2 is the service version; aWrongVersionGeneratesNothing shows any other
        // number is refused.
        JsonNode r = json(post("/rest/mobile/generateBI/2").content(pack));
        assertEquals(1, r.get("codStatus").asInt());
        JsonNode file = unzip(r);
        assertTrue(file.get("fileName").asText().endsWith(".pdf"));
        String text = pdfText(PDDocument.load(ToolHexString.decodeToByte(file.get("fileContent").asText())));
        // Passing text as the failure message prints the whole extracted PDF when a phrase is
        // missing.
        assertTrue(text, text.contains("Vendas geradas"));
        assertTrue(text, text.contains("Data inicial: 2024-03-01"));
        assertTrue(text, text.contains("Cliente = Mercado Central"));
        // The company appears as a property path and value, the same "path: value" shape the email
        // test checks.
        assertTrue(text, text.contains("pessoa.nome: Empresa Geradora"));
    }

    @Test
    public void aWrongVersionGeneratesNothing() throws Exception {
        // The version is checked before the body is read, so an empty JSON object is enough here.
        JsonNode r = json(post("/rest/mobile/generateBI/3").content("{}"));
        assertEquals(0, r.get("codStatus").asInt());
        assertEquals("Vers\u00e3o do servi\u00e7o inv\u00e1lida. Esperada: 2, recebida: 3.", r.get("observacao").asText());
    }

    @Test
    public void emailsTheReportOfTheOrder() throws Exception {
        int port;
        // Binding port 0 lets the OS choose a free port; the socket is closed at once so GreenMail
        // can bind the same port.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        // SMTP only, on the loopback address, which is the host saved in ServidorEmail below.
        GreenMail smtp = new GreenMail(new ServerSetup(port, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
        smtp.start();
        try {
            ServidorEmail serv = new ServidorEmail();
            serv.setHost("127.0.0.1");
            serv.setPorta(port);
            serv.setUsuario("vendas@empresa.test");
            ModeloEmail mod = new ModeloEmail();
            mod.setTituloEmail("Seu pedido");
            mod.setModelo("Segue o pedido.".getBytes(StandardCharsets.UTF_8));
            Pessoa p = pessoa("Empresa do Pedido");
            Empresa e = new Empresa();
            e.setPessoa(p);
            Pedido ped = new Pedido();
            ped.setEmpresa(e);
            BusinessIntelligence bi = report("Pedido de venda", null);
            // All six entities are saved in one call so each gets its identifier before the
            // request body reads them.
            save(serv, mod, p, e, ped, bi);
            // The field names must match what the service reads, including
            // "idBusinessIntegelligenc" as spelled. The two recipients are separated by ";".
            String pack = mapper.createObjectNode().put("idObject", ped.getIdentificador()).put("idBusinessIntegelligenc", bi.getIdentificador())
                    .put("idModeloEmail", mod.getIdentificador()).put("idServidorEmail", serv.getIdentificador())
                    .put("idEmpresa", e.getIdentificador()).put("emails", "cliente@loja.test;compras@loja.test").toString();

            // The path holds the version and, after "&", the key of the record type the report is
            // built from; "pedido" is enabled and "cliente" is not.
            JsonNode r = json(post("/rest/mobile/sendReportToEmailWithData/2&pedido").content(pack));
            assertEquals(1, r.get("codStatus").asInt());
            MimeMessage[] msgs = smtp.getReceivedMessages();
            // GreenMail keeps one received message per recipient, so the two addresses give two
            // messages.
            assertEquals(2, msgs.length);
            assertEquals("Seu pedido", msgs[0].getSubject());
            assertEquals("vendas@empresa.test", msgs[0].getFrom()[0].toString());
            // The body is multipart: part 0 is the template text and part 1 the PDF attachment.
            Multipart parts = (Multipart) msgs[0].getContent();
            assertEquals("Segue o pedido.", parts.getBodyPart(0).getContent());
            assertTrue(parts.getBodyPart(1).getFileName().endsWith(".pdf"));
            try (InputStream in = parts.getBodyPart(1).getInputStream()) {
                String text = pdfText(PDDocument.load(in));
                assertTrue(text, text.contains("Registro: Pedido"));
                assertTrue(text, text.contains("identificador: " + ped.getIdentificador()));
                // The record's fields are printed as property paths, so the company name appears
                // under "empresa.pessoa.nome".
                assertTrue(text, text.contains("empresa.pessoa.nome: Empresa do Pedido"));
            }
        } finally {
            // Stopped in finally so a failed assertion does not leave the SMTP port bound for
            // later tests.
            smtp.stop();
        }
    }

    @Test
    public void anUnknownKeySendsNoEmail() throws Exception {
        // An unknown key is refused before the body is read, so no mail server is needed.
        JsonNode r = json(post("/rest/mobile/sendReportToEmailWithData/2&cliente").content("{}"));
        assertEquals(0, r.get("codStatus").asInt());
        assertEquals("Envio de e-mail n\u00e3o habilitado para a chave cliente.", r.get("observacao").asText());
    }
}
