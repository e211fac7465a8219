/*
 * Drives the touch support services through TouchTestBase.call and detalhes: user registration,
 * ticket upload, ticket and service queries, and service ratings. Each test saves a client company
 * with one branch under its own CNPJs, so tests do not see each other's users. A user is sent as a
 * TEMPUsuario with a CPF in the complement's cnpj field and a ";"-separated list of company CNPJs.
 * registra registers one user and loads the stored record, and atendimento attaches a finished
 * service record, log and task to that record.
 */
package com.fenrevio.basementorwebservices.webservices.touch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenrevio.basementor.model.vo.ClienteContSistemas;
import com.fenrevio.basementor.model.vo.Complemento;
import com.fenrevio.basementor.model.vo.Pessoa;
import com.fenrevio.basementor.model.vo.RelPessoaContato;
import com.fenrevio.basementor.model.vo.RelPessoaContatoLog;
import com.fenrevio.basementor.model.vo.RelPessoaContatoTarefa;
import com.fenrevio.basementor.model.vo.Usuario;
import com.fenrevio.basementor.model.vo.UsuarioClienteContSistemas;
import com.fenrevio.touchvomodel.vo.VOComplemento;
import com.fenrevio.touchvomodel.vo.VOEndereco;
import com.fenrevio.touchvomodel.vo.VOPessoa;
import com.fenrevio.touchvomodel.webservices.touch.input.TEMPTicketRecebido;
import com.fenrevio.touchvomodel.webservices.touch.input.TEMPUsuario;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class WebServiceAtendimentos2Test extends TouchTestBase {

    private static final String URL = "/rest/touch/atendimentos/";

    /**
     * A person with only a name and a document number in its complement; cnpj may be null.
     */
    private Pessoa pessoa(String nome, String cnpj) {
        Complemento c = new Complemento();
        c.setCnpj(cnpj);
        Pessoa p = new Pessoa();
        p.setNome(nome);
        p.setComplemento(c);
        return p;
    }

    /**
     * Saves a client whose main person carries cnpj and whose single branch carries cnpjFilial;
     * users may name either.
     */
    private ClienteContSistemas cliente(String cnpj, String cnpjFilial) {
        Pessoa empresa = pessoa("Empresa", cnpj);
        Pessoa filial = pessoa("Filial", cnpjFilial);
        ClienteContSistemas cli = new ClienteContSistemas();
        cli.setPessoa(empresa);
        cli.getFiliais().add(filial);
        save(empresa, filial, cli);
        return cli;
    }

    /**
     * The CPF travels in the cnpj field, and cnpjs lists company CNPJs separated by ";". endereco
     * is set to an empty object, not left null.
     */
    private TEMPUsuario usuario(String cpf, String cnpjs, long idLocal) {
        VOComplemento c = new VOComplemento();
        c.setCnpj(cpf);
        VOPessoa p = new VOPessoa();
        p.setNome("Usuario " + cpf);
        p.setComplemento(c);
        p.setEndereco(new VOEndereco());
        TEMPUsuario u = new TEMPUsuario();
        u.setPessoa(p);
        u.setCnpjsEmpresas(cnpjs);
        u.setIdUsuarioLocal(idLocal);
        u.setAtivo((short) 1);
        return u;
    }

    private TEMPTicketRecebido ticket(TEMPUsuario usuario, long localId, String observacao) {
        TEMPTicketRecebido t = new TEMPTicketRecebido();
        t.setUsuario(usuario);
        t.setLocalTicketID(localId);
        t.setObservacao(observacao);
        return t;
    }

    /** The registered user: "cnpj/client/user;" gives the user's id. */
    private UsuarioClienteContSistemas registra(TEMPUsuario u) throws Exception {
        // The registration reads "cnpj/client/user;".
        String reg = detalhes(call(URL + "registraUsuario", List.of(u))).get(0).get("registroUsuarioTouch").asText();
        // The third segment, with the ";" removed, is the user id; "40111222000101/5/9;", for
        // example, gives 9.
        return (UsuarioClienteContSistemas) consulta("from UsuarioClienteContSistemas where identificador = ?1", Long.valueOf(reg.split("/")[2].replace(";", ""))).get(0);
    }

    private RelPessoaContato atendimento(UsuarioClienteContSistemas user, long nrProtocolo) {
        Usuario consultor = new Usuario();
        consultor.setPessoa(pessoa("Consultora Ana", null));
        RelPessoaContato rel = new RelPessoaContato();
        rel.setNrProtocolo(nrProtocolo);
        rel.setUsuarioClienteContSistemas(user);
        rel.setUsuarioResponsavel(consultor);
        rel.setAssunto("Nota fiscal rejeitada");
        rel.setSolucao("Certificado renovado");
        rel.setFinalizado((short) 1);
        // Dated a second in the past, so it falls before the consultation the test makes next.
        rel.setDataUltimaModificacao(new Date(System.currentTimeMillis() - 1000));
        RelPessoaContatoLog log = new RelPessoaContatoLog();
        log.setRelPessoaContato(rel);
        log.setUsuario(consultor);
        log.setTempoDispendido(1.5);
        log.setFinalizado((short) 1);
        RelPessoaContatoTarefa tarefa = new RelPessoaContatoTarefa();
        tarefa.setRelPessoaContatoLog(log);
        tarefa.setDescricao("Renovar certificado");
        // Saved so each entity follows those it references; the log and task hang off the service
        // record.
        save(consultor.getPessoa(), consultor, rel, log, tarefa);
        return rel;
    }

    @Test
    public void registersEachUserOnceForItsCompanyOrBranch() throws Exception {
        ClienteContSistemas cli = cliente("40111222000101", "40111222000282");
        // Three users: one for the company, one for its branch, and a third whose CPF is rejected.
        JsonNode r = detalhes(call(URL + "registraUsuario", List.of(usuario("52998224725", "40111222000101", 7),
                usuario("39053344705", "40111222000282", 8), usuario("11111111111", "40111222000101", 9))));
        assertEquals(1, r.get(0).get("inseridoAtSucesso").asInt());
        assertEquals("52998224725", r.get(0).get("cnpjCPF").asText());
        String reg = r.get(0).get("registroUsuarioTouch").asText();
        // The registration begins with the CNPJ the user named, followed by the client id.
        assertTrue(reg.startsWith("40111222000101/" + cli.getIdentificador() + "/"));
        assertTrue(r.get(1).get("registroUsuarioTouch").asText().startsWith("40111222000282/" + cli.getIdentificador() + "/"));
        // The invalid CPF fails only its own entry, with the reason given in observacoes.
        assertEquals(0, r.get(2).get("inseridoAtSucesso").asInt());
        assertEquals("Dados inv\u00e1lidos: CPF invalido 11111111111", r.get(2).get("observacoes").asText());

        // Registering the same user again returns the same registration instead of a new one.
        JsonNode again = detalhes(call(URL + "registraUsuario", List.of(usuario("52998224725", "40111222000101", 7))));
        assertEquals(reg, again.get(0).get("registroUsuarioTouch").asText());
    }

    @Test
    public void aCompanyOfNoClientFailsOnlyItsUser() throws Exception {
        cliente("40555666000101", "40555666000282");
        // The first user names a known CNPJ and one no client has, and that unknown CNPJ fails the
        // first user. The second user still registers.
        JsonNode r = detalhes(call(URL + "registraUsuario", List.of(usuario("52998224725", "40555666000101;40555666999999", 7),
                usuario("39053344705", "40555666000282", 8))));
        assertEquals(0, r.get(0).get("inseridoAtSucesso").asInt());
        assertEquals("Dados inv\u00e1lidos: Nenhum usuario/empresa encontrados CNPJ: 40555666999999", r.get(0).get("observacoes").asText());
        assertEquals(1, r.get(1).get("inseridoAtSucesso").asInt());
    }

    @Test
    public void registersAUserWhoseCpfIsOfAPersonWithoutAddress() throws Exception {
        cliente("40888999000101", "40888999000282");
        // An active person with this CPF and no address already exists; registration reuses it
        // instead of creating another.
        Pessoa p = pessoa("Pessoa sem endereco", "60429418067");
        p.setAtivo((short) 1);
        save(p);
        assertEquals(p.getIdentificador(), registra(usuario("60429418067", "40888999000101", 1)).getPessoa().getIdentificador());
    }

    @Test
    public void ticketsGetProtocolNumbersAndComeBackInTheQuery() throws Exception {
        cliente("40222333000101", "40222333000282");
        TEMPUsuario u = usuario("15350946056", "40222333000101", 1);
        TEMPTicketRecebido comArquivo = ticket(u, 11, "Impressora nao imprime");
        // The file content is hex text and is stored as sent.
        TEMPTicketRecebido.VOTicketFile file = new TEMPTicketRecebido.VOTicketFile();
        file.setDescricao("erro.txt");
        file.setFileContent("6572726f");
        comArquivo.getFiles().add(file);
        JsonNode r = detalhes(call(URL + "receberAtendimentos", List.of(comArquivo, ticket(u, 12, "Sistema lento"))));
        long nr = r.get(0).get("nrProtocolo").asLong();
        assertEquals(11, r.get(0).get("localTicketID").asLong());
        // Tickets in one upload get consecutive protocol numbers in list order: nr, then nr + 1.
        assertEquals(nr + 1, r.get(1).get("nrProtocolo").asLong());
        assertEquals(List.of("6572726f"), consulta("select i.conteudoArquivo from TicketAtendTouch t join t.arquivamentoDoc d join d.itensDoc i"
                + " where t.nrProtocolo = ?1", nr));

        // The query takes the user itself, not a list, and returns both tickets in protocol order.
        JsonNode q = detalhes(call(URL + "consultarAtendimentos", u));
        assertEquals(2, q.size());
        assertEquals(nr, q.get(0).get("nrProtocolo").asLong());
        assertEquals("Impressora nao imprime", q.get(0).get("assunto").asText());
        assertEquals(2, q.get(0).get("versaoTicket").asInt());
        assertEquals("Sistema lento", q.get(1).get("assunto").asText());
    }

    @Test
    public void aUserOfSeveralCompaniesSendsAndQueriesTickets() throws Exception {
        cliente("40666777000101", "40666777000282");
        // The first CNPJ belongs to no client and the list ends with ";". The ticket still goes
        // through because the second CNPJ is known.
        TEMPUsuario u = usuario("29537914806", "40999888000199;40666777000101;", 1);
        long nr = detalhes(call(URL + "receberAtendimentos", List.of(ticket(u, 21, "Erro ao emitir")))).get(0).get("nrProtocolo").asLong();
        assertEquals(nr, detalhes(call(URL + "consultarAtendimentos", u)).get(0).get("nrProtocolo").asLong());
    }

    @Test
    public void aTicketSentAgainKeepsItsProtocolNumber() throws Exception {
        cliente("40777888000101", "40777888000282");
        TEMPUsuario u = usuario("48126530080", "40777888000101", 1);
        long nr = detalhes(call(URL + "receberAtendimentos", List.of(ticket(u, 31, "Erro ao emitir")))).get(0).get("nrProtocolo").asLong();
        // Sending localTicketID 31 again keeps the protocol number and replaces the observation.
        assertEquals(nr, detalhes(call(URL + "receberAtendimentos", List.of(ticket(u, 31, "Erro ao emitir nota")))).get(0).get("nrProtocolo").asLong());
        assertEquals(List.of("Erro ao emitir nota"), consulta("select t.observacao from TicketAtendTouch t where t.nrProtocolo = ?1", nr));
    }

    @Test
    public void ticketOfAUserOfNoKnownCompanyIsRefused() throws Exception {
        // With no known company, the whole call fails with codStatus 0 instead of giving a
        // per-ticket entry.
        JsonNode r = call(URL + "receberAtendimentos", List.of(ticket(usuario("71428793860", "40999888000199", 1), 1, "Sem empresa")));
        assertEquals(0, r.get("codStatus").asInt());
        assertTrue(r.get("mensagem").asText().contains("Nenhum usuario/empresa encontrados CNPJ: 40999888000199"));
    }

    @Test
    public void queryGivesServiceRecordsWithLogsAndTasksChangedSinceTheLastQuery() throws Exception {
        cliente("40333444000101", "40333444000282");
        TEMPUsuario u = usuario("86288366757", "40333444000101", 1);
        atendimento(registra(u), 700001);

        JsonNode q = detalhes(call(URL + "consultarAtendimentos", u));
        assertEquals(1, q.size());
        assertEquals(700001, q.get(0).get("nrProtocolo").asLong());
        assertEquals("Consultora Ana", q.get(0).get("usuarioResp").asText());
        // The description joins the consultant and the solution with a blank line.
        assertEquals("Consultor Responsavel: Consultora Ana\n\nSolucao: Certificado renovado", q.get(0).get("descricao").asText());
        JsonNode log = q.get(0).get("logAtendimentos").get(0);
        assertEquals(1.5, log.get("tempoDispendido").asDouble(), 0);
        assertEquals("Consultora Ana", log.get("usuario").asText());
        assertEquals("Renovar certificado", log.get("tarefas").get(0).get("descricao").asText());

        // A second query right after the first returns nothing, since nothing has changed since
        // the first.
        assertEquals(0, detalhes(call(URL + "consultarAtendimentos", u)).size());
    }

    @Test
    public void storesTheRatingOfAKnownService() throws Exception {
        cliente("40444555000101", "40444555000282");
        RelPessoaContato rel = atendimento(registra(usuario("94876565020", "40444555000101", 1)), 700002);
        // The second rating names a protocol that no service has.
        JsonNode r = detalhes(call(URL + "receberNotasAtendimentos", List.of(Map.of("nrProtocolo", 700002, "nota", 5, "descricao", "Muito bom", "localTicketID", 3),
                Map.of("nrProtocolo", 999999999, "nota", 1))));
        // The unknown protocol is left out of the answer; only the known rating comes back, with
        // its localTicketID 3.
        assertEquals(1, r.size());
        assertEquals(3, r.get(0).get("localTicketID").asLong());
        assertEquals(5, ((Number) consulta("select r.notaAtendimento.notaAtendimento from RelPessoaContato r where r.identificador = ?1",
                rel.getIdentificador()).get(0)).intValue());
    }
}
