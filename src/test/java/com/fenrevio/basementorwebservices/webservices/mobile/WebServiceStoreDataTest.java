/*
 * Exercises the mobile upload endpoint through the shared put helper. It sends a list of records
 * under a sync key with the argument "2" and gets back one JSON node per record, holding
 * idObjectMobile, idObjectMentor and, for nested records, children. Each test first saves the
 * entities its records point at, then checks the stored rows through one. The client test points
 * the google.maps.url system property at a local HTTP server for its geocoding lookups and
 * restores it afterwards, so that setup must stay inside its try/finally.
 */
package com.fenrevio.basementorwebservices.webservices.mobile;

import static com.fenrevio.basementorwebservices.webservices.mobile.WebServiceLoadDataTest.ent;
import static com.fenrevio.basementorwebservices.webservices.mobile.WebServiceStoreDataPedidoTest.MAPPER;
import static com.fenrevio.basementorwebservices.webservices.mobile.WebServiceStoreDataPedidoTest.put;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fasterxml.jackson.databind.JsonNode;
import com.fenrevio.basementor.model.vo.AtivoCentroEstoque;
import com.fenrevio.basementor.model.vo.CentroEstoque;
import com.fenrevio.basementor.model.vo.CheckList;
import com.fenrevio.basementor.model.vo.CheckListItem;
import com.fenrevio.basementor.model.vo.Cidade;
import com.fenrevio.basementor.model.vo.CondicoesPagamento;
import com.fenrevio.basementor.model.vo.ContratoLocMaqExpressas;
import com.fenrevio.basementor.model.vo.ContratoLocacao;
import com.fenrevio.basementor.model.vo.ContratoLocacaoBem;
import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementor.model.vo.EmpresaDados;
import com.fenrevio.basementor.model.vo.Endereco;
import com.fenrevio.basementor.model.vo.GradeCor;
import com.fenrevio.basementor.model.vo.ItemAtivoCentroEstoque;
import com.fenrevio.basementor.model.vo.ItemContratoLocacao;
import com.fenrevio.basementor.model.vo.MovimentoEstoque;
import com.fenrevio.basementor.model.vo.OpcoesContabeis;
import com.fenrevio.basementor.model.vo.OpcoesMobile;
import com.fenrevio.basementor.model.vo.OrdemCompra;
import com.fenrevio.basementor.model.vo.Pessoa;
import com.fenrevio.basementor.model.vo.PlanoConta;
import com.fenrevio.basementor.model.vo.PrecosProdMaqExpressas;
import com.fenrevio.basementor.model.vo.Produto;
import com.fenrevio.basementor.model.vo.ProdutoGrade;
import com.fenrevio.basementor.model.vo.UnidadeFederativa;
import com.fenrevio.basementor.model.vo.Usuario;
import com.fenrevio.basementortools.tools.googlelocations.GoogleMapsStandIn;
import com.fenrevio.basementorwebservices.WebTestBase;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.junit.Test;

/**
 * The upload of clients, machine readings, purchase-order releases, checklists and their photos.
 */
public class WebServiceStoreDataTest extends WebTestBase {

    /**
     * Runs the HQL with positional parameters and fails the test unless exactly one row comes
     * back. A count(*) query therefore yields its Long, and a multi-column select yields an
     * Object[].
     */
    private Object one(String hql, Object... params) {
        List<?> rows = consulta(hql, params);
        assertEquals(1, rows.size());
        return rows.get(0);
    }

    /**
     * Builds and saves the company a client upload needs: a person whose address is in the given
     * city, data holding the Google key, mobile options whose default payment condition is "A
     * vista", and accounting options naming "1.1.2" as the client account. The save list puts
     * every entity after the ones it references.
     */
    private Empresa empresa(Cidade cidade) throws Exception {
        PlanoConta clientes = ent(PlanoConta.class, "codigo", "1.1.2");
        EmpresaDados dados = ent(EmpresaDados.class, "keyAPIGoogle", "chave");
        Pessoa pessoa = ent(Pessoa.class, "nome", "Empresa", "endereco", ent(Endereco.class, "logradouro", "Rua XV", "cidade", cidade));
        Empresa empresa = ent(Empresa.class, "pessoa", pessoa, "empresaDados", dados);
        CondicoesPagamento aVista = ent(CondicoesPagamento.class, "nome", "A vista");
        save(clientes, dados, pessoa, empresa, aVista, ent(OpcoesMobile.class, "empresa", empresa, "condicoesPagamento", aVista),
                ent(OpcoesContabeis.class, "empresa", empresa, "planoContaCliente", clientes));
        return empresa;
    }

