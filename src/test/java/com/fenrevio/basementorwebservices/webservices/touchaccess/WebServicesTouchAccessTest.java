/*
 * Drives the totem web services through MockMvc. GET services are called with the argument in the
 * path. POST services receive a doubly hex-encoded envelope built by post. Answers carry
 * codStatus, descStatus and, where there is data, a hex-encoded conteudoMensagem that content
 * decodes. The fixture is built once by data into static fields and shared by every test, so
 * tickets and cards saved by one test remain for the tests that run after it.
 */
package com.fenrevio.basementorwebservices.webservices.touchaccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import com.fenrevio.basementor.model.vo.CartaoIdentContAcesso;
import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementor.model.vo.OpTouchAccess;
import com.fenrevio.basementor.model.vo.OpcoesPersonalizacao;
import com.fenrevio.basementor.model.vo.OpcoesPersonalizacaoLabel;
import com.fenrevio.basementor.model.vo.Pessoa;
import com.fenrevio.basementor.model.vo.PessoaContAcesso;
import com.fenrevio.basementor.model.vo.ProtocoloAtendimento;
import com.fenrevio.basementor.model.vo.SetorEmpresa;
import com.fenrevio.basementor.model.vo.SubSetorEmpresa;
import com.fenrevio.basementor.model.vo.TipoAtendimentoContAcesso;
import com.fenrevio.basementor.model.vo.TipoAtendimentoTipoPessoa;
import com.fenrevio.basementor.model.vo.TipoIdentContAcesso;
import com.fenrevio.basementor.model.vo.TipoPessoaContAcesso;
import com.fenrevio.basementor.model.vo.TotemContAcesso;
import com.fenrevio.basementortools.tools.hexadecimal.ToolHexString;
import com.fenrevio.basementorwebservices.WebTestBase;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

/**
 * The totem's jobs, on one company unit with a totem, a sector with an open, a paused and a
 * closed sub-sector, a registered person and her card.
 */
public class WebServicesTouchAccessTest extends WebTestBase {

    /**
     * The fields are static so the guard in data still sees the saved fixture in the new instance
     * JUnit creates for each test method.
     */
    private static Empresa empresa;
    private static SetorEmpresa setor;
    private static SubSetorEmpresa aberto, pausado, fechado;
    private static TipoIdentContAcesso cpf, rfid;
    private static TipoPessoaContAcesso paciente;
    private static TipoAtendimentoContAcesso consulta;
    private static PessoaContAcesso maria;

