/*
 * Checks the device registration GET service from request to answer. The test saves a server and a
 * device through the base class. It then calls the URL with a hex-encoded path argument and reads
 * the JSON answer, whose detalhes field is itself a hex-encoded JSON document that must be decoded
 * and parsed a second time. The answer's codStatus is 1 when a device is found and 0 when none is.
 */
package com.fenrevio.basementorwebservices.webservices.touch;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import com.fenrevio.basementor.model.vo.RegDispositivoTouch;
import com.fenrevio.basementor.model.vo.RegDispositivoTouchConf;
import com.fenrevio.basementor.model.vo.ServidorTouch;
import com.fenrevio.basementortools.tools.hexadecimal.ToolHexString;
import com.fenrevio.basementorwebservices.WebTestBase;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class WebServiceRegistroDispositivosTest extends WebTestBase {

    /**
     * The hex-encoded device argument is appended straight after the trailing slash, with no query
     * parameter.
     */
    private static final String URL = "/rest/touch/dispositivos/registrarDispositivo/";

    @Test
    public void registersDeviceFoundUnderAnyOfItsMacs() throws Exception {
        ServidorTouch server = new ServidorTouch();
        server.setEndereco("10.0.0.5");
        server.setPorta(9090);
        RegDispositivoTouch disp = new RegDispositivoTouch();
        disp.setMacAddress("AA:BB:CC:00:00:01");
        disp.setNumeroSerie("SN-1");
        disp.setObservacao("Totem da entrada");
        disp.setServidorVinculado(server);
        RegDispositivoTouchConf conf = new RegDispositivoTouchConf();
        conf.setChave("tema");
        conf.setValor("escuro");
        disp.getOutrasConfiguracoes().add(conf);
        save(server, disp);

        // The argument holds two MACs separated by a semicolon, and only the first was saved with
        // the device, yet the lookup still succeeds.
        JsonNode r = json(get(URL + ToolHexString.encodeToHex("AA:BB:CC:00:00:01;11:22:33:44:55:66")));
        assertEquals(1, r.get("codStatus").asInt());
        JsonNode t = new ObjectMapper().readTree(ToolHexString.decodeToStr(r.get("detalhes").asText()));
        assertEquals("Totem da entrada", t.get("descricao").asText());
        assertEquals("10.0.0.5", t.get("ipServidor").asText());
        assertEquals(9090, t.get("porta").asInt());
        assertEquals("SN-1", t.get("numeroSerie").asText());
        assertEquals(ToolHexString.encodeToHex("SN-110.0.0.59090"), t.get("codigoAutenticacao").asText());
        assertEquals("escuro", t.get("outrasConfiguracoes").get(0).get("valor").asText());
    }

    @Test
    public void unknownMacAnswersStatusZero() throws Exception {
        // No device was saved with this MAC, so the answer carries status 0 and a message instead
        // of detalhes.
        JsonNode r = json(get(URL + ToolHexString.encodeToHex("00:00:00:00:00:00")));
        assertEquals(0, r.get("codStatus").asInt());
        assertEquals("Nenhum dispositivo encontrado com o número de serie informado.", r.get("mensagem").asText());
    }
}
