package com.fenrevio.basementorwebservices.webservices.touch;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.fenrevio.basementortools.tools.hexadecimal.ToolHexString;
import com.fenrevio.basementortools.tools.json.ToolJson;
import com.fenrevio.basementorwebservices.WebTestBase;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Collections;

/**
 * The wire format of the /rest/touch/ services: hex of a request whose mensagem is hex of the
 * JSON payload; the answer's detalhes is hex of the JSON answer.
 */
public abstract class TouchTestBase extends WebTestBase {

    /**
     * The payload is hex-encoded twice: its JSON as hex becomes mensagem, and the JSON of that
     * wrapper is hex again as the request body.
     */
    protected JsonNode call(String url, Object payload) throws Exception {
        String mensagem = ToolHexString.encodeToHex(ToolJson.toJson(payload));
        String body = ToolHexString.encodeToHex(ToolJson.toJson(Collections.singletonMap("mensagem", mensagem)));
        return json(post(url).content(body));
    }

    /**
     * Reverses the answer's single hex layer, then parses the JSON inside.
     */
    protected JsonNode detalhes(JsonNode answer) throws Exception {
        return new ObjectMapper().readTree(ToolHexString.decodeToStr(answer.get("detalhes").asText()));
    }
}