    @Before
    public void data() {
        // @Before runs before every test; this check makes the fixture get built and saved only on
        // the first run.
        if (empresa != null) {
            return;
        }
        empresa = new Empresa();
        Pessoa pessoa = new Pessoa();
        pessoa.setNome("Maria T3");
        // The main totem has no RFID, prints tickets and shows the mean wait. The service fills
        // the placeholders of its print template from the ticket number, its sub-sector and the
        // person.
        TotemContAcesso totem = totem("T3-TOTEM", (short) 0);
        totem.setImprimirSenha((short) 1);
        totem.setExibirTempoMedioEspera((short) 1);
        totem.setTextoImpressao("Senha ${numeroProtocolo} ${subSetorUnidade.descricao} ${pessoa.pessoa.nome}");
        OpTouchAccess op = new OpTouchAccess();
        op.setEmpresa(empresa);
        op.setCorPadrao("#003366");
        op.setMensagemInformativa("Bem-vindo");
        // Unregistered people are not allowed, which totemSetup reads back as
        // permitirAtendNaoIdent 0.
        op.setPermitirPessoaSemCad((short) 0);
        op.setListarSomSubSetAbertos((short) 1);
        OpcoesPersonalizacao opcoes = new OpcoesPersonalizacao();
        OpcoesPersonalizacaoLabel label = new OpcoesPersonalizacaoLabel();
        label.setChave("lbl.doc");
        label.setDescricao("Digite seu CPF");
        label.setToolTipText("Somente numeros");
        opcoes.getLabels().add(label);
        setor = new SetorEmpresa();
        setor.setNome("Recepcao T3");
        setor.setEmpresa(empresa);
        // The arguments are the aberto flag and then the pausado flag. Only Guiche 1, open and not
        // paused, is listed by getSubsetores and takes tickets.
        aberto = subSetor("Guiche 1", 1, 0);
        pausado = subSetor("Guiche 2", 1, 1);
        fechado = subSetor("Guiche 3", 0, 0);
        cpf = tipoIdent((short) 0, "CPF T3");
        rfid = tipoIdent((short) 1, "RFID T3");
        paciente = new TipoPessoaContAcesso();
        paciente.setDescricao("Paciente T3");
        // This person type is linked to the service type with selecionavel 0, so getTiposPessoa
        // lists only Paciente.
        TipoPessoaContAcesso oculto = new TipoPessoaContAcesso();
        oculto.setDescricao("Oculto T3");
        consulta = new TipoAtendimentoContAcesso();
        consulta.setDescricao("Consulta T3");
        consulta.setNecessitaIdentificacao((short) 1);
        consulta.setTipoIdentificacaoPadrao(cpf);
        consulta.getTiposPessoas().add(link(paciente, 1));
        consulta.getTiposPessoas().add(link(oculto, 0));
        maria = new PessoaContAcesso();
        maria.setPessoa(pessoa);
        maria.setTipoPessoaContAcesso(paciente);
        maria.setTipoIdentContAcesso(cpf);
        maria.setIdentificacao("111.222.333-44");
        // Two totems are saved: T3-TOTEM, and T3-RFID with RFID enabled. Two cards are saved as
        // well: T3-C1, active and linked to Maria with written code T3G1, and T3-C2, inactive and
        // unlinked.
        save(empresa, pessoa, totem, totem("T3-RFID", (short) 1), op, opcoes, setor, aberto, pausado, fechado, cpf, rfid, paciente, oculto,
                consulta, maria, cartao("T3-C1", "T3G1", 1, 1, maria), cartao("T3-C2", "T3G2", 1, 0, null));
    }

    private TotemContAcesso totem(String codigo, short rfid) {
        TotemContAcesso t = new TotemContAcesso();
        t.setCodigoTotem(codigo);
        t.setEmpresa(empresa);
        t.setPossuiRFID(rfid);
        // The print flag starts at 0 for every totem; the main totem sets it to 1 after this call.
        t.setImprimirSenha((short) 0);
        return t;
    }

    private SubSetorEmpresa subSetor(String descricao, int abertoFlag, int pausadoFlag) {
        SubSetorEmpresa s = new SubSetorEmpresa();
        s.setDescricao(descricao);
        s.setSetorUnidade(setor);
        s.setAberto((short) abertoFlag);
        s.setPausado((short) pausadoFlag);
        return s;
    }

    private TipoIdentContAcesso tipoIdent(short tipo, String descricao) {
        TipoIdentContAcesso t = new TipoIdentContAcesso();
        t.setTipo(tipo);
        t.setDescricao(descricao);
        t.setMascara("###");
        return t;
    }

    private TipoAtendimentoTipoPessoa link(TipoPessoaContAcesso tipo, int selecionavel) {
        TipoAtendimentoTipoPessoa l = new TipoAtendimentoTipoPessoa();
        l.setTipoPessoaContAcesso(tipo);
        l.setSelecionavel((short) selecionavel);
        return l;
    }

    /**
     * codigo is the card's printed code and gravado the code written on it. Tickets and the card
     * status look cards up by the written code, while getNovoCartao and confirmarCartao take the
     * printed code.
     */
    private CartaoIdentContAcesso cartao(String codigo, String gravado, int status, int ativo, PessoaContAcesso pessoa) {
        CartaoIdentContAcesso c = new CartaoIdentContAcesso();
        c.setCodigo(codigo);
        c.setCodigoGravado(gravado);
        c.setStatusGravacao((short) status);
        c.setAtivo((short) ativo);
        c.setPessoaContAcesso(pessoa);
        return c;
    }