    /**
     * Builds one client record. Map.of takes at most ten pairs, all used here, and rejects null
     * values, so an extra field or a null needs Map.ofEntries or a mutable map. The 51 in
     * idClienteMentor is echoed back as idObjectMobile, and the units 61 and 62 come back as
     * children in that order.
     */
    private Map<String, Object> cliente(Empresa empresa, Cidade cidade, String nome, CondicoesPagamento condicoes) {
        return Map.of("idClienteMentor", 51, "idCondPagamento", condicoes.getIdentificador(), "idEmpresa", empresa.getIdentificador(), "cnpj", "12.345.678/0001-90", "nome", nome,
                "endereco", "Rua do Príncipe", "numero", "10", "idCidade", cidade.getIdentificador(), "email", "compras@cliente.com.br",
                "unidadeFatCliente", List.of(Map.of("identificador", 61, "nome", "Matriz", "inscEstadual", "250.111.222"),
                        Map.of("identificador", 62, "nome", "Filial", "inscEstadual", "250.333.444")));
    }

    @Test
    public void clientIsSavedWithItsUnitsAccountAndDistanceThenUpdatedByCnpj() throws Exception {
        // The geocoder resolves these place names to coordinates; the company sits in Blumenau and
        // the client in Joinville.
        Properties lugares = new Properties();
        lugares.setProperty("Blumenau, SC", "-26.9194,-49.0661");
        lugares.setProperty("Joinville, SC", "-26.3045,-48.8487");
        com.sun.net.httpserver.HttpServer google = new GoogleMapsStandIn(lugares).start(0);
        // setProperty returns the previous value, which is kept so the finally block can put it
        // back for later tests.
        String url = System.setProperty("google.maps.url", "http://localhost:" + google.getAddress().getPort());
        try {
            UnidadeFederativa sc = ent(UnidadeFederativa.class, "sigla", "SC");
            Cidade blumenau = ent(Cidade.class, "descricao", "Blumenau", "uf", sc);
            Cidade joinville = ent(Cidade.class, "descricao", "Joinville", "uf", sc);
            save(sc, blumenau, joinville);
            Empresa empresa = empresa(blumenau);
            CondicoesPagamento prazo = ent(CondicoesPagamento.class, "nome", "30 dias");
            save(prazo);

            // The first upload creates the client; the answer carries its new server id in
            // idObjectMentor.
            JsonNode r = put(mvc, "2", "cliente", List.of(cliente(empresa, joinville, "Papelaria Sul", prazo)));
            assertEquals(r.toString(), 51, r.get(0).get("idObjectMobile").asLong());
            long id = r.get(0).get("idObjectMentor").asLong();
            assertEquals(2, r.get(0).get("children").size());
            assertEquals(62, r.get(0).get("children").get(1).get("idObjectMobile").asLong());
            assertEquals(2L, one("select count(*) from UnidadeFatCliente where cliente.identificador = ?1", id));
            assertEquals("1.1.2.1", one("select planoConta.codigo from Cliente where identificador = ?1", id));
            // The latitude is the Joinville coordinate served for the client's city.
            assertEquals(-26.3045, (Double) one("select pessoa.latitude from Cliente where identificador = ?1", id), 0.0001);
            // 71.7 km matches the straight-line distance from Blumenau (-26.9194,-49.0661) to
            // Joinville (-26.3045,-48.8487). That is about 68.4 km of latitude and 21.6 km of
            // longitude at that latitude, and sqrt(68.4² + 21.6²) ≈ 71.7.
            assertEquals(71.7, (Double) one("select pessoa.distanciaKm from Cliente where identificador = ?1", id), 0.1);
            // The billing record takes the condition sent in idCondPagamento, not the company's "A
            // vista" default.
            assertEquals("30 dias", one("select condicaoPagamento.nome from ClienteFaturamento where cliente.identificador = ?1", id));

            // A second upload with the same CNPJ and a new name must update the same client: the
            // id matches, the name changes and only one client holds that CNPJ.
            JsonNode r2 = put(mvc, "2", "cliente", List.of(cliente(empresa, joinville, "Papelaria Sul Ltda", prazo)));
            assertEquals(id, r2.get(0).get("idObjectMentor").asLong());
            assertEquals("Papelaria Sul Ltda", one("select pessoa.nome from Cliente where identificador = ?1", id));
            assertEquals(1L, one("select count(*) from Cliente where pessoa.complemento.cnpj = '12.345.678/0001-90'"));
        } finally {
            // Stops the server and restores the property even when an assertion fails.
            google.stop(0);
            System.setProperty("google.maps.url", url);
        }
    }

