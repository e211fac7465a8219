/*
 * Checks two update services reached through TouchTestBase.call: one lists the apps released to a
 * client key, and one logs the version a client reports after updating. Each test uses releaseApp
 * with its own key and code, so the two tests do not collide.
 */
package com.fenrevio.basementorwebservices.webservices.touch;

import static org.junit.Assert.assertEquals;

import com.fenrevio.basementor.model.vo.ClienteContSistemas;
import com.fenrevio.basementor.model.vo.ClienteFinContSisTpBD;
import com.fenrevio.basementor.model.vo.TipoBDVersao;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;
import java.util.Map;

import org.junit.Test;

public class WebServiceAppClienteTest extends TouchTestBase {

    /**
     * Saves a client with the given key, an app type with the given system code, type 1, aliases
     * and description, and an active link between them. The link is returned so a log query can
     * filter by its id.
     */
    private ClienteFinContSisTpBD releaseApp(String chave, String codigo) {
        ClienteContSistemas cli = new ClienteContSistemas();
        cli.setChaveCliente(chave);
        TipoBDVersao tipo = new TipoBDVersao();
        tipo.setCodigoSistema(codigo);
        tipo.setTipo((short) 1);
        tipo.setAliases("pdv;caixa");
        tipo.setDescricao("Ponto de venda");
        ClienteFinContSisTpBD app = new ClienteFinContSisTpBD();
        app.setClienteContSistemas(cli);
        app.setTipoBDVersao(tipo);
        app.setAtivo((short) 1);
        save(cli, tipo, app);
        return app;
    }

    @Test
    public void listsTheAppsReleasedToTheClientKey() throws Exception {
        releaseApp("CHAVE-APPS-1", "PDV-1");
        JsonNode r = call("/rest/touch/atualizacoes/getAppsLiberadosCliente", Map.of("chaveCliente", "CHAVE-APPS-1"));
        assertEquals(1, r.get("codStatus").asInt());
        // detalhes decodes to the app list, one entry per app released to the key.
        JsonNode apps = detalhes(r);
        assertEquals(1, apps.size());
        assertEquals("PDV-1", apps.get(0).get("codigoAplicacao").asText());
        assertEquals("pdv;caixa", apps.get(0).get("aliases").asText());
        assertEquals("Ponto de venda", apps.get(0).get("descricao").asText());
        assertEquals(1, apps.get(0).get("ativo").asInt());
    }

    @Test
    public void logsTheVersionOfAnUpdatedApp() throws Exception {
        ClienteFinContSisTpBD app = releaseApp("CHAVE-LOG-1", "PDV-2");
        // The app is named by client key plus code; version 3.1.4 lands in a single log row for
        // that link.
        JsonNode r = call("/rest/touch/atualizacoes/informarSistemaAtualizado",
                Map.of("chaveCliente", "CHAVE-LOG-1", "codigoAplicacao", "PDV-2", "versao", "3.1.4"));
        assertEquals(1, r.get("codStatus").asInt());
        assertEquals(List.of("3.1.4"), consulta("select l.versao from LogAtualizacaoVersaoCli l where l.clienteFinContSisTpBD.identificador = ?1", app.getIdentificador()));
    }
}
