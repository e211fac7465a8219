/*
 * Exercises the till data service through its one entry point, with one solicitacao code per
 * operation. Code 1 syncs rows chosen by an XML layout; 2 to 4 list, fetch and act on open
 * pre-sales; 5 turns orders into a pre-sale; 6 and 7 read a consumption card's orders and handle
 * zero-value ones; 8 lists newer versions. Each test saves entities, calls the service object
 * through envio, and checks the decoded reply or reads the database back through consulta.
 */
package com.fenrevio.basementorwebservices.webservices.cupomfiscal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fenrevio.basementor.model.vo.CartoesConsumo;
import com.fenrevio.basementor.model.vo.ConvenioCupomFiscal;
import com.fenrevio.basementor.model.vo.CupomFiscal;
import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementor.model.vo.Especie;
import com.fenrevio.basementor.model.vo.ItemPedidoComercio;
import com.fenrevio.basementor.model.vo.ItemPreVendaCupomFiscal;
import com.fenrevio.basementor.model.vo.OpcoesCupomFiscal;
import com.fenrevio.basementor.model.vo.PedidoComercio;
import com.fenrevio.basementor.model.vo.PreVendaCupomFiscal;
import com.fenrevio.basementor.model.vo.Produto;
import com.fenrevio.basementor.model.vo.TributacaoItem;
import com.fenrevio.basementor.model.vo.TributacaoItemProduto;
import com.fenrevio.basementortools.tools.hexadecimal.ToolHexString;
import com.fenrevio.basementortools.tools.zip.ToolZipUtils;
import com.fenrevio.basementorversao.constants.EnumConstSistemas;
import com.fenrevio.basementorversao.model.Versoes;
import com.fenrevio.basementorwebservices.WebTestBase;
import com.fenrevio.basementorwebservices.webservices.cupomfiscal.webservices.enviodados.CupomEnvioDadosWebService;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * The till's requests through envioDadosParaCupom, on the class as jaxws-rt creates it.
 */
public class CupomEnvioDadosWebServiceTest extends WebTestBase {

    private final ObjectMapper mapper = new ObjectMapper();

    /** The answer of a request, with its hex-encoded message decoded. */
    private JsonNode envio(int solicitacao, Object mensagem) throws Exception {
        // The envelope always says version 2 and carries the message as a JSON string, so each
        // request serialises the message before the envelope.
        Map<String, Object> req = new HashMap<>();
        req.put("solicitacao", solicitacao);
        req.put("versao", 2);
        req.put("mensagem", mapper.writeValueAsString(mensagem));
        JsonNode res = mapper.readTree(new CupomEnvioDadosWebService().envioDadosParaCupom(mapper.writeValueAsString(req)));
        String msg = res.get("mensagem").asText();
        Map<String, Object> out = new HashMap<>();
        out.put("codStatus", res.get("codStatus").asInt());
        // A refusal with status 0 and plain text is kept as text; anything else is read as
        // lowercase hex, decoded to a string and parsed as JSON. For example, a refusal starting
        // with a capital letter stays raw, while an empty or all-hex message goes to the decoder
        // even on status 0.
        out.put("mensagem", res.get("codStatus").asInt() == 0 && !msg.matches("[0-9a-f]*") ? msg : mapper.readTree(ToolHexString.decodeToStr(msg)));
        return mapper.valueToTree(out);
    }

    private Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        // Reads the arguments as key, value pairs; an odd count throws
        // ArrayIndexOutOfBoundsException and a non-String key throws ClassCastException.
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private Produto produto(String nome, Date dataAtualizacao, Empresa emp) {
        Produto p = new Produto();
        p.setNome(nome);
        p.setDataAtualizacao(dataAtualizacao);
        save(p);
        // Every product made here also gets a tax record, so produto(..., null) yields a tax
        // record with no company.
        tributacao(p, emp);
        return p;
    }

    private TributacaoItemProduto tributacao(Produto p, Empresa emp) {
        TributacaoItem ti = new TributacaoItem();
        ti.setEmpresa(emp);
        TributacaoItemProduto tp = new TributacaoItemProduto();
        tp.setProduto(p);
        tp.setTributacaoItem(ti);
        save(ti, tp);
        return tp;
    }