    /** The answer of a totem POST whose content is this JSON. */
    private JsonNode post(String path, String content) throws Exception {
        // The content is hex-encoded inside a JSON envelope with versao 1, and the whole envelope
        // is hex-encoded again to form the request body.
        String pack = "{\"versao\":1,\"conteudoMensagem\":\"" + ToolHexString.encodeToHex(content) + "\"}";
        return json(MockMvcRequestBuilders.post(path).content(ToolHexString.encodeToHex(pack)));
    }

    private JsonNode content(JsonNode answer) throws Exception {
        // Used on answers that carry data; the failure checks read codStatus and descStatus from
        // the outer answer without decoding it.
        return new ObjectMapper().readTree(ToolHexString.decodeToStr(answer.get("conteudoMensagem").asText()));
    }

    /**
     * extra is inserted just before the closing brace, so it must be empty or start with a comma,
     * as in ,"codigoCartao":"T3G1".
     */
    private JsonNode registrar(String totem, SubSetorEmpresa sub, String extra) throws Exception {
        return post("/rest/registrarAtendimento", "{\"codTotem\":\"" + totem + "\",\"idSubSetor\":" + sub.getIdentificador()
                + ",\"tipoPessoa\":" + paciente.getIdentificador() + ",\"idPessoa\":" + maria.getIdentificador() + extra + "}");
    }

    @Test
    public void totemSetup() throws Exception {
        JsonNode midia = content(json(get("/rest/getMidias/T3-TOTEM")));
        assertEquals("#003366", midia.get("color").asText());
        assertEquals("Bem-vindo", midia.get("mensagemInformativa").asText());
        JsonNode opcoes = content(json(get("/rest/getOpcoes/T3-TOTEM")));
        assertEquals(0, opcoes.get("permitirAtendNaoIdent").asInt());
        assertEquals(1, opcoes.get("exibirTempoMedioEsperaTotem").asInt());
        JsonNode labels = content(json(get("/rest/getOpcoesLabels/T3-TOTEM")));
        // Each label's toolTipText comes back under the key ajuda.
        assertTrue(labels.toString().contains("\"chave\":\"lbl.doc\",\"ajuda\":\"Somente numeros\""));
        assertTrue(content(json(get("/rest/getTiposIdentificacao"))).toString().contains("\"tipo\":1,\"descricao\":\"RFID T3\""));
        // Fields that were never set on the service type come back as JSON null, and the default
        // identification type is sent as the CPF type's id.
        assertTrue(content(json(get("/rest/getTiposAtendimento/T3-TOTEM"))).toString()
                .contains("\"descricao\":\"Consulta T3\",\"necessitaIdentificacao\":1,\"necessitaRFID\":null,\"tipoIdentificacaoExclusive\":null,\"tipoIdentificacaoPadrao\":" + cpf.getIdentificador()));
        // The totem code and the service type id share one path segment, joined by an ampersand.
        JsonNode tipos = content(json(get("/rest/getTiposPessoa/T3-TOTEM&" + consulta.getIdentificador())));
        assertEquals(1, tipos.size());
        assertEquals("Paciente T3", tipos.get(0).get("descricao").asText());
    }

    @Test
    public void queueListsOnlyOpenUnpausedSectorsAndSubSectors() throws Exception {
        assertTrue(content(json(get("/rest/getSetores/T3-TOTEM"))).toString().contains("\"identificador\":" + setor.getIdentificador() + ",\"descricao\":\"Recepcao T3\""));
        // Of the three sub-sectors, only Guiche 1 is listed; the paused and closed ones are
        // filtered out.
        JsonNode subs = content(json(get("/rest/getSubsetores/" + setor.getIdentificador())));
        assertEquals(1, subs.size());
        assertEquals("Guiche 1", subs.get(0).get("descricao").asText());
    }

