/*
 * Checks getInfoPedido, which answers an order's situation by id. An existing order gives the id
 * and description of its SituacaoPedidos. An unknown numeric id still gives status 1, with a null
 * situation id and a message naming the order, and a path that is not a number gives status 0.
 */
package com.fenrevio.basementorwebservices.webservices.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import com.fenrevio.basementor.model.vo.Pedido;
import com.fenrevio.basementor.model.vo.SituacaoPedidos;
import com.fenrevio.basementorwebservices.WebTestBase;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.Test;

public class WebServicePedidoTest extends WebTestBase {

    @Test
    public void answersTheSituationOfAnOrder() throws Exception {
        SituacaoPedidos sit = new SituacaoPedidos();
        sit.setDescricao("Em separação");
        Pedido ped = new Pedido();
        ped.setSituacaoPedido(sit);
        save(sit, ped);

        JsonNode r = json(get("/rest/mobile/getInfoPedido/" + ped.getIdentificador()));
        assertEquals(1, r.get("codStatus").asInt());
        assertEquals(sit.getIdentificador().longValue(), r.get("idSitPedido").asLong());
        assertEquals("Em separação", r.get("descricaoSitPedido").asText());
    }

    @Test
    public void anOrderThatNoLongerExistsIsToldInTheDescription() throws Exception {
        // This test saves no order, so the lookup misses, and the answer echoes the requested id
        // in idPedido.
        JsonNode r = json(get("/rest/mobile/getInfoPedido/987654321"));
        assertEquals(1, r.get("codStatus").asInt());
        assertEquals(987654321L, r.get("idPedido").asLong());
        assertTrue(r.get("idSitPedido").isNull());
        assertEquals("O pedido 987654321 não existe mais na base de dados.", r.get("descricaoSitPedido").asText());
    }

    @Test
    public void anIdThatIsNotANumberAnswersStatusZero() throws Exception {
        assertEquals(0, json(get("/rest/mobile/getInfoPedido/abc")).get("codStatus").asInt());
    }
}