    @Test
    public void dadosParaSincronizarTrazOsCamposDoLayoutAlteradosDesdeAUltimaSincronia() throws Exception {
        // Update times are epoch milliseconds: 4e12 is after the 3e12 sent as ultimaSincronia and
        // 1e12 is before it, so only this product should be returned.
        Produto novo = produto("Sync novo 71", new Date(4_000_000_000_000L), null);
        Produto velho = produto("Sync velho 71", new Date(1_000_000_000_000L), null);
        // The layout names the entity, the field compared with the last sync, and each property
        // with its column; each returned row holds values in field order.
        String layout = "<entidade name=\"" + Produto.class.getName() + "\" flag_name=\"dataAtualizacao\">"
                + "<field name=\"identificador\" column_cupom=\"ID\"/><field name=\"nome\" column_cupom=\"NOME\"/></entidade>";

        JsonNode res = envio(1, map("xmlConfi", layout, "ultimaSincronia", 3_000_000_000_000L, "currentRegister", 0, "nrMaximoRegistros", 1000));

        assertEquals(1, res.get("codStatus").asInt());
        // The rows come back inside the reply, again hex-encoded and compressed, as a JSON array
        // of arrays.
        String linhas = ToolZipUtils.decompress(ToolHexString.decodeToByte(res.get("mensagem").get("xmlConfi").asText()));
        assertTrue(linhas, linhas.contains("[" + novo.getIdentificador() + ",\"Sync novo 71\"]"));
        assertTrue(linhas, !linhas.contains("Sync velho 71") && !linhas.contains("[" + velho.getIdentificador() + ","));
        // nrRegistros must equal the number of rows actually returned.
        assertEquals(mapper.readTree(linhas).size(), res.get("mensagem").get("nrRegistros").asInt());

        // Without ultimaSincronia and with a limit of 1, exactly one row comes back, so the limit
        // caps the page.
        JsonNode pagina = envio(1, map("xmlConfi", layout, "currentRegister", 0, "nrMaximoRegistros", 1));
        assertEquals(1, pagina.get("mensagem").get("nrRegistros").asInt());
    }

    @Test
    public void dadosParaSincronizarComDoisCamposDeUmaAssociacao() throws Exception {
        Especie especie = new Especie();
        Produto prod = new Produto();
        prod.setNome("Sync especie 23");
        prod.setEspecie(especie);
        save(especie, prod);
        // Two fields go through the same especie alias, so both must come from one joined
        // association.
        String layout = "<entidade name=\"" + Produto.class.getName() + "\"><field name=\"nome\" column_cupom=\"NOME\"/>"
                + "<field name=\"especie.identificador\" alias=\"especie\" column_cupom=\"ID_ESPECIE\"/>"
                + "<field name=\"especie.nome\" alias=\"especie\" column_cupom=\"ESPECIE\"/></entidade>";

        JsonNode res = envio(1, map("xmlConfi", layout, "currentRegister", 0, "nrMaximoRegistros", 1000));

        String linhas = ToolZipUtils.decompress(ToolHexString.decodeToByte(res.get("mensagem").get("xmlConfi").asText()));
        // Values follow field order: name, species id, then species name, which is null because
        // the species was never given one.
        assertTrue(linhas, linhas.contains("[\"Sync especie 23\"," + especie.getIdentificador() + ",null]"));
    }

    @Test
    public void preVendasAbertasTravarERealizar() throws Exception {
        Empresa emp = new Empresa();
        save(emp);
        Produto prod = produto("Cafe pre-venda", null, emp);
        PreVendaCupomFiscal pv1 = preVenda(emp, 501L, 12.5);
        ItemPreVendaCupomFiscal item = new ItemPreVendaCupomFiscal();
        item.setPreVendaCupomFiscal(pv1);
        item.setProduto(prod);
        item.setQuantidade(2.0);
        item.setValorTotal(12.5);
        pv1.getItensPreVenda().add(item);
        PreVendaCupomFiscal pv2 = preVenda(emp, 502L, 7.0);
        // Only the pre-sales are passed to save; the item, added to pv1's list, must reach the
        // database with pv1 for the items check below.
        save(pv1, pv2);

        JsonNode abertas = envio(2, map("idEmpresa", emp.getIdentificador()));
        // Request 2 lists both open pre-sales of the company, with pv2 (number 502) second.
        assertEquals(2, abertas.get("mensagem").size());
        assertEquals(502, abertas.get("mensagem").get(1).get("numeroPreVenda").asInt());

        JsonNode completa = envio(3, map("idPreVenda", pv1.getIdentificador())).get("mensagem");
        // Request 3 returns the full pre-sale: its total of 12.5 and its one item's product id.
        assertEquals(12.5, completa.get("valorTotal").asDouble(), 0);
        assertEquals(prod.getIdentificador().longValue(), completa.get("itens").get(0).get("idProduto").asLong());

        // Request 4 on pv2 returns its number; afterwards the company has one open pre-sale
        // instead of two.
        assertEquals(502, envio(4, map("idPreVenda", pv2.getIdentificador())).get("mensagem").get("numeroPreVenda").asInt());
        abertas = envio(2, map("idEmpresa", emp.getIdentificador()));
        assertEquals(1, abertas.get("mensagem").size());
    }

