/*
 * Drives the mobile order upload end to end. Before each test, data() saves a fixture; pedido()
 * and item() then build the order JSON from the saved records' ids. put() zips, hex-encodes and
 * posts it under putDataPackage and unpacks the reply, while saldo() and consulta() read the
 * resulting stock, titles and releases straight from the database. Each reply row pairs the app's
 * id (idObjectMobile) with the server's (idObjectMentor), with status 1 for a saved order and 99
 * for a refused one.
 */
package com.fenrevio.basementorwebservices.webservices.mobile;

import static com.fenrevio.basementorwebservices.webservices.mobile.WebServiceLoadDataTest.ent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fenrevio.basementor.model.vo.CentroEstoque;
import com.fenrevio.basementor.model.vo.Cidade;
import com.fenrevio.basementor.model.vo.Cliente;
import com.fenrevio.basementor.model.vo.ClienteFaturamento;
import com.fenrevio.basementor.model.vo.ClienteFinanceiro;
import com.fenrevio.basementor.model.vo.Complemento;
import com.fenrevio.basementor.model.vo.CondicoesPagamento;
import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementor.model.vo.Endereco;
import com.fenrevio.basementor.model.vo.GradeCor;
import com.fenrevio.basementor.model.vo.LiberacaoPedido;
import com.fenrevio.basementor.model.vo.ModeloFiscal;
import com.fenrevio.basementor.model.vo.MovimentoEstoque;
import com.fenrevio.basementor.model.vo.NaturezaOperacao;
import com.fenrevio.basementor.model.vo.ObsFaturamento;
import com.fenrevio.basementor.model.vo.OpcoesContabeis;
import com.fenrevio.basementor.model.vo.OpcoesFaturamento;
import com.fenrevio.basementor.model.vo.OpcoesFinanceiras;
import com.fenrevio.basementor.model.vo.OpcoesMobile;
import com.fenrevio.basementor.model.vo.Pessoa;
import com.fenrevio.basementor.model.vo.Produto;
import com.fenrevio.basementor.model.vo.ProdutoGrade;
import com.fenrevio.basementor.model.vo.UnidadeFatCliente;
import com.fenrevio.basementor.model.vo.UnidadeFederativa;
import com.fenrevio.basementor.model.vo.Usuario;
import com.fenrevio.basementortools.tools.hexadecimal.ToolHexString;
import com.fenrevio.basementortools.tools.zip.ToolZipUtils;
import com.fenrevio.basementorwebservices.WebTestBase;

import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;

/**
 * The upload of orders made on the mobile app (key "pedido"): a company with its options, a client
 * with a credit limit of 1000, two products with 10 of stock each and payment terms of 2 x 30 days.
 */
public class WebServiceStoreDataPedidoTest extends WebTestBase {

    /**
     * The static put uses this mapper, and other tests in the package can call put as well as the
     * JSON builders here.
     */
    static final ObjectMapper MAPPER = new ObjectMapper();
    /**
     * The counter is static so it keeps counting across the fresh instance JUnit creates for each
     * test, which gives every built order its own mobile identificador.
     */
    private static long nextId = 7_000_000;

    private Empresa empresa;
    private Usuario usuario;
    private UnidadeFatCliente unidade;
    private CondicoesPagamento condicoes;
    private GradeCor grade1;
    private GradeCor grade2;
    private CentroEstoque origem;
    private CentroEstoque reserva;
    private NaturezaOperacao venda;

