/*
 * Tests the mobile client-information endpoints: the client's credit and receivables summary,
 * products the client stopped buying, and products the client never bought. Each test builds
 * orders and receivable titles with dates relative to today's local midnight, saves them with the
 * base class and checks the JSON answer field by field. The empresa field is set on every order
 * that pedido and venda build. JUnit 4 creates a new instance for each test method, so each test
 * saves its own company.
 */
package com.fenrevio.basementorwebservices.webservices.mobile;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import com.fenrevio.basementor.constants.enums.saldotitulos.EnumConstSaldoTitPagRec;
import com.fenrevio.basementor.model.vo.Cliente;
import com.fenrevio.basementor.model.vo.ClienteFinanceiro;
import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementor.model.vo.Especie;
import com.fenrevio.basementor.model.vo.ItemPedido;
import com.fenrevio.basementor.model.vo.Pedido;
import com.fenrevio.basementor.model.vo.Pessoa;
import com.fenrevio.basementor.model.vo.Produto;
import com.fenrevio.basementor.model.vo.Titulo;
import com.fenrevio.basementor.model.vo.UnidadeFatCliente;
import com.fenrevio.basementorwebservices.WebTestBase;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.Date;

import org.junit.Test;

public class WebServiceInfoClienteTest extends WebTestBase {

    /**
     * One day in milliseconds; dias adds whole multiples of it, and it is also the tolerance for
     * the computed limit expiry.
     */
    private static final long DIA = 86400000L;
    private final Empresa empresa = new Empresa();

    @Test
    public void answersTheClientsCreditOrdersAndTitles() throws Exception {
        Pessoa pessoa = new Pessoa();
        ClienteFinanceiro fin = new ClienteFinanceiro();
        fin.setLimiteCredito(1000.0);
        fin.setDiasVigorLimiteCred(30);
        fin.setDataLiberacaoCredito(dias(-10));
        Cliente cliente = cliente(pessoa);
        cliente.setFinanceiro(fin);
        UnidadeFatCliente un = unidade(cliente);
        // Orders are (emission, billing, value); the one with a null billing date is the 50.0 open
        // order. Titles are (due, paid, value, protested), and only the first is marked protested.
        save(empresa, pessoa, cliente, un,
                pedido(un, dias(-20), dias(-10), 100.0), pedido(un, dias(-8), dias(-5), 300.0), pedido(un, dias(-1), null, 50.0),
                titulo(pessoa, dias(-20), dias(-17), 100.0, (short) 1), titulo(pessoa, dias(-5), null, 80.0, null),
                titulo(pessoa, dias(10), null, 120.0, null), titulo(pessoa, dias(-30), dias(-31), 60.0, null));

        // The path carries the person's id, not the client's, then the company id, separated by
        // "&".
        JsonNode r = json(get("/rest/mobile/getInfoCliente/" + pessoa.getIdentificador() + "&" + empresa.getIdentificador()));
        assertEquals(1, r.get("codStatus").asInt());
        assertEquals(1000.0, r.get("valorLimite").asDouble(), 0.001);
        assertEquals(30, r.get("diasValidade").asInt());
        // Compared with a one-day tolerance, unlike the exact dates below.
        assertEquals(dias(20).getTime(), r.get("dataValidadeLimite").asLong(), DIA);
        assertEquals(750.0, r.get("valorLimiteDisponivel").asDouble(), 0.001);
        assertEquals(80.0, r.get("saldoTitulosVencAberto").asDouble(), 0.001);
        assertEquals(120.0, r.get("saldoTitulosVencerAberto").asDouble(), 0.001);
        assertEquals(1, r.get("nrTitulosProtestados").asLong());
        assertEquals(5.0, r.get("maiorAtraso").asDouble(), 0.001);
        assertEquals(4.0, r.get("atrasoMedio").asDouble(), 0.001);
        assertEquals(200.0 / 3, r.get("percTitulosAtraso").asDouble(), 0.001);
        // First purchase is day -10, the billing date of the oldest order, not its emission day
        // -20. The last bill is the 300.0 order billed on day -5.
        assertEquals(dias(-10).getTime(), r.get("dataPrimeiraCompra").asLong());
        assertEquals(dias(-5).getTime(), r.get("dataUltimaFatura").asLong());
        assertEquals(300.0, r.get("valorMaiorFatura").asDouble(), 0.001);
        assertEquals(50.0, r.get("valorPedidosAberto").asDouble(), 0.001);
        // Average purchase is (100 + 300 + 50) / 3 = 150, so the unbilled order counts here too.
        assertEquals(150.0, r.get("valorMedioCompra").asDouble(), 0.001);
    }