    @Test
    public void machineReadingTakesStockPriceAndLotOfEachLine() throws Exception {
        Empresa empresa = ent(Empresa.class);
        Usuario usuario = ent(Usuario.class);
        CentroEstoque maquina = ent(CentroEstoque.class, "empresa", empresa, "tipoPropTerc", (short) 0);
        Produto produto = ent(Produto.class, "nome", "Refrigerante");
        ProdutoGrade pg = ent(ProdutoGrade.class, "produto", produto);
        GradeCor grade = ent(GradeCor.class, "produtoGrade", pg);
        ContratoLocacao contrato = ent(ContratoLocacao.class, "numeroContrato", 77L);
        ContratoLocacaoBem bem = ent(ContratoLocacaoBem.class, "contratoLocacao", contrato,
                "itemContratoLocacao", ent(ItemContratoLocacao.class, "contratoLocacao", contrato));
        ContratoLocMaqExpressas precos = ent(ContratoLocMaqExpressas.class);
        // The contract's price list gives this grade a unit price of 4.5, which the reading line
        // takes as valorUnitario.
        precos.getPrecosProdMaqExpressas().add(ent(PrecosProdMaqExpressas.class, "contratoLocMaqExpressas", precos, "gradeCor", grade, "valorUnitario", 4.5));
        AtivoCentroEstoque ativo = ent(AtivoCentroEstoque.class, "ativoBem", bem, "contratoLocMaqExpressas", precos);
        ativo.getItemAtivoCentroEstoque().add(ent(ItemAtivoCentroEstoque.class, "ativoCentroEstoque", ativo, "centroEstoque", maquina, "gradeCor", grade));
        // The stock movement of 12.0 units in the machine supplies the stock figure the reading
        // records.
        save(empresa, usuario, maquina, produto, pg, grade, contrato, bem.getItemContratoLocacao(), bem, precos, ativo,
                ent(MovimentoEstoque.class, "centroEstoque", maquina, "gradeCor", grade, "quantidade", 12.0, "dataMovimento", new Date(0)));

        // One line of 3.0 units, shared by readings 81 and 82, so the batch holds two records with
        // the same line.
        Map<String, Object> linha = Map.of("idGradeCorProduto", grade.getIdentificador(), "idCentroEstoque", maquina.getIdentificador(), "quantidade", 3.0);
        JsonNode r = put(mvc, "2", "leitura_maq_expressas", List.of(
                Map.of("idLeituraMaqExpressas", 81, "idUsuario", usuario.getIdentificador(), "idEmpresa", empresa.getIdentificador(),
                        "idContratoLocacaoBem", bem.getIdentificador(), "dataHoraLeitura", 1_700_000_000_000L, "itensLeitura", List.of(linha)),
                Map.of("idLeituraMaqExpressas", 82, "idUsuario", usuario.getIdentificador(), "idEmpresa", empresa.getIdentificador(),
                        "idContratoLocacaoBem", bem.getIdentificador(), "dataHoraLeitura", 1_700_000_000_000L, "itensLeitura", List.of(linha))));
        // The second answer echoes mobile id 82, so answers keep the order of the uploaded list.
        assertEquals(r.toString(), 82, r.get(1).get("idObjectMobile").asLong());
        long id = r.get(0).get("idObjectMentor").asLong();
        // This is a multi-column select, so one returns an Object[] in the order of the selected
        // columns.
        Object[] item = (Object[]) one("select quantidadeEstoque, valorUnitario, valorTotal, loteFabricacao.gradeCor.identificador, leituraProdAtivos.contratoLocacao.numeroContrato"
                + " from LeituraProdAtivosITSaida where leituraProdAtivos.identificador = ?1", id);
        // quantidadeEstoque is the 12.0 units in stock, not the 3.0 read.
        assertEquals(12.0, item[0]);
        assertEquals(4.5, item[1]);
        // valorTotal is 3.0 read times the 4.5 price, which gives 13.5.
        assertEquals(13.5, item[2]);
        // The lot the line was drawn from belongs to the read grade, and the reading ties back to
        // contract 77.
        assertEquals(grade.getIdentificador(), item[3]);
        assertEquals(77L, item[4]);
    }