    /** The answer of a package posted as the app posts it, unzipped. */
    static JsonNode put(MockMvc mvc, String versao, String chave, Object lista) throws Exception {
        // The body is {"zipFileData": hex of the zipped JSON list}, the same wrapping that is
        // undone on the reply.
        String zip = ToolHexString.encodeToHex(ToolZipUtils.compressStr(MAPPER.writeValueAsString(lista)));
        JsonNode r = MAPPER.readTree(mvc.perform(post("/rest/mobile/putDataPackage/" + versao + "&" + chave).contentType(MediaType.APPLICATION_JSON)
                .content(MAPPER.writeValueAsString(MAPPER.createObjectNode().put("zipFileData", zip))))
                .andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8));
        // A refused package, such as one with the wrong version, has a codStatus other than 1 and
        // is returned as the raw envelope, so callers read codStatus and observacao from it
        // directly.
        if (r.get("codStatus").asInt() != 1) {
            return r;
        }
        return MAPPER.readTree(ToolZipUtils.decompress(ToolHexString.decodeToByte(r.get("zipFileData").asText())));
    }

    @Before
    public void data() throws Exception {
        // Every record is new for each test, so both grades start at 10 in Loja, with no movement
        // in Reservado.
        UnidadeFederativa uf = ent(UnidadeFederativa.class, "sigla", "SC");
        Cidade cidade = ent(Cidade.class, "descricao", "Blumenau", "uf", uf);
        empresa = ent(Empresa.class);
        origem = ent(CentroEstoque.class, "empresa", empresa, "descricao", "Loja");
        reserva = ent(CentroEstoque.class, "empresa", empresa, "descricao", "Reservado");
        Pessoa pessoa = ent(Pessoa.class, "nome", "Cliente", "complemento", ent(Complemento.class, "cnpj", "1"), "endereco", ent(Endereco.class, "cidade", cidade));
        Cliente cliente = ent(Cliente.class, "pessoa", pessoa);
        cliente.setFaturamento(ent(ClienteFaturamento.class, "cliente", cliente));
        // Orders are measured against this 1000 limit after their 10% discount.
        cliente.setFinanceiro(ent(ClienteFinanceiro.class, "cliente", cliente, "limiteCredito", 1000.0));
        unidade = ent(UnidadeFatCliente.class, "cliente", cliente, "endereco", ent(Endereco.class, "cidade", cidade));
        usuario = ent(Usuario.class, "pessoa", ent(Pessoa.class, "nome", "Vendedor"));
        // The tests check that the first of the two installments falls due 30 days after emission.
        condicoes = ent(CondicoesPagamento.class, "numeroParcelas", 2, "numeroDiasVencimento", 30);
        Produto p1 = ent(Produto.class, "nome", "Caneta");
        Produto p2 = ent(Produto.class, "nome", "Lapis");
        grade1 = ent(GradeCor.class, "produtoGrade", ent(ProdutoGrade.class, "produto", p1));
        grade2 = ent(GradeCor.class, "produtoGrade", ent(ProdutoGrade.class, "produto", p2));
        // A fiscal model of the sale with a note to the taxpayer and one to the tax office.
        venda = ent(NaturezaOperacao.class);
        ModeloFiscal modelo = ent(ModeloFiscal.class, "naturezaOperacao", venda);
        ObsFaturamento obs = ent(ObsFaturamento.class);
        modelo.getObservacoes().add(obs);
        modelo.getObservacoesIntFisco().add(ent(ObsFaturamento.class));
        // OpcoesMobile names Loja as the stock place and Reservado as the reserve place. The first
        // test's balances show a saved order taking its quantity out of Loja and into Reservado.
        // The stock movements are dated at the epoch, so they are already past when orders arrive.
        save(uf, cidade, empresa, origem, reserva, cliente, unidade, usuario.getPessoa(), usuario, condicoes,
                p1, p2, grade1.getProdutoGrade(), grade2.getProdutoGrade(), grade1, grade2, venda, obs, modelo,
                ent(OpcoesFaturamento.class, "empresa", empresa, "centroEstoqueFat", origem),
                ent(OpcoesMobile.class, "empresa", empresa, "tipoReservaEstoque", (short) 0, "tipoConsultaEstoque", (short) 1,
                        "centroEstoque", origem, "centroEstoqueReserva", reserva),
                ent(OpcoesFinanceiras.class, "empresa", empresa), ent(OpcoesContabeis.class, "empresa", empresa),
                ent(MovimentoEstoque.class, "centroEstoque", origem, "gradeCor", grade1, "quantidade", 10.0, "dataMovimento", new Date(0)),
                ent(MovimentoEstoque.class, "centroEstoque", origem, "gradeCor", grade2, "quantidade", 10.0, "dataMovimento", new Date(0)));
    }

    /** An order as the app sends it: the ids of the server's records, one item a grade. */
    private JsonNode pedido(double qtde1, double preco1, double qtde2, double preco2, double maximo) {
        long id = nextId++;
        // tipoDesconto 1 with percDesconto 10 gives 10% off the products. For example, pedido(2,
        // 100, 4, 50, 0) comes to 2×100 + 4×50 = 400 of products, less 40, for a total of 360.
        JsonNode ped = MAPPER.createObjectNode().put("identificador", id).put("usuario", usuario.getIdentificador())
                .put("empresa", empresa.getIdentificador()).put("unidadeFatCliente", unidade.getIdentificador())
                .put("condicoesPagamento", condicoes.getIdentificador()).put("tipoFrete", 0).put("dataEmissao", 1_700_000_000_000L)
                .put("nrPedido", "P" + id).put("tipoDesconto", 1).put("percDesconto", 10.0).put("idNaturezaOperacao", venda.getIdentificador());
        ((com.fasterxml.jackson.databind.node.ObjectNode) ped).set("itensPedido", MAPPER.createArrayNode()
                .add(item(grade1, qtde1, preco1, maximo)).add(item(grade2, qtde2, preco2, maximo)));
        return ped;
    }

    private JsonNode item(GradeCor grade, double qtde, double preco, double maximo) {
        com.fasterxml.jackson.databind.node.ObjectNode it = MAPPER.createObjectNode()
                .put("produto", grade.getProdutoGrade().getProduto().getIdentificador()).put("quantidadeTotal", qtde)
                .put("valorUnitario", preco).put("valorMaximo", maximo);
        // The whole quantity goes into a single gradesItem for the given grade, so quantidadeTotal
        // and the grade's quantity match.
        it.set("gradesItem", MAPPER.createArrayNode().add(MAPPER.createObjectNode().put("gradeProduto", grade.getIdentificador()).put("quantidade", qtde)));
        return it;
    }

    private double saldo(CentroEstoque centro, GradeCor grade) {
        // The balance is the sum of every movement of the grade in that place, which is the stock
        // figure the assertions compare.
        return (Double) consulta("select sum(quantidade) from MovimentoEstoque where centroEstoque = ?1 and gradeCor = ?2", centro, grade).get(0);
    }

    @Test
    public void ordersAreSavedWithValuesTitlesAndReservedStock() throws Exception {
        JsonNode ped = pedido(2, 100, 4, 50, 0);
        JsonNode r = put(mvc, "2", "pedido", List.of(ped));
        // The reply holds one row per sent order, and the row is matched back to the order through
        // the mobile id.
        assertEquals(ped.get("identificador").asLong(), r.get(0).get("idObjectMobile").asLong());
        assertEquals(r.toString(), 1, r.get(0).get("status").asInt());
        long salvo = r.get(0).get("idObjectMentor").asLong();
        // Two items, 400 of products, 40 of discount and 360 total: the numbers worked out in
        // pedido().
        assertEquals(List.of(2, 400.0, 40.0, 360.0), List.of((Object[]) consulta("select size(p.itemPedido), p.valorTotalProdutos, p.valorDesconto, p.valorTotal"
                + " from Pedido p where p.identificador = ?1", salvo).get(0)));
        // The titles are ordered by due date, so index 0 is the first installment, and the two
        // values must add up to the 360 total.
        List<?> titulos = consulta("select t.valor, t.dataVencimento from Titulo t where t.pedido.identificador = ?1 order by t.dataVencimento", salvo);
        assertEquals(2, titulos.size());
        assertEquals(360.0, (Double) ((Object[]) titulos.get(0))[0] + (Double) ((Object[]) titulos.get(1))[0], 0.001);
        // The first due date is the emission instant plus 30 days, compared as SQL date strings.
        assertEquals(new java.sql.Date(1_700_000_000_000L + 30L * 86_400_000).toString(), ((Object[]) titulos.get(0))[1].toString());
        // Loja's grade1 drops from 10 to 8 and Reservado's grade2 rises from 0 to 4, as the
        // ordered quantities move into reservation.
        assertEquals(8.0, saldo(origem, grade1), 0.001);
        assertEquals(4.0, saldo(reserva, grade2), 0.001);

        // Sent again, the order is the same one and reserves its stock once.
        JsonNode r2 = put(mvc, "2", "pedido", List.of(ped));
        assertEquals(salvo, r2.get(0).get("idObjectMentor").asLong());
        assertEquals(8.0, saldo(origem, grade1), 0.001);
        // and keeps one of each fiscal note.
        assertEquals(List.of(1L), consulta("select count(*) from ObservacaoPedidoFaturamento where pedido.identificador = ?1", salvo));
        assertEquals(List.of(1L), consulta("select count(*) from ObsIntFiscoPedido where pedido.identificador = ?1", salvo));
    }

    @Test
    public void blockedOrderSaysWhyAndStaysBlockedDespiteAWarning() throws Exception {
        // Over the credit limit (block) and over the items' maximum price (warning).
        JsonNode r = put(mvc, "2", "pedido", List.of(pedido(1, 900, 1, 300, 10)));
        // The block wins over the warning. The order gets status 99 with the reason in observacao
        // and no server id, and Loja's grade1 stays at 10, so nothing was reserved.
        assertEquals(99, r.get(0).get("status").asInt());
        assertTrue(r.toString(), r.get(0).get("observacao").asText().contains("excede o limite de cr\u00e9dito"));
        assertNull(r.get(0).get("idObjectMentor").numberValue());
        assertEquals(10.0, saldo(origem, grade1), 0.001);
    }

    @Test
    public void orderWithoutStockIsNotSavedAndLeavesTheReleaseFree() throws Exception {
        // Over the credit limit, let through by a release of 5000, but without stock.
        LiberacaoPedido liberacao = ent(LiberacaoPedido.class, "unidadeFatCliente", unidade, "valorLiberado", 5000.0);
        save(liberacao);
        // This order asks for 11 Caneta against 10 in Loja. Its products come to 11×100 + 100 =
        // 1200, or 1080 after the discount, which is over the limit, so the release would be
        // needed.
        JsonNode r = put(mvc, "2", "pedido", List.of(pedido(11, 100, 1, 100, 0)));
        assertEquals(r.toString(), 99, r.path(0).path("status").asInt());
        assertTrue(r.toString(), r.get(0).get("observacao").asText().startsWith("Estoque insuficiente do produto Caneta em Loja"));
        assertNull(r.get(0).get("idObjectMentor").numberValue());
        // Lapis still has 10 in Loja, which shows that no part of the refused order reserved
        // stock.
        assertEquals(10.0, saldo(origem, grade2), 0.001);
        // The release is still unused and linked to no order, so a refused order does not consume
        // it.
        assertEquals(List.of(0), consulta("select size(l.pedido) from LiberacaoPedido l where l.identificador = ?1 and l.liberacaoUtilizada is null", liberacao.getIdentificador()));

        // The next order over the limit takes it.
        JsonNode r2 = put(mvc, "2", "pedido", List.of(pedido(3, 500, 1, 100, 0)));
        assertEquals(r2.toString(), 1, r2.get(0).get("status").asInt());
        // The release now points at exactly the saved order and is marked used with 1.
        assertEquals(List.of(r2.get(0).get("idObjectMentor").asLong()), consulta("select p.identificador from LiberacaoPedido l join l.pedido p where l.identificador = ?1 and l.liberacaoUtilizada = 1",
                liberacao.getIdentificador()));
    }

    @Test
    public void wrongVersionIsRefused() throws Exception {
        // An empty list is enough, because the version alone causes the refusal here, and put()
        // hands back the envelope because its status is 0.
        JsonNode r = put(mvc, "1", "pedido", List.of());
        assertEquals(0, r.get("codStatus").asInt());
        assertEquals("Vers\u00e3o do servi\u00e7o inv\u00e1lida. Esperada: 2, recebida: 1.", r.get("observacao").asText());
    }
}
