/*
 * Exercises the BI repository web service. The helper envia posts a BI with one responsible person
 * and one node and asserts that it was accepted. The tests then read the BI back through the
 * full-BI, per-node and list-all endpoints. Each test uses its own serials, so BIs saved by one
 * test do not match the lookups of another. The expected values show how versions are numbered: a
 * first send (tipoAlteracao 1, repository 0) and a later send to repository 2 (tipoAlteracao 2)
 * come back as versions 2 and 3 of repository 2.
 */
package com.fenrevio.basementorwebservices.webservices.touch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenrevio.basementor.model.vo.Nodo;
import com.fenrevio.touchvomodel.vo.VOComplemento;
import com.fenrevio.touchvomodel.vo.VOEndereco;
import com.fenrevio.touchvomodel.vo.VOPessoa;
import com.fenrevio.touchvomodel.webservices.touch.input.TEMPReceberSalvarBI;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class WebServiceRepositorioBITest extends TouchTestBase {

    private static final String URL = "/rest/touch/businessIntelligence/";

    /**
     * Each call saves a fresh node, so BIs sent with different nodo() results belong to different
     * nodes.
     */
    private Nodo nodo() {
        Nodo n = new Nodo();
        save(n);
        return n;
    }

    /** Sends a BI; tipoAlteracao 2 adds a version to the repository numeroVersaoRep. */
    private void envia(String serial, int tipoAlteracao, long numeroVersaoRep, Nodo nodo, String arquivo) throws Exception {
        VOComplemento c = new VOComplemento();
        // The CNPJ is derived from the serial's String hash, so the same serial always gives the
        // responsible person the same number.
        c.setCnpj("1" + serial.hashCode());
        VOPessoa resp = new VOPessoa();
        resp.setNome("Analista BI");
        resp.setComplemento(c);
        resp.setEndereco(new VOEndereco());
        TEMPReceberSalvarBI.TEMPNodo n = new TEMPReceberSalvarBI.TEMPNodo();
        n.setIdNodo(nodo.getIdentificador());
        TEMPReceberSalvarBI bi = new TEMPReceberSalvarBI();
        bi.setSerialLocalBI(serial);
        bi.setDescricao("Vendas " + serial);
        bi.setNomeBI("vendas.bi");
        bi.setTipoAlteracao((short) tipoAlteracao);
        bi.setNumeroVersaoRep(numeroVersaoRep);
        bi.setPessoaReponsavel(resp);
        bi.getNodos().add(n);
        bi.setAlteracao("Alteracao " + arquivo);
        bi.setArquivoBI(arquivo);
        // Structure number 3 is the value consultaBisDisponiveisNodo must be asked for to list
        // this BI; asking for 4 gives an empty list.
        bi.setNumeroEstrutura(3);
        assertEquals(1, call(URL + "recebeAndProcessBI", bi).get("codStatus").asInt());
    }

    private JsonNode completo(String serial, long rep, long versao) throws Exception {
        // The repository number rep and the version inside it, versao, select one stored version
        // of the serial.
        return detalhes(call(URL + "getRepositorioBICompleto", Map.of("serialBI", serial, "numeroVersaoRep", rep, "numeroVersao", versao)));
    }

    @Test
    public void storesEachSentBIAsANewVersionOfItsRepository() throws Exception {
        Nodo nodo = nodo();
        envia("BI-VERSOES", 1, 0, nodo, "<bi>v1</bi>");
        envia("BI-VERSOES", 2, 2, nodo, "<bi>v2</bi>");

        // The first send, made with repository 0, is read back as version 2 of repository 2.
        JsonNode v2 = completo("BI-VERSOES", 2, 2);
        assertEquals("<bi>v1</bi>", v2.get("arquivoBI").asText());
        // The second send, to repository 2, is stored as the next version, 3, so each send adds a
        // version rather than replacing one.
        JsonNode v3 = completo("BI-VERSOES", 2, 3);
        assertEquals("<bi>v2</bi>", v3.get("arquivoBI").asText());
        assertEquals("vendas.bi", v3.get("nome").asText());
        // The control number is checked only for its length of six characters, not its value.
        assertEquals(6, v3.get("numeroControle").asText().length());
    }

    @Test
    public void aVersionThatDoesNotExistGivesAnEmptyBI() throws Exception {
        JsonNode bi = completo("BI-QUE-NAO-EXISTE", 2, 2);
        // An unknown serial still gives a BI object, with its fields set to JSON null.
        assertTrue(bi.get("serialBI").isNull());
        assertTrue(bi.get("arquivoBI").isNull());
    }

    @Test
    public void listsTheImportsRepositoriesAndVersionsOfANode() throws Exception {
        Nodo nodo = nodo();
        envia("BI-NODO-A", 1, 0, nodo, "a1");
        envia("BI-NODO-A", 2, 2, nodo, "a2");
        // BI-NODO-B goes to a different node, so the node listing below must leave it out and
        // return one import.
        envia("BI-NODO-B", 1, 0, nodo(), "b1");

        JsonNode imps = detalhes(call(URL + "consultaBisDisponiveisNodo", Map.of("idNodo", nodo.getIdentificador(), "nrEstruturaBI", 3)));
        assertEquals(1, imps.size());
        assertEquals("BI-NODO-A", imps.get(0).get("serialBI").asText());
        // The single repository of BI-NODO-A holds both of its versions; the second version's
        // description is the alteration text of the second send.
        JsonNode rep = imps.get(0).get("respositorios").get(0);
        assertEquals(2, rep.get("numeroVersao").asLong());
        assertEquals("Analista BI", rep.get("pessoaResponsavel").get("nome").asText());
        assertEquals(2, rep.get("versoes").size());
        assertEquals("Alteracao a2", rep.get("versoes").get(1).get("descricao").asText());

        // The same node asked with another structure number lists nothing.
        assertEquals(0, detalhes(call(URL + "consultaBisDisponiveisNodo", Map.of("idNodo", nodo.getIdentificador(), "nrEstruturaBI", 4))).size());
    }

    @Test
    public void listsEveryVersionOfEveryBI() throws Exception {
        Nodo nodo = nodo();
        envia("BI-TODOS-A", 1, 0, nodo, "a1");
        envia("BI-TODOS-A", 2, 2, nodo, "a2");
        envia("BI-TODOS-B", 1, 0, nodo, "b1");

        List<String> mine = new ArrayList<>();
        // getAllBis also returns BIs saved by the other tests, so only entries with this test's
        // serial prefix are kept.
        for (JsonNode bi : detalhes(call(URL + "getAllBis", Map.of()))) {
            if (bi.get("serialBI").asText().startsWith("BI-TODOS-")) {
                mine.add(bi.get("serialBI").asText() + "/" + bi.get("numeroVersaoRep").asLong() + "/" + bi.get("numeroVersao").asLong() + " " + bi.get("alteracoes").asText());
            }
        }
        // Each entry reads serial/repository/version followed by its alteration text; comparing
        // lists also fixes the order, by serial and then by version.
        assertEquals(List.of("BI-TODOS-A/2/2 Alteracao a1", "BI-TODOS-A/2/3 Alteracao a2", "BI-TODOS-B/2/2 Alteracao b1"), mine);
    }
}