    @Test
    public void preVendaComCupomFiscalNaoETravada() throws Exception {
        Empresa emp = new Empresa();
        // A pre-sale already linked to a fiscal coupon; saving emp, pv, then cupom keeps every
        // reference pointing at a saved row.
        PreVendaCupomFiscal pv = preVenda(emp, 601L, 3.0);
        CupomFiscal cupom = new CupomFiscal();
        cupom.setPreVendaCupomFiscal(pv);
        save(emp, pv, cupom);

        // Request 3 must refuse this pre-sale with status 0 and a message that mentions the fiscal
        // coupon.
        JsonNode res = envio(3, map("idPreVenda", pv.getIdentificador()));
        assertEquals(0, res.get("codStatus").asInt());
        assertTrue(res.get("mensagem").asText(), res.get("mensagem").asText().contains("cupom fiscal"));
    }

    private PreVendaCupomFiscal preVenda(Empresa emp, Long nr, Double valor) {
        PreVendaCupomFiscal pv = new PreVendaCupomFiscal();
        pv.setEmpresa(emp);
        pv.setNrPreVenda(nr);
        pv.setValorTotal(valor);
        return pv;
    }

    private PedidoComercio pedido(Empresa emp, CartoesConsumo cartao, Produto prod, double valor) {
        PedidoComercio ped = new PedidoComercio();
        ped.setEmpresa(emp);
        ped.setCartaoConsumo(cartao);
        ped.setStatusPedido((short) 0);
        ped.setValorTotal(valor);
        // With a null product the order has no items, which is how the zero-value order is built.
        if (prod != null) {
            ItemPedidoComercio it = new ItemPedidoComercio();
            it.setPedidoComercio(ped);
            it.setProduto(prod);
            it.setQuantidadeTotal(1.0);
            it.setValorUnitario(valor);
            it.setValorTotal(valor);
            ped.getItensPedido().add(it);
        }
        return ped;
    }