    @Test
    public void unknownTotemAnswersStatusZero() throws Exception {
        // Each of these four GET services gives the same status and text for a totem code that was
        // never saved.
        for (String path : new String[]{"/rest/getMidias/", "/rest/getOpcoes/", "/rest/getOpcoesLabels/", "/rest/getSetores/"}) {
            JsonNode r = json(get(path + "T3-NONE"));
            assertEquals(0, r.get("codStatus").asInt());
            assertEquals("Nenhum totem encontrado com o codigo informado.", r.get("descStatus").asText());
        }
        // Opening a ticket at an unknown totem gives a message that the totem code is required,
        // not the not-found text of the GET services.
        assertEquals("Codigo Totem onde foi aberto o atendimento e obrigatorio", registrar("T3-NONE", aberto, "").get("descStatus").asText());
    }

    @Test
    public void identifiesByDocumentAndByCard() throws Exception {
        // tipoIdentificador is the id of an identification type. With CPF the document number is
        // matched directly.
        JsonNode p = content(post("/rest/getIdentificacaoPessoa", "{\"tipoIdentificador\":" + cpf.getIdentificador() + ",\"identificacao\":\"111.222.333-44\"}"));
        assertEquals("Maria T3", p.get("nome").asText());
        assertEquals(paciente.getIdentificador().longValue(), p.get("idTipoPessoa").asLong());
        // With the RFID type, the written card code T3G1 leads to Maria through the card linked to
        // her.
        p = content(post("/rest/getIdentificacaoPessoa", "{\"tipoIdentificador\":" + rfid.getIdentificador() + ",\"identificacao\":\"T3G1\"}"));
        assertEquals(maria.getIdentificador().longValue(), p.get("identificador").asLong());
    }

    @Test
    public void personNotFound() throws Exception {
        // No person has document 000, so the answer is the outer status with no content.
        JsonNode r = post("/rest/getIdentificacaoPessoa", "{\"tipoIdentificador\":" + cpf.getIdentificador() + ",\"identificacao\":\"000\"}");
        assertEquals(0, r.get("codStatus").asInt());
        assertEquals("Pesquisa realizada, mas nenhuma pessoa encontrada.", r.get("descStatus").asText());
    }

    @Test
    public void opensTicketWithNumberWaitAndPrintedTextThenCancelsIt() throws Exception {
        // The ticket is already being served. It is dated 10 minutes ago (600000 ms), and service
        // began 2 minutes ago (120000 ms), which leaves the 8-minute gap that tempoMedioEspera is
        // expected to report below.
        ProtocoloAtendimento chamado = new ProtocoloAtendimento();
        chamado.setNumeroProtocolo(0L);
        chamado.setStatus((short) 1);
        chamado.setSubSetorUnidade(aberto);
        chamado.setTipoPessoa(paciente);
        chamado.setDataAtendimento(new Date(System.currentTimeMillis() - 600000));
        chamado.setDataInicioAtendimento(new Date(System.currentTimeMillis() - 120000));
        save(chamado);
        JsonNode r = registrar("T3-TOTEM", aberto, "");
        assertEquals(1, r.get("codStatus").asInt());
        JsonNode ret = content(r);
        long numero = ret.get("numeroProtocoloSenha").asLong();
        assertEquals("Atendimento aberto com sucesso. Protocolo: " + numero, r.get("descStatus").asText());
        assertEquals(8, ret.get("tempoMedioEspera").asInt());
        // The three placeholders of the print template become the ticket number, "Guiche 1" and
        // "Maria T3".
        assertEquals("Senha " + numero + " Guiche 1 Maria T3", ret.get("texto").asText());
        // A second ticket in the same sub-sector takes the next number; it is never cancelled, so
        // it stays open for the later tests.
        assertEquals(numero + 1, content(registrar("T3-TOTEM", aberto, "")).get("numeroProtocoloSenha").asLong());

        String cancel = "{\"numeroProtocoloSenha\":" + numero + "}";
        assertEquals("Atendimento cancelado. Protocolo: " + numero, post("/rest/cancelarAtendimento", cancel).get("descStatus").asText());
        // A second cancel of the same number gives status 0.
        assertEquals(0, post("/rest/cancelarAtendimento", cancel).get("codStatus").asInt());
    }

