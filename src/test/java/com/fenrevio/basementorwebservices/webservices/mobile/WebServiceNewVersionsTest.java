/*
 * Checks that getHasNewVersion counts the saved mobile app versions whose code is above the one in
 * the path. Of three saved versions, two belong to APP_TOUCH_MOBILE with codes 7000000001 and
 * 7000000002 and are counted. The third, under system 99, is left out even though its code is
 * higher too. Here zipFileData is read as plain JSON text, without the hex and zip layers of the
 * stock packages.
 */
package com.fenrevio.basementorwebservices.webservices.mobile;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import com.fenrevio.basementorversao.constants.EnumConstSistemas;
import com.fenrevio.basementorversao.model.Versoes;
import com.fenrevio.basementorwebservices.WebTestBase;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;

public class WebServiceNewVersionsTest extends WebTestBase {

    @Test
    public void countsTheNewerVersionsOfTheMobileApp() throws Exception {
        save(versao(EnumConstSistemas.APP_TOUCH_MOBILE.getValue(), 7000000001L), versao(EnumConstSistemas.APP_TOUCH_MOBILE.getValue(), 7000000002L),
                versao(99, 7000000003L));
        JsonNode r = json(get("/rest/mobile/getHasNewVersion/7000000000"));
        assertEquals(1, r.get("codStatus").asInt());
        assertEquals(2, new ObjectMapper().readTree(r.get("zipFileData").asText()).get("countNewVersion").asInt());
    }

    private static Versoes versao(Integer sistema, Long codigo) {
        Versoes v = new Versoes();
        v.setSistema(sistema);
        v.setCodigoSistema(codigo);
        return v;
    }
}