    @Test
    public void cartaoDeConsumoPedidosViramPreVendaEZeradosFecham() throws Exception {
        Empresa emp = new Empresa();
        ConvenioCupomFiscal convenio = new ConvenioCupomFiscal();
        OpcoesCupomFiscal op = new OpcoesCupomFiscal();
        op.setEmpresa(emp);
        // The company's options name a default agreement, which the generated pre-sale is expected
        // to carry.
        op.setConvenioPadrao(convenio);
        CartoesConsumo cartao = new CartoesConsumo();
        cartao.setNumeroCartao("CARD-T12-1");
        cartao.setAtivo((short) 1);
        save(emp, convenio, op, cartao);
        Produto prod = produto("Suco cartao", null, emp);
        // Two orders worth 9 and 4, plus one worth 0 with no items.
        PedidoComercio p1 = pedido(emp, cartao, prod, 9.0);
        PedidoComercio p2 = pedido(emp, cartao, prod, 4.0);
        PedidoComercio zerado = pedido(emp, cartao, null, 0.0);
        save(p1, p2, zerado);

        JsonNode info = envio(6, map("numeroCartao", "CARD-T12-1", "idEmpresa", emp.getIdentificador()));
        // Request 6 returns all three open orders on the card, the zero one included.
        assertEquals(3, info.get("mensagem").size());

        // Request 7 accepts the zero-value order and answers status 1.
        JsonNode fechar = envio(7, map("cartoesConsumo", new Object[]{map("idPedidoComercio", zerado.getIdentificador())}));
        assertEquals(1, fechar.get("codStatus").asInt());
        // Request 5 turns the two remaining orders into one pre-sale, and its reply carries the
        // new idPreVenda; afterwards the card shows no open orders.
        JsonNode gerada = envio(5, map("cartoesConsumo", new Object[]{
            map("idPedidoComercio", p1.getIdentificador()), map("idPedidoComercio", p2.getIdentificador())})).get("mensagem");
        assertEquals(0, envio(6, map("numeroCartao", "CARD-T12-1", "idEmpresa", emp.getIdentificador())).get("mensagem").size());

        // Reads back the total, item count, agreement and number of the new pre-sale in one query.
        Object[] pv = (Object[]) consulta("select p.valorTotal, size(p.itensPreVenda), p.convenioCupomFiscal.identificador, p.nrPreVenda"
                + " from PreVendaCupomFiscal p where p.identificador = ?1", gerada.get("idPreVenda").asLong()).get(0);
        // 9.0 + 4.0 = 13.0: the pre-sale total is the sum of its orders.
        assertEquals(13.0, (Double) pv[0], 0);
        // One item from each order gives 2; the int is boxed to Integer, so this passes only if
        // size() comes back as an Integer.
        assertEquals(2, pv[1]);
        assertEquals(convenio.getIdentificador(), pv[2]);
        // Expects number 1, read through Number so the check holds whatever numeric type the query
        // yields.
        assertEquals(1L, ((Number) pv[3]).longValue());
    }

    @Test
    public void preVendaAbertaSoServeAosMesmosPedidos() throws Exception {
        Empresa emp = new Empresa();
        OpcoesCupomFiscal op = new OpcoesCupomFiscal();
        op.setEmpresa(emp);
        save(emp, op);
        Produto prod = produto("Pao pre-venda", null, emp);
        PedidoComercio p1 = pedido(emp, null, prod, 9.0);
        PedidoComercio p2 = pedido(emp, null, prod, 4.0);
        PedidoComercio p3 = pedido(emp, null, prod, 7.0);
        save(p1, p2, p3);

        long primeira = envio(5, map("cartoesConsumo", new Object[]{
            map("idPedidoComercio", p1.getIdentificador()), map("idPedidoComercio", p2.getIdentificador())})).get("mensagem").get("idPreVenda").asLong();
        // A second request for p1 and p3 must not reuse the open pre-sale made for p1 and p2, even
        // though p1 is in both.
        long outra = envio(5, map("cartoesConsumo", new Object[]{
            map("idPedidoComercio", p1.getIdentificador()), map("idPedidoComercio", p3.getIdentificador())})).get("mensagem").get("idPreVenda").asLong();

        assertTrue(primeira != outra);
        // The new pre-sale sums only its own orders: 9.0 + 7.0 = 16.0, compared as a boxed Double.
        assertEquals(16.0, consulta("select p.valorTotal from PreVendaCupomFiscal p where p.identificador = ?1", outra).get(0));
    }

    @Test
    public void tributacaoSemEmpresaItemCanceladoEEmpresaSemOpcoesNaoBarramAPreVenda() throws Exception {
        Empresa emp = new Empresa();
        save(emp);
        // With a null company, produto leaves this product a tax record with no company; the next
        // line adds one for emp.
        Produto prod = produto("Bolo tributado", null, null);
        TributacaoItemProduto tp = tributacao(prod, emp);
        Produto semTributacao = new Produto();
        PedidoComercio ped = pedido(emp, null, prod, 6.0);
        ItemPedidoComercio cancelado = new ItemPedidoComercio();
        cancelado.setPedidoComercio(ped);
        cancelado.setProduto(semTributacao);
        // The item is marked cancelled, so its product's missing tax record must not block the
        // pre-sale.
        cancelado.setItemCancelado((short) 1);
        ped.getItensPedido().add(cancelado);
        save(semTributacao, ped);

        // emp has no OpcoesCupomFiscal here, and the request must still succeed.
        JsonNode res = envio(5, map("cartoesConsumo", new Object[]{map("idPedidoComercio", ped.getIdentificador())}));

        assertEquals(1, res.get("codStatus").asInt());
        // The pre-sale item must point at emp's tax record, not at the one without a company.
        assertEquals(tp.getIdentificador(), consulta("select i.tributacaoItemProduto.identificador from ItemPreVendaCupomFiscal i"
                + " where i.preVendaCupomFiscal.identificador = ?1", res.get("mensagem").get("idPreVenda").asLong()).get(0));
    }