    @Test
    public void pausedOrClosedSubSectorTakesNoTicket() throws Exception {
        assertEquals("O setor Guiche 2 est\u00e1 em pausa.", registrar("T3-TOTEM", pausado, "").get("descStatus").asText());
        assertEquals("O setor Guiche 3 est\u00e1 fechado.", registrar("T3-TOTEM", fechado, "").get("descStatus").asText());
    }

    @Test
    public void cardTicketIsFollowedAndBlocksTheCardUntilCancelled() throws Exception {
        // The ticket is opened at the RFID totem with Maria's card, given by its written code.
        long numero = content(registrar("T3-RFID", aberto, ",\"codigoCartao\":\"T3G1\"")).get("numeroProtocoloSenha").asLong();
        JsonNode est = content(json(get("/rest/getStatusAtendimentoCartao/T3G1")));
        assertEquals(1, est.get("atendAbertoEncontrado").asInt());
        assertEquals(numero, est.get("numeroProtocolo").asLong());
        // While that ticket is open, the same card cannot open another one.
        assertEquals("Cart\u00e3o em uso em outro atendimento.", registrar("T3-RFID", aberto, ",\"codigoCartao\":\"T3G1\"").get("descStatus").asText());
        post("/rest/cancelarAtendimento", "{\"numeroProtocoloSenha\":" + numero + "}");
        // Once the ticket is cancelled, the card shows no open ticket, so it can be used again.
        assertEquals(0, content(json(get("/rest/getStatusAtendimentoCartao/T3G1"))).get("atendAbertoEncontrado").asInt());
    }

    @Test
    public void unknownOrInactiveCardIsRefused() throws Exception {
        // T3-C2 is refused for being inactive; the message names its printed code even though the
        // request gave its written code.
        assertEquals("O cart\u00e3o T3-C2 est\u00e1 inativo.", registrar("T3-RFID", aberto, ",\"codigoCartao\":\"T3G2\"").get("descStatus").asText());
        assertEquals("Nenhum cart\u00e3o encontrado com o c\u00f3digo T3G9.", registrar("T3-RFID", aberto, ",\"codigoCartao\":\"T3G9\"").get("descStatus").asText());
        assertEquals(0, json(get("/rest/getStatusAtendimentoCartao/T3G9")).get("codStatus").asInt());
        // confirmarCartao takes the printed code, and T3-C9 was never saved.
        assertEquals(0, post("/rest/confirmarCartao", "{\"codigoCartao\":\"T3-C9\"}").get("codStatus").asInt());
        // This card is saved inside the test as inactive and unwritten, and getNovoCartao and
        // confirmarCartao both refuse it.
        save(cartao("T3-C3", "T3G3", 0, 0, null));
        assertEquals("O cart\u00e3o T3-C3 est\u00e1 inativo.", post("/rest/getNovoCartao", "{\"codigoCartao\":\"T3-C3\"}").get("descStatus").asText());
        assertEquals("O cart\u00e3o T3-C3 est\u00e1 inativo.", post("/rest/confirmarCartao", "{\"codigoCartao\":\"T3-C3\"}").get("descStatus").asText());
    }

    @Test
    public void newCardIsWrittenAndConfirmedOnce() throws Exception {
        // T3-C5 was never saved, yet getNovoCartao answers with status 0 and a 32-character code
        // to write on the card.
        JsonNode novo = content(post("/rest/getNovoCartao", "{\"codigoCartao\":\"T3-C5\"}"));
        assertEquals(0, novo.get("status").asInt());
        assertEquals(32, novo.get("codigoCartaoGravacao").asText().length());
        JsonNode r = post("/rest/confirmarCartao", "{\"codigoCartao\":\"T3-C5\"}");
        assertEquals("Cart\u00e3o T3-C5 registrado.", r.get("descStatus").asText());
        // After confirmation the card's status is 1.
        assertEquals(1, content(r).get("status").asInt());
        // A second request for the same card is then refused as already written, so a card's code
        // is handed out only once.
        assertEquals("O cart\u00e3o T3-C5 j\u00e1 foi gravado.", post("/rest/getNovoCartao", "{\"codigoCartao\":\"T3-C5\"}").get("descStatus").asText());
    }
}