    @Test
    public void listsProductsWithoutTurnoverAndNeverBought() throws Exception {
        Especie especie = new Especie();
        // All three products share one species so the never-bought query can be filtered by it.
        Produto antigo = produto("Antigo", especie), recente = produto("Recente", especie), nunca = produto("Nunca", especie);
        Cliente c1 = cliente(new Pessoa()), c2 = cliente(new Pessoa());
        UnidadeFatCliente u1 = unidade(c1), u2 = unidade(c2);
        // c1 bought "Antigo" 40 days ago and "Recente" 2 days ago. Only c2 ever bought "Nunca", 50
        // days ago.
        save(empresa, especie, antigo, recente, nunca, c1.getPessoa(), c2.getPessoa(), c1, c2, u1, u2,
                venda(u1, dias(-40), antigo), venda(u1, dias(-2), recente), venda(u2, dias(-50), nunca));

        // Client and company ids come first in both paths; each query appends its own further
        // values.
        String cli = c1.getIdentificador() + "&" + empresa.getIdentificador() + "&";
        JsonNode semGiro = json(get("/rest/mobile/getProdutosSemGiro/" + cli + "30&10&0&0")).get("itens");
        // Only "Antigo" is expected: "Recente" was bought too recently, and c1 never bought
        // "Nunca" at all.
        assertEquals(1, semGiro.size());
        assertEquals(antigo.getIdentificador().longValue(), semGiro.get(0).get("idProduto").asLong());
        assertEquals(dias(-40).getTime(), semGiro.get(0).get("dataUltimaCompra").asLong());

        JsonNode nuncaComprados = json(get("/rest/mobile/getProdutosNuncaComprados/" + cli + "10&" + especie.getIdentificador() + "&0")).get("itens");
        assertEquals(1, nuncaComprados.size());
        // "Nunca" counts as never bought for c1 even though another client bought it.
        assertEquals("Nunca", nuncaComprados.get(0).get("nomeProduto").asText());
    }

    /**
     * Starts from today's local midnight, so dates are whole days apart whatever the time of the
     * run. n is widened to long before the multiplication.
     */
    private static Date dias(int n) {
        long hoje = java.sql.Date.valueOf(java.time.LocalDate.now()).getTime();
        return new Date(hoje + n * DIA);
    }

    private static Cliente cliente(Pessoa pessoa) {
        Cliente c = new Cliente();
        c.setPessoa(pessoa);
        return c;
    }

    private static UnidadeFatCliente unidade(Cliente cliente) {
        UnidadeFatCliente u = new UnidadeFatCliente();
        u.setCliente(cliente);
        return u;
    }

    private static Produto produto(String nome, Especie especie) {
        Produto p = new Produto();
        p.setNome(nome);
        p.setEspecie(especie);
        return p;
    }

    /**
     * Every order belongs to the test's shared company, matching the company id sent in the
     * request paths.
     */
    private Pedido pedido(UnidadeFatCliente un, Date emissao, Date faturamento, Double valor) {
        Pedido p = new Pedido();
        p.setEmpresa(empresa);
        p.setUnidadeFatCliente(un);
        p.setDataEmissao(emissao);
        p.setDataFaturamento(faturamento);
        p.setValorTotal(valor);
        return p;
    }

    private Pedido venda(UnidadeFatCliente un, Date emissao, Produto produto) {
        // A sale is emitted and billed on the same day for a fixed 10.0, with one item for the
        // given product.
        Pedido p = pedido(un, emissao, emissao, 10.0);
        ItemPedido item = new ItemPedido();
        item.setPedido(p);
        item.setProduto(produto);
        p.getItemPedido().add(item);
        return p;
    }

    private static Titulo titulo(Pessoa pessoa, Date vencimento, Date liquidacao, Double valor, Short protestado) {
        Titulo t = new Titulo();
        t.setPessoa(pessoa);
        // Every title is a receivable, the type the balance fields are computed from.
        t.setPagRec(EnumConstSaldoTitPagRec.TIPO_TITULO_REC.value);
        t.setValor(valor);
        t.setDataVencimento(vencimento);
        t.setDataLiquidacao(liquidacao);
        t.setProtestado(protestado);
        return t;
    }
}