    @Test
    public void purchaseOrdersAreLinkedToTheRelease() throws Exception {
        Empresa empresa = ent(Empresa.class);
        Usuario usuario = ent(Usuario.class);
        OrdemCompra oc1 = ent(OrdemCompra.class);
        OrdemCompra oc2 = ent(OrdemCompra.class);
        save(empresa, usuario, oc1, oc2);
        // One release carrying two purchase orders, each identified by its server id.
        JsonNode r = put(mvc, "2", "liberacao_ordem_compra", List.of(Map.of("identificadorMobile", 91, "idEmpresa", empresa.getIdentificador(),
                "idUsuarioLiberacao", usuario.getIdentificador(), "dataLiberacao", 1_700_000_000_000L,
                "ordensCompra", List.of(Map.of("identificadorOCMentor", oc1.getIdentificador()), Map.of("identificadorOCMentor", oc2.getIdentificador())))));
        long id = r.get(0).get("idObjectMentor").asLong();
        assertEquals(91, r.get(0).get("idObjectMobile").asLong());
        // Both orders now point to the saved release.
        assertEquals(2L, one("select count(*) from OrdemCompra where liberacaoOrdemCompra.identificador = ?1", id));
    }

    @Test
    public void checklistIsSavedWithItemsAndVisitThenItsPhotos() throws Exception {
        Empresa empresa = ent(Empresa.class);
        Usuario usuario = ent(Usuario.class);
        save(empresa, usuario);
        // The visit checks out 600000 ms (ten minutes) after checking in. The exit date asserted
        // below shows the endpoint reads the key "dataChekout" as spelled.
        Map<String, Object> visita = Map.of("identificador", 71, "idUsuario", usuario.getIdentificador(), "dataCheckin", 1_700_000_000_000L,
                "dataChekout", 1_700_000_600_000L, "latitude", -26.9, "longitude", -49.1, "foto", "ZmFjaGFkYQ==");
        // A checklist with two items; the second is flagged informadoFoto, and its photo is sent
        // in the later upload.
        JsonNode r = put(mvc, "2", "check_list", List.of(Map.of("idMobile", 72, "idUsuario", usuario.getIdentificador(), "idEmpresa", empresa.getIdentificador(),
                "dataHoraCheckList", 1_700_000_000_000L, "checkinoutLocal", visita,
                "itensCheckList", List.of(Map.of("idMobile", 73, "observacao", "Gondola limpa"), Map.of("idMobile", 74, "informadoFoto", 1)))));
        assertEquals(72, r.get(0).get("idObjectMobile").asLong());
        long id = r.get(0).get("idObjectMentor").asLong();
        assertEquals(2L, one("select count(*) from CheckListItem where checkList.identificador = ?1", id));
        // The visit's exit time is the dataChekout value sent.
        assertEquals(1_700_000_600_000L, ((Date) one("select checkInOutVisita.dataSaida from CheckList where identificador = ?1", id)).getTime());
        // The visit photo is stored once, under the id of the visit the checklist references.
        assertEquals(1L, one("select count(*) from ArqFotosCheckinoutVisita where idCheckInOutVisita = (select checkInOutVisita.identificador from CheckList where identificador = ?1)", id));

        // Finds the server id of the item with mobile id 74, so the photo upload can refer to it.
        Long item = (Long) one("select identificador from CheckListItem where checkList.identificador = ?1 and idMobile = 74", id);
        // The second photo points at an item id no row has, which shows that one bad record does
        // not fail the batch.
        JsonNode f = put(mvc, "2", "check_list_item_foto", List.of(
                Map.of("idMobile", 75, "idCheckListItem", item, "idUsuario", usuario.getIdentificador(), "foto", "cHJhdGVsZWlyYQ=="),
                Map.of("idMobile", 76, "idCheckListItem", 999_999_999L, "idUsuario", usuario.getIdentificador(), "foto", "eA==")));
        assertEquals("cHJhdGVsZWlyYQ==", one("select conteudoArquivo from ArqFotosItemCheckList where idArquivamentoDoc = ?1", f.get(0).get("idObjectMentor").asLong()));
        assertEquals(76, f.get(1).get("idObjectMobile").asLong());
        // The unmatched photo still gets an answer with its mobile id 76, but its idObjectMentor
        // is null.
        assertNull(f.get(1).get("idObjectMentor").numberValue());
    }

    @Test
    public void unknownKeyIsRefused() throws Exception {
        // A sync key with no handler gets a single status object instead of a per-record array.
        JsonNode r = put(mvc, "2", "cliente_x", List.of());
        assertEquals(0, r.get("codStatus").asInt());
        // The message names the refused key.
        assertEquals("Nenhuma sincroniza\u00e7\u00e3o encontrada para a chave cliente_x.", r.get("observacao").asText());
    }
}
