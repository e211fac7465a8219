/*
 * Checks the mobile stock endpoints against one product whose two color grades have movements in
 * loja, a place flagged disponivel 1, and in defeito, flagged disponivel 0. estoque() links and
 * saves that shared fixture. The tests then call getDataStockPackage through pacote, which unzips
 * the hex answer into a grade-to-quantity map, or getEstoqueProduto through estoqueProduto, which
 * builds the ampersand-separated path. JUnit builds the fields anew for each test, so a test that
 * needs stock must call estoque() first.
 */
package com.fenrevio.basementorwebservices.webservices.mobile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import com.fenrevio.basementor.model.vo.CentroEstoque;
import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementor.model.vo.GradeCor;
import com.fenrevio.basementor.model.vo.InfAdicionalProdImg;
import com.fenrevio.basementor.model.vo.InfAdicionalProdInf;
import com.fenrevio.basementor.model.vo.InfAdicionalProduto;
import com.fenrevio.basementor.model.vo.ItemInfAdicionalProdInf;
import com.fenrevio.basementor.model.vo.ItemModeloFichaTecnica;
import com.fenrevio.basementor.model.vo.MovimentoEstoque;
import com.fenrevio.basementor.model.vo.Produto;
import com.fenrevio.basementor.model.vo.ProdutoGrade;
import com.fenrevio.basementortools.tools.hexadecimal.ToolHexString;
import com.fenrevio.basementortools.tools.zip.ToolZipUtils;
import com.fenrevio.basementorwebservices.WebTestBase;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class WebServiceLoadStockInfoProdTest extends WebTestBase {

    private final Empresa empresa = new Empresa();
    private final Produto produto = new Produto();
    private final ProdutoGrade produtoGrade = new ProdutoGrade();
    private final GradeCor g1 = new GradeCor(), g2 = new GradeCor();
    /**
     * These places are built in the field initializers, so they rely on empresa being declared
     * above them. The disponivel flag, 1 for loja and 0 for defeito, decides whether a place's
     * balance counts as available in the tests below.
     */
    private final CentroEstoque loja = centro((short) 1), defeito = centro((short) 0);

    private void estoque() {
        produtoGrade.setProduto(produto);
        g1.setProdutoGrade(produtoGrade);
        g2.setProdutoGrade(produtoGrade);
        // The balances this yields are loja g1 10 − 3 = 7, loja g2 5 and defeito g1 4; the
        // movement of 100 is dated a day ahead and does not count in any of them.
        save(empresa, produto, produtoGrade, g1, g2, loja, defeito,
                mov(loja, g1, 10.0, 0), mov(loja, g1, -3.0, 0), mov(loja, g2, 5.0, 0), mov(defeito, g1, 4.0, 0), mov(loja, g1, 100.0, 1));
    }

    @Test
    public void packagesTheBalancesOfTheAvailableOrOfOneStockPlace() throws Exception {
        estoque();
        // Option 2 with no place counts only loja. g1 is 7 because the future 100 and defeito's 4
        // are left out, and g2 is 5.
        Map<Long, Double> disponivel = pacote("2&" + empresa.getIdentificador() + "&");
        assertEquals(2, disponivel.size());
        assertEquals(7.0, disponivel.get(g1.getIdentificador()), 0.001);
        assertEquals(5.0, disponivel.get(g2.getIdentificador()), 0.001);
        // Option 1 with defeito's id narrows the package to that place, where only g1 has
        // movement, so the map holds a single entry.
        Map<Long, Double> noDefeito = pacote("1&" + empresa.getIdentificador() + "&" + defeito.getIdentificador());
        assertEquals(1, noDefeito.size());
        assertEquals(4.0, noDefeito.get(g1.getIdentificador()), 0.001);
    }

    @Test
    public void packageLeavesNoTemporaryFileBehind() throws Exception {
        estoque();
        File tmp = new File(System.getProperty("java.io.tmpdir"));
        // The temp directory is listed before the call, so that only files created during the
        // request are inspected afterwards.
        Set<String> antes = Set.of(tmp.list());
        JsonNode r = json(get("/rest/mobile/getDataStockPackage/2&" + empresa.getIdentificador() + "&"));
        String dados = ToolZipUtils.decompress(ToolHexString.decodeToByte(r.get("zipFileData").asText()));
        // Any new temp*.txt file must not still hold the package's plain JSON; on failure the
        // message names that file.
        for (File f : tmp.listFiles((d, nome) -> nome.startsWith("temp") && nome.endsWith(".txt") && !antes.contains(nome))) {
            assertNotEquals(f.getName(), dados, new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void answersAProductsStockAvailableOrInOnePlace() throws Exception {
        estoque();
        // With place 0 and "1&2", the product's quantity is 12, the sum of both grades' available
        // balances (7 + 5). With defeito's id and "1&0", it is that place's 4.
        assertEquals(12.0, estoqueProduto(produto, 0L, "1&2").get("dataProdutoEstoque").get("quantidade").asDouble(), 0.001);
        assertEquals(4.0, estoqueProduto(produto, defeito.getIdentificador(), "1&0").get("dataProdutoEstoque").get("quantidade").asDouble(), 0.001);
    }

    @Test
    public void aProductWithoutStockAnswersZero() throws Exception {
        // A product saved with no grades or movements still answers status 1 with quantity 0.
        Produto semEstoque = new Produto();
        save(empresa, semEstoque);
        JsonNode r = estoqueProduto(semEstoque, 0L, "1&2");
        assertEquals(1, r.get("codStatus").asInt());
        assertEquals(0.0, r.get("dataProdutoEstoque").get("quantidade").asDouble(), 0.001);
    }

    @Test
    public void answersTheTechnicalSheetOrTheImagesOfAProduct() throws Exception {
        // One sheet item, whose key comes from the template item's descricao, and one three-byte
        // image both hang on the same InfAdicionalProduto.
        InfAdicionalProduto inf = new InfAdicionalProduto();
        inf.setProduto(produto);
        InfAdicionalProdInf ficha = new InfAdicionalProdInf();
        ficha.setInfAdicionalProduto(inf);
        ItemModeloFichaTecnica peso = new ItemModeloFichaTecnica();
        peso.setDescricao("Peso");
        ItemInfAdicionalProdInf item = new ItemInfAdicionalProdInf();
        item.setInfAdicionalProdInf(ficha);
        item.setItensModeloFichaTecnica(peso);
        item.setValor("2 kg");
        InfAdicionalProdImg img = new InfAdicionalProdImg();
        img.setInfAdicionalProduto(inf);
        img.setImagem(new byte[]{1, 2, 3});
        save(empresa, produto, inf, ficha, peso, item, img);

        // Type 3 answers the sheet as chave/valor pairs. Type 2 answers the images, which Jackson
        // decodes from Base64 text back into the bytes, and leaves the sheet null.
        JsonNode f = estoqueProduto(produto, 0L, "3&x").get("dataProdutoFichaTec");
        assertEquals(1, f.size());
        assertEquals("Peso", f.get(0).get("chave").asText());
        assertEquals("2 kg", f.get(0).get("valor").asText());
        JsonNode r = estoqueProduto(produto, 0L, "2&x");
        assertArrayEquals(new byte[]{1, 2, 3}, r.get("dataProdutoImagem").get(0).get("imagem").binaryValue());
        assertTrue(r.get("dataProdutoFichaTec").isNull());
    }

    private JsonNode estoqueProduto(Produto p, Long idCentro, String tipos) throws Exception {
        // The path parts are product id, place id, company id and the type string, all joined by
        // '&'.
        return json(get("/rest/mobile/getEstoqueProduto/" + p.getIdentificador() + "&" + idCentro + "&" + empresa.getIdentificador() + "&" + tipos));
    }

    private Map<Long, Double> pacote(String params) throws Exception {
        JsonNode r = json(get("/rest/mobile/getDataStockPackage/" + params));
        assertEquals(1, r.get("codStatus").asInt());
        // The answer must have status 1. The hex is then decoded and unzipped to reach a JSON
        // array, and every row must belong to the fixture's product. A repeated grade id would
        // overwrite the earlier quantity in the map.
        JsonNode lista = new ObjectMapper().readTree(ToolZipUtils.decompress(ToolHexString.decodeToByte(r.get("zipFileData").asText())));
        Map<Long, Double> ret = new HashMap<>();
        for (JsonNode e : lista) {
            assertEquals(produto.getIdentificador().longValue(), e.get("idProduto").asLong());
            ret.put(e.get("idGradeCor").asLong(), e.get("quantidade").asDouble());
        }
        return ret;
    }

    private CentroEstoque centro(short disponivel) {
        CentroEstoque c = new CentroEstoque();
        c.setEmpresa(empresa);
        c.setDisponivel(disponivel);
        c.setTipoPropTerc((short) 0);
        return c;
    }

    private static MovimentoEstoque mov(CentroEstoque c, GradeCor g, Double qtd, int dias) {
        MovimentoEstoque m = new MovimentoEstoque();
        m.setCentroEstoque(c);
        m.setGradeCor(g);
        m.setQuantidade(qtd);
        // The date is set one minute before now plus the given days, so dias 0 is already past
        // when the request runs and dias 1 lands a day ahead. The long literal keeps dias times a
        // day in long arithmetic.
        m.setDataMovimento(new Date(System.currentTimeMillis() + dias * 86400000L - 60000));
        return m;
    }
}