    @Test
    public void cartaoInativoEPedidoJaEmPreVendaRealizadaSaoRecusados() throws Exception {
        // An inactive card whose order is linked to a pre-sale already marked realised; one save
        // covers both refusal cases.
        CartoesConsumo inativo = new CartoesConsumo();
        inativo.setNumeroCartao("CARD-T12-2");
        inativo.setAtivo((short) 0);
        Empresa emp = new Empresa();
        PreVendaCupomFiscal realizada = preVenda(emp, 701L, 5.0);
        realizada.setRealizado((short) 1);
        PedidoComercio ped = pedido(emp, inativo, null, 5.0);
        ped.setPreVendaCupomFiscal(realizada);
        save(inativo, emp, realizada, ped);

        // Request 6 refuses the inactive card with status 0 and a message naming it.
        JsonNode res = envio(6, map("numeroCartao", "CARD-T12-2", "idEmpresa", emp.getIdentificador()));
        assertEquals(0, res.get("codStatus").asInt());
        assertTrue(res.get("mensagem").asText(), res.get("mensagem").asText().contains("O cart\u00e3o de consumo CARD-T12-2 est\u00e1 inativo."));

        // Request 5 refuses an order already tied to a realised pre-sale.
        res = envio(5, map("cartoesConsumo", new Object[]{map("idPedidoComercio", ped.getIdentificador())}));
        assertEquals(0, res.get("codStatus").asInt());
        assertTrue(res.get("mensagem").asText(), res.get("mensagem").asText().contains("O pedido " + ped.getIdentificador() + " j\u00e1 est\u00e1 vinculado"));

        Empresa outra = new Empresa();
        save(outra);
        // One order's product is taxed for emp; the other's product is taxed only for another
        // company.
        PedidoComercio tributado = pedido(emp, null, produto("Cha recusado", null, emp), 3.0);
        PedidoComercio naoTributado = pedido(emp, null, produto("Suco de outra empresa", null, outra), 2.0);
        save(tributado, naoTributado);
        res = envio(5, map("cartoesConsumo", new Object[]{
            map("idPedidoComercio", tributado.getIdentificador()), map("idPedidoComercio", naoTributado.getIdentificador())}));
        assertEquals(0, res.get("codStatus").asInt());
        // The refusal names the product that has no tax record for the orders' company.
        assertTrue(res.get("mensagem").asText(), res.get("mensagem").asText().contains("Nenhuma tributa\u00e7\u00e3o encontrada para o produto Suco de outra empresa"));
    }

    @Test
    public void novasVersoesDoCupomFiscal() throws Exception {
        Versoes antiga = versao(EnumConstSistemas.CUPOM_FISCAL, 700L);
        Versoes nova = versao(EnumConstSistemas.CUPOM_FISCAL, 701L);
        Versoes outroSistema = versao(EnumConstSistemas.APP_TOUCH_MOBILE, 702L);
        save(antiga, nova, outroSistema);

        // Asks for versions after 700 with codigoSistema 2: 702 is newer but belongs to another
        // system, so only 701 must come back.
        JsonNode res = envio(8, map("codigoVersaoAtual", 700, "codigoSistema", 2)).get("mensagem");

        assertEquals(1, res.get("nrVersoes").asInt());
        assertEquals(701, res.get("versoesCupom").get(0).get("codigo").asInt());
        // The stored bytes {10, 255} come back hex-encoded as 0a and ff, giving 0aff.
        assertEquals("0aff", res.get("versoesCupom").get(0).get("zipFile").asText());
    }

    private Versoes versao(EnumConstSistemas sistema, Long codigo) {
        Versoes v = new Versoes();
        v.setSistema(sistema.getValue());
        v.setCodigoSistema(codigo);
        v.setDescricao("Versao " + codigo);
        v.setArquivoCliente(new byte[]{10, (byte) 255});
        return v;
    }
}
