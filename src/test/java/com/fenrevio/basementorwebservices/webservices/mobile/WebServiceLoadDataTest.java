/*
 * Tests the mobile download endpoints: package sizes per sync item, and one package of rows per
 * item key. Each test registers its own sync item with a unique key and a reader class from the
 * IMPL package, saves entities whose change dates sit at fixed offsets from T0, then asks for
 * changes since a cut just below those offsets. The size endpoint covers all checked items,
 * including those of other tests, so tests filter by key or compare each size with the row count
 * of the same key's package. Entities are built by reflection through ent and set, which write
 * fields directly and skip setters.
 */
package com.fenrevio.basementorwebservices.webservices.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fenrevio.basementor.model.vo.Cidade;
import com.fenrevio.basementor.model.vo.Cliente;
import com.fenrevio.basementor.model.vo.ClienteFaturamento;
import com.fenrevio.basementor.model.vo.ClienteFinanceiro;
import com.fenrevio.basementor.model.vo.Complemento;
import com.fenrevio.basementor.model.vo.CondicoesPagamento;
import com.fenrevio.basementor.model.vo.ContratoLocacao;
import com.fenrevio.basementor.model.vo.ContratoLocacaoBem;
import com.fenrevio.basementor.model.vo.Cor;
import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementor.model.vo.Endereco;
import com.fenrevio.basementor.model.vo.Equipamento;
import com.fenrevio.basementor.model.vo.Especie;
import com.fenrevio.basementor.model.vo.Fornecedor;
import com.fenrevio.basementor.model.vo.GradeCor;
import com.fenrevio.basementor.model.vo.GrupoPessoas;
import com.fenrevio.basementor.model.vo.ItemOrdemCompra;
import com.fenrevio.basementor.model.vo.ItemOrdemCompraLF;
import com.fenrevio.basementor.model.vo.LiberacaoTitulo;
import com.fenrevio.basementor.model.vo.ModeloCheckList;
import com.fenrevio.basementor.model.vo.ModeloCheckListItem;
import com.fenrevio.basementor.model.vo.OpcoesSincMobileItem;
import com.fenrevio.basementor.model.vo.OrdemCompra;
import com.fenrevio.basementor.model.vo.Pais;
import com.fenrevio.basementor.model.vo.Pessoa;
import com.fenrevio.basementor.model.vo.Produto;
import com.fenrevio.basementor.model.vo.ProdutoGrade;
import com.fenrevio.basementor.model.vo.SituacaoPedidos;
import com.fenrevio.basementor.model.vo.StatusOrdemCompra;
import com.fenrevio.basementor.model.vo.SubEspecie;
import com.fenrevio.basementor.model.vo.TabelaPrecoBase;
import com.fenrevio.basementor.model.vo.TabelaPrecoBaseProduto;
import com.fenrevio.basementor.model.vo.TipoDoc;
import com.fenrevio.basementor.model.vo.Titulo;
import com.fenrevio.basementor.model.vo.UnidadeFatCliente;
import com.fenrevio.basementor.model.vo.UnidadeFatFornecedor;
import com.fenrevio.basementor.model.vo.UnidadeFederativa;
import com.fenrevio.basementor.model.vo.UnidadeMedida;
import com.fenrevio.basementor.model.vo.Veiculo;
import com.fenrevio.basementortools.tools.hexadecimal.ToolHexString;
import com.fenrevio.basementorwebservices.WebTestBase;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.Test;

/**
 * The mobile download: package sizes and packages of the sync items. Rows carry change dates after
 * T0, far from the dates of other tests' rows.
 */
public class WebServiceLoadDataTest extends WebTestBase {

    /**
     * Base of every change date in these tests; each test uses its own range of offsets from it,
     * so cuts of different tests do not overlap.
     */
    private static final long T0 = 4_102_444_800_000L;
    /**
     * Package prefix joined to a reader's simple name to form the class name stored in the sync
     * item.
     */
    private static final String IMPL = "com.fenrevio.basementorwebservices.service.impl.mobileloaddata.impl.";

    /** A new entity with the given properties (name, value, ...). */
    static <T> T ent(Class<T> type, Object... values) throws Exception {
        // Needs a no-argument constructor, which may be private, and passes any reflection failure
        // to the test.
        return set(type.getDeclaredConstructor().newInstance(), values);
    }

    /**
     * values alternates field name and value, so an odd count throws
     * ArrayIndexOutOfBoundsException. getDeclaredField sees only fields declared on the class
     * itself, not inherited ones, and each value must box to the field's exact type, which is why
     * shorts are cast, as in (short) 1.
     */
    static <T> T set(T e, Object... values) throws Exception {
        for (int i = 0; i < values.length; i += 2) {
            Field f = e.getClass().getDeclaredField((String) values[i]);
            f.setAccessible(true);
            f.set(e, values[i + 1]);
        }
        return e;
    }

    static Date at(long ms) {
        // An offset in milliseconds from T0; at(-1) is used for rows that must fall before every
        // cut.
        return new Date(T0 + ms);
    }

    /**
     * Saves an item marked to sync, sincronizar 1. A null reader stores no class name, which makes
     * the size endpoint fail, as itemWithoutClassFailsTheSizes shows.
     */
    OpcoesSincMobileItem item(String chave, String reader) throws Exception {
        OpcoesSincMobileItem item = ent(OpcoesSincMobileItem.class, "chave", chave, "classSincItem", reader == null ? null : IMPL + reader, "sincronizar", (short) 1);
        save(item);
        return item;
    }

    /** The rows of one key's package, unzipped from its hex answer. */
    JsonNode pack(long lastSinc, String chave, int inicial, int registros) throws Exception {
        // The path is lastSinc, key, starting row and row count, separated by "&". The whole
        // answer is the failure message when the status is not 1.
        JsonNode r = json(get("/rest/mobile/getDataPackage/" + lastSinc + "&" + chave + "&" + inicial + "&" + registros));
        assertEquals(r.toString(), 1, r.get("codStatus").asInt());
        // The hex text decodes to a zip archive. Only its first entry is read, and that entry must
        // be named after the key.
        ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(ToolHexString.decodeToByte(r.get("zipFileData").asText())));
        ZipEntry entry = zip.getNextEntry();
        assertEquals(chave, entry.getName());
        return new ObjectMapper().readTree(zip);
    }

    /**
     * Reads one property of every row as text. A row without that property makes get return null
     * and throws NullPointerException.
     */
    static List<String> values(JsonNode rows, String property) {
        List<String> ret = new ArrayList<>();
        rows.forEach(r -> ret.add(r.get(property).asText()));
        return ret;
    }

    /**
     * With the cut at T0 + 10_000, "Antiga" at 9_000 is left out, so two situations and one city
     * are counted. The item with sincronizar 0 must not be listed. The total must equal the sum of
     * all listed sizes, including items saved by other tests.
     */
    @Test
    public void sizesCountTheRowsChangedSinceTheGivenTimeForEachCheckedItem() throws Exception {
        item("t_size_situacao", "SincSituacoesPedido");
        item("t_size_cidade", "SincCidade");
        save(ent(OpcoesSincMobileItem.class, "chave", "t_size_off", "classSincItem", IMPL + "SincCidade", "sincronizar", (short) 0));
        UnidadeFederativa uf = ent(UnidadeFederativa.class, "sigla", "TS", "dataAtualizacao", at(-5000));
        save(uf, ent(SituacaoPedidos.class, "descricao", "Antiga", "dataAtualizacao", at(9_000)),
                ent(SituacaoPedidos.class, "descricao", "Aberto", "dataAtualizacao", at(10_001)),
                ent(SituacaoPedidos.class, "descricao", "Faturado", "dataAtualizacao", at(10_002)),
                ent(Cidade.class, "descricao", "Nova", "uf", uf, "dataAtualizacao", at(10_003)));

        JsonNode r = json(get("/rest/mobile/getDataPackageSize/" + (T0 + 10_000)));
        assertEquals(r.toString(), 1, r.get("codStatus").asInt());
        long total = 0;
        List<String> keys = new ArrayList<>();
        for (JsonNode d : r.get("packageDetais")) {
            keys.add(d.get("keyName").asText());
            total += d.get("size").asLong();
            if (d.get("keyName").asText().equals("t_size_situacao")) {
                assertEquals(2, d.get("size").asInt());
            }
            if (d.get("keyName").asText().equals("t_size_cidade")) {
                assertEquals(1, d.get("size").asInt());
            }
        }
        assertTrue(keys.toString(), keys.contains("t_size_situacao") && keys.contains("t_size_cidade") && !keys.contains("t_size_off"));
        assertEquals(total, r.get("totalRegistros").asLong());
    }

    @Test
    public void packageHoldsOnePageOfTheRowsChangedSinceTheGivenTime() throws Exception {
        // Of the three countries, only the two changed after T0 + 20_000 are expected.
        item("t_pack_pais", "SincPais");
        save(ent(Pais.class, "descricao", "Velho", "dataAtualizacao", at(19_000)),
                ent(Pais.class, "descricao", "Brasil", "dataAtualizacao", at(20_001)),
                ent(Pais.class, "descricao", "Chile", "dataAtualizacao", at(20_002)));

        assertEquals(List.of("Brasil", "Chile"), values(pack(T0 + 20_000, "t_pack_pais", 0, 10), "pais"));
        // Starting at row 1 drops only "Brasil", so inicial is expected to skip rows, not whole
        // pages.
        assertEquals(List.of("Chile"), values(pack(T0 + 20_000, "t_pack_pais", 1, 10), "pais"));
    }

    @Test
    public void clientIsSentWhenOnlyItsBillingUnitChanged() throws Exception {
        // Every row of the client is dated at(-1). Only its billing unit changes after the cut, at
        // 30_001, yet the client must come out with its name, CNPJ and credit limit.
        item("t_pack_cliente", "SincCliente");
        UnidadeFederativa uf = ent(UnidadeFederativa.class, "sigla", "TC", "dataAtualizacao", at(-1));
        Cidade cidade = ent(Cidade.class, "descricao", "Cidade TC", "uf", uf, "dataAtualizacao", at(-1));
        Pessoa pessoa = ent(Pessoa.class, "nome", "Cliente TC", "ativo", (short) 1, "dataAtualizacao", at(-1),
                "complemento", ent(Complemento.class, "cnpj", "11222333000181", "dataAtualizacao", at(-1)),
                "endereco", ent(Endereco.class, "logradouro", "Rua A", "cidade", cidade, "dataAtualizacao", at(-1)));
        Cliente cliente = ent(Cliente.class, "pessoa", pessoa, "dataAtualizacao", at(-1),
                "financeiro", ent(ClienteFinanceiro.class, "limiteCredito", 500.0, "dataAtualizacao", at(-1)));
        save(uf, cidade, pessoa, cliente, ent(ClienteFaturamento.class, "cliente", cliente, "tipoConsumidor", (short) 1),
                ent(UnidadeFatCliente.class, "cliente", cliente, "descricao", "Matriz", "dataAtualizacao", at(30_001),
                        "endereco", ent(Endereco.class, "logradouro", "Rua B", "cidade", cidade, "dataAtualizacao", at(-1))));

        JsonNode rows = pack(T0 + 30_000, "t_pack_cliente", 0, 10);
        assertEquals(rows.toString(), 1, rows.size());
        assertEquals("Cliente TC", rows.get(0).get("nome").asText());
        assertEquals("11222333000181", rows.get(0).get("cnpj").asText());
        assertEquals(500.0, rows.get(0).get("limiteCredito").asDouble(), 0);
        // A cut after the unit's change leaves nothing to send.
        assertEquals(0, pack(T0 + 30_002, "t_pack_cliente", 0, 10).size());
    }

    @Test
    public void itemWithoutClassFailsTheSizes() throws Exception {
        // A classless item makes the whole size call fail with status 0 and a message naming the
        // problem.
        OpcoesSincMobileItem item = item("t_sem_classe", null);
        try {
            JsonNode r = json(get("/rest/mobile/getDataPackageSize/" + T0));
            assertEquals(0, r.get("codStatus").asInt());
            assertTrue(r.get("observacao").asText(), r.get("observacao").asText().startsWith("Item de sincroniza\u00e7\u00e3o mobile sem classe informada"));
        } finally {
            // Unchecking the item in finally keeps it from failing the size calls of every later
            // test, which expect status 1.
            save(set(item, "sincronizar", (short) 0));
        }
    }

    @Test
    public void unknownKeyAnswersStatusZeroWithoutData() throws Exception {
        // An unknown key gives status 0 and a JSON null instead of package data.
        JsonNode r = json(get("/rest/mobile/getDataPackage/" + T0 + "&t_chave_inexistente&0&10"));
        assertEquals(0, r.get("codStatus").asInt());
        assertTrue(r.get("zipFileData").isNull());
    }

    /**
     * Keeps only the keys with the given prefix, leaving out the items other tests saved, mapped
     * to their counted size.
     */
    Map<String, Long> sizes(long lastSinc, String prefixo) throws Exception {
        Map<String, Long> ret = new HashMap<>();
        for (JsonNode d : json(get("/rest/mobile/getDataPackageSize/" + lastSinc)).get("packageDetais")) {
            if (d.get("keyName").asText().startsWith(prefixo)) {
                ret.put(d.get("keyName").asText(), d.get("size").asLong());
            }
        }
        return ret;
    }

    /** Rows changed after T0 + 25_000, below the cut of the client test above. */
    @Test
    public void registersAndTheirUnitsAreCountedAsTheyAreSent() throws Exception {
        // One checked item per reader, keyed "t_cnt_" plus the reader name, so sizes can pick them
        // out.
        for (String reader : List.of("SincCliente", "SincUnidadeFatCliente", "SincFornecedor", "SincUnidadeFatFornecedor", "SincItemOrdemCompra", "SincGrupoPessoas")) {
            item("t_cnt_" + reader, reader);
        }
        UnidadeFederativa uf = ent(UnidadeFederativa.class, "sigla", "TR", "dataAtualizacao", at(-1));
        Cidade cidade = ent(Cidade.class, "descricao", "Cidade TR", "uf", uf, "dataAtualizacao", at(-1));
        // The cases covered: Cliente TR and its units without dates of their own, a client without
        // complement, a changed supplier, a supplier whose units change only through its changed
        // person, an unchanged supplier with one changed unit, items of a changed order and
        // changed items of an unchanged order, and equipment whose vehicle changed.
        GrupoPessoas grupo = ent(GrupoPessoas.class);
        Cliente cliente = ent(Cliente.class, "financeiro", ent(ClienteFinanceiro.class), "pessoa", ent(Pessoa.class, "nome", "Cliente TR", "grupoPessoas", grupo,
                "complemento", ent(Complemento.class), "endereco", ent(Endereco.class, "cidade", cidade), "dataAtualizacao", at(25_001)));
        Cliente semComplemento = ent(Cliente.class, "pessoa", ent(Pessoa.class, "nome", "Cliente sem complemento TR", "dataAtualizacao", at(25_001)));
        Pessoa fornecedor = ent(Pessoa.class, "nome", "Fornecedor TR", "complemento", ent(Complemento.class), "endereco", ent(Endereco.class, "cidade", cidade),
                "dataAtualizacao", at(25_001));
        Pessoa fornecedorSemComplemento = ent(Pessoa.class, "nome", "Fornecedor sem complemento TR", "dataAtualizacao", at(25_001));
        Fornecedor comUnidades = ent(Fornecedor.class, "pessoa", fornecedorSemComplemento);
        Pessoa fornecedorInalterado = ent(Pessoa.class, "nome", "Fornecedor inalterado TR");
        Fornecedor soUnidadeAlterada = ent(Fornecedor.class, "pessoa", fornecedorInalterado);
        UnidadeFatFornecedor unidade = ent(UnidadeFatFornecedor.class, "descricao", "Unidade TF 1", "fornecedor", comUnidades, "endereco", ent(Endereco.class, "cidade", cidade));
        StatusOrdemCompra aberta = ent(StatusOrdemCompra.class, "status", (short) 0), fechada = ent(StatusOrdemCompra.class, "status", (short) 1);
        CondicoesPagamento condicao = ent(CondicoesPagamento.class);
        Empresa empresa = ent(Empresa.class);
        OrdemCompra alterada = ent(OrdemCompra.class, "condicaoPagamento", condicao, "unidadeFatFornecedor", unidade, "statusOrdemCompra", aberta, "empresa", empresa,
                "dataAtualizacao", at(25_001));
        OrdemCompra encerrada = ent(OrdemCompra.class, "condicaoPagamento", condicao, "unidadeFatFornecedor", unidade, "statusOrdemCompra", fechada, "empresa", empresa);
        UnidadeMedida un = ent(UnidadeMedida.class, "sigla", "TR");
        Produto produto = ent(Produto.class, "nome", "Produto TR", "unidadeMedida", un);
        Veiculo veiculo = ent(Veiculo.class, "placa", "TRR1234", "dataAtualizacao", at(25_001));
        save(uf, cidade, grupo, cliente, semComplemento, fornecedor, fornecedorSemComplemento, comUnidades, fornecedorInalterado, soUnidadeAlterada, unidade,
                aberta, fechada, condicao, empresa, alterada, encerrada, un, produto, veiculo, ent(ClienteFaturamento.class, "cliente", cliente),
                ent(Fornecedor.class, "pessoa", fornecedor),
                ent(UnidadeFatCliente.class, "descricao", "Unidade TR 1", "cliente", cliente, "endereco", ent(Endereco.class, "cidade", cidade)),
                ent(UnidadeFatCliente.class, "descricao", "Unidade TR 2", "cliente", cliente, "endereco", ent(Endereco.class, "cidade", cidade)),
                ent(UnidadeFatCliente.class, "descricao", "Unidade TR 3", "cliente", semComplemento, "endereco", ent(Endereco.class, "cidade", cidade)),
                ent(UnidadeFatFornecedor.class, "descricao", "Unidade TF 2", "fornecedor", comUnidades, "endereco", ent(Endereco.class, "cidade", cidade)),
                ent(UnidadeFatFornecedor.class, "descricao", "Unidade TF 3", "fornecedor", soUnidadeAlterada, "endereco", ent(Endereco.class, "cidade", cidade),
                        "dataAtualizacao", at(25_001)),
                ent(ItemOrdemCompra.class, "observacoes", "Item TR", "ordemCompra", alterada, "produto", produto, "unidadeMedida", un,
                        "itemOrdemCompraLF", ent(ItemOrdemCompraLF.class)),
                ent(ItemOrdemCompra.class, "ordemCompra", encerrada, "produto", produto, "unidadeMedida", un, "itemOrdemCompraLF", ent(ItemOrdemCompraLF.class),
                        "dataAtualizacao", at(25_001)),
                ent(ItemOrdemCompra.class, "ordemCompra", encerrada, "produto", produto, "unidadeMedida", un, "itemOrdemCompraLF", ent(ItemOrdemCompraLF.class),
                        "dataAtualizacao", at(25_001)),
                ent(Equipamento.class, "nome", "Caminhao TR", "empresa", empresa, "veiculo", veiculo));

        StringBuilder enviados = new StringBuilder();
        // Each key's counted size must equal the rows its package returns, and all the rows are
        // concatenated for the name checks below.
        for (Map.Entry<String, Long> e : sizes(T0 + 25_000, "t_cnt_").entrySet()) {
            JsonNode rows = pack(T0 + 25_000, e.getKey(), 0, 100);
            assertEquals(e.getKey(), e.getValue().intValue(), rows.size());
            enviados.append(rows);
        }
        for (String nome : List.of("Cliente TR", "Unidade TR 1", "Unidade TR 2", "Unidade TR 3", "Fornecedor TR", "Unidade TF 1", "Unidade TF 2", "Unidade TF 3",
                "Item TR", "Caminhao TR")) {
            // Each name is matched in quotes, as a whole JSON string value.
            assertTrue(nome, enviados.toString().contains("\"" + nome + "\""));
        }
        JsonNode clientes = pack(T0 + 25_000, "t_cnt_SincCliente", 0, 100);
        // The client row must carry the id of the person's group as stored in the database, read
        // back with a positional query.
        assertEquals(consulta("select p.grupoPessoas.identificador from Pessoa p where p.nome = ?1", "Cliente TR").get(0),
                clientes.get(values(clientes, "nome").indexOf("Cliente TR")).get("idGrupoPessoas").asLong());
    }

    @Test
    public void eachPersonsBalancesComeInOnePageOfTheStatistics() throws Exception {
        item("t_estat", "SincEstatisticasPessoa");
        Pessoa emDia = ent(Pessoa.class, "nome", "Em dia TE"), devedor = ent(Pessoa.class, "nome", "Devedor TE");
        // The title of "Em dia TE" is due at T0 and that of "Devedor TE" is due yesterday, each
        // with an issue date of yesterday.
        Date ontem = new Date(System.currentTimeMillis() - 86_400_000L);
        save(emDia, devedor, ent(Titulo.class, "pessoa", emDia, "pagRec", (short) 0, "valor", 30.0, "dataEmissao", ontem, "dataVencimento", at(0)),
                ent(Titulo.class, "pessoa", devedor, "pagRec", (short) 0, "valor", 40.0, "dataEmissao", ontem, "dataVencimento", ontem));

        List<JsonNode> doDevedor = new ArrayList<>();
        // The statistics cover every person, not only this test's, so the package is read one row
        // at a time up to the counted size and filtered by the debtor's id.
        for (int i = 0; i < sizes(T0, "t_estat").get("t_estat"); i++) {
            pack(T0, "t_estat", i, 1).forEach(e -> {
                if (e.get("idCliente").asLong() == devedor.getIdentificador()) {
                    doDevedor.add(e);
                }
            });
        }
        // The debtor must appear in exactly one row, with both balances equal to its single 40.0
        // title.
        assertEquals(doDevedor.toString(), 1, doDevedor.size());
        assertEquals(40.0, doDevedor.get(0).get("saldoAberto").asDouble(), 0);
        assertEquals(40.0, doDevedor.get(0).get("saldoDevedor").asDouble(), 0);
    }

    @Test
    public void productsAreSentOnlyThroughAPriceTable() throws Exception {
        // "Sem tabela" changes after the cut but has no price table, so it must be left out. "Com
        // tabela" changes only through its two price rows, yet must appear once, with its unit's
        // sigla.
        item("t_pack_produto", "SincProduto");
        UnidadeMedida un = ent(UnidadeMedida.class, "sigla", "CX", "dataAtualizacao", at(-1));
        Especie especie = ent(Especie.class, "nome", "Especie TP", "dataAtualizacao", at(-1));
        SubEspecie sub = ent(SubEspecie.class, "nome", "Sub TP", "especie", especie, "dataAtualizacao", at(-1));
        Produto comTabela = ent(Produto.class, "nome", "Com tabela", "unidadeMedida", un, "especie", especie, "subEspecie", sub, "dataAtualizacao", at(-1));
        Produto semTabela = ent(Produto.class, "nome", "Sem tabela", "unidadeMedida", un, "especie", especie, "subEspecie", sub, "dataAtualizacao", at(100_002));
        TabelaPrecoBase tabela = ent(TabelaPrecoBase.class, "descricao", "Tabela TP", "dataAtualizacao", at(-1));
        TabelaPrecoBase outra = ent(TabelaPrecoBase.class, "descricao", "Outra TP", "dataAtualizacao", at(-1));
        save(un, especie, sub, comTabela, semTabela, tabela, outra,
                ent(TabelaPrecoBaseProduto.class, "produto", comTabela, "tabelaPrecoBase", tabela, "valorVenda", 2.5, "dataAtualizacao", at(100_001)),
                ent(TabelaPrecoBaseProduto.class, "produto", comTabela, "tabelaPrecoBase", outra, "valorVenda", 2.7, "dataAtualizacao", at(100_001)));

        JsonNode rows = pack(T0 + 100_000, "t_pack_produto", 0, 100);
        List<String> nomes = values(rows, "nome");
        assertTrue(nomes.toString(), nomes.contains("Com tabela") && !nomes.contains("Sem tabela"));
        assertEquals(nomes.indexOf("Com tabela"), nomes.lastIndexOf("Com tabela"));
        assertEquals("CX", rows.get(nomes.indexOf("Com tabela")).get("siglaUN").asText());
    }

    @Test
    public void gradesLeaveOutThePrincipalOne() throws Exception {
        // The grade changes after the cut. Of its two colors, only the non-principal one, with
        // gradePrincipal 0, is expected, under "descricao".
        item("t_pack_grade", "SincGradesProduto");
        UnidadeMedida un = ent(UnidadeMedida.class, "sigla", "PC", "dataAtualizacao", at(-1));
        Produto produto = ent(Produto.class, "nome", "Camiseta TG", "unidadeMedida", un, "dataAtualizacao", at(-1));
        ProdutoGrade grade = ent(ProdutoGrade.class, "produto", produto, "dataAtualizacao", at(200_001));
        Cor azul = ent(Cor.class, "nome", "Azul TG", "dataAtualizacao", at(-1));
        Cor branca = ent(Cor.class, "nome", "Branca TG", "dataAtualizacao", at(-1));
        TabelaPrecoBase tabela = ent(TabelaPrecoBase.class, "descricao", "Tabela TG", "dataAtualizacao", at(-1));
        save(un, produto, grade, azul, branca, tabela, ent(TabelaPrecoBaseProduto.class, "produto", produto, "tabelaPrecoBase", tabela, "dataAtualizacao", at(-1)),
                ent(GradeCor.class, "produtoGrade", grade, "cor", azul, "gradePrincipal", (short) 0, "qtdGradeRateio", 1.0, "dataAtualizacao", at(-1)),
                ent(GradeCor.class, "produtoGrade", grade, "cor", branca, "gradePrincipal", (short) 1, "dataAtualizacao", at(-1)));

        assertEquals(List.of("Azul TG"), values(pack(T0 + 200_000, "t_pack_grade", 0, 100), "descricao"));
    }

    @Test
    public void priceTableSendsItsValidityAsEpochMillis() throws Exception {
        item("t_pack_tabela", "SincTabelaPrecoBase");
        Date inicio = new Date(1_767_225_600_000L);
        Date fim = new Date(1_798_675_200_000L);
        Empresa empresa = ent(Empresa.class);
        save(empresa, ent(TabelaPrecoBase.class, "descricao", "Tabela TD", "dataInicial", inicio, "dataFinal", fim, "dataAtualizacao", at(300_001),
                "empresa", empresa));

        JsonNode row = pack(T0 + 300_000, "t_pack_tabela", 0, 100).get(0);
        assertEquals("Tabela TD", row.get("descricao").asText());
        // Validity dates must come back as the same epoch milliseconds as the saved Date values.
        assertEquals(inicio.getTime(), row.get("dataInicial").asLong());
        assertEquals(fim.getTime(), row.get("dataFinal").asLong());
    }

    @Test
    public void checklistItemsFollowTheChangesOfTheirModel() throws Exception {
        // The item of the changed model is sent although the item itself is old. The item changed
        // after the cut, whose model is old, is not.
        item("t_pack_item_checklist", "SincModeloCheckListItem");
        ModeloCheckList novo = ent(ModeloCheckList.class, "descricao", "Modelo novo", "dataAtualizacao", at(400_001));
        ModeloCheckList velho = ent(ModeloCheckList.class, "descricao", "Modelo velho", "dataAtualizacao", at(-1));
        save(novo, velho, ent(ModeloCheckListItem.class, "descricao", "Item do novo", "modeloCheckList", novo, "dataAtualizacao", at(-1)),
                ent(ModeloCheckListItem.class, "descricao", "Item do velho", "modeloCheckList", velho, "dataAtualizacao", at(400_002)));

        assertEquals(List.of("Item do novo"), values(pack(T0 + 400_000, "t_pack_item_checklist", 0, 100), "descricao"));
    }

    @Test
    public void titlesAndRentalContractsAreCountedAsTheyAreSent() throws Exception {
        // Three items whose keys share the "t_pack_" prefix with other tests, so the size loop
        // below also checks their keys.
        item("t_pack_titulo", "SincTitulos");
        item("t_pack_contrato", "SincContratos");
        item("t_pack_contrato_bem", "SincContratosBem");
        Date competencia = new Date(1_767_225_600_000L);
        Pessoa pessoa = ent(Pessoa.class, "nome", "Devedor TT", "complemento", ent(Complemento.class, "cnpj", "12345678909"));
        TipoDoc boleto = ent(TipoDoc.class, "descricao", "Boleto");
        ContratoLocacao novo = ent(ContratoLocacao.class, "numeroContrato", 501L, "valorTotalContrato", 900.0, "dataInicialVigencia", competencia, "dataAtualizacao", at(500_001));
        ContratoLocacao velho = ent(ContratoLocacao.class, "numeroContrato", 500L, "dataAtualizacao", at(-1));
        Equipamento ativo = ent(Equipamento.class);
        // Titles: 150.0 and 75.0 change after the cut, 10.0 does not, and 20.0 changes but has a
        // release record and is expected to be left out. Contracts 501 and 502 change after the
        // cut and 500 does not. Contract assets: 40.0 belongs to a changed contract, 60.0 changed
        // itself, and 5.0 neither.
        save(pessoa, boleto, novo, velho, ativo, ent(ContratoLocacao.class, "numeroContrato", 502L, "dataAtualizacao", at(500_002)),
                ent(Titulo.class, "pessoa", pessoa, "tipoDoc", boleto, "pagRec", (short) 0, "valor", 150.0, "dataCompetencia", competencia, "dataAtualizacao", at(500_001)),
                ent(Titulo.class, "pessoa", pessoa, "pagRec", (short) 0, "valor", 75.0, "dataAtualizacao", at(500_002)),
                ent(Titulo.class, "pessoa", pessoa, "pagRec", (short) 0, "valor", 10.0, "dataAtualizacao", at(-1)),
                ent(Titulo.class, "pessoa", pessoa, "pagRec", (short) 0, "valor", 20.0, "dataAtualizacao", at(500_003),
                        "liberacaoTitulos", new ArrayList<>(List.of(ent(LiberacaoTitulo.class)))),
                ent(ContratoLocacaoBem.class, "contratoLocacao", novo, "ativo", ativo, "valorTotal", 40.0, "dataAtualizacao", at(-1)),
                ent(ContratoLocacaoBem.class, "contratoLocacao", velho, "ativo", ativo, "valorTotal", 60.0, "dataAtualizacao", at(500_003)),
                ent(ContratoLocacaoBem.class, "contratoLocacao", velho, "ativo", ativo, "valorTotal", 5.0, "dataAtualizacao", at(-1)));

        // For every "t_pack_" key the counted size must match the rows its package returns.
        for (JsonNode d : json(get("/rest/mobile/getDataPackageSize/" + (T0 + 500_000))).get("packageDetais")) {
            if (d.get("keyName").asText().startsWith("t_pack_")) {
                assertEquals(d.toString(), d.get("size").asInt(), pack(T0 + 500_000, d.get("keyName").asText(), 0, 100).size());
            }
        }
        JsonNode titulos = pack(T0 + 500_000, "t_pack_titulo", 0, 100);
        // Rows are expected in save order. The first title carries the person's name and document,
        // the document type and the competence date as epoch milliseconds.
        assertEquals(List.of("150.0", "75.0"), values(titulos, "valor"));
        assertEquals("Devedor TT", titulos.get(0).get("nomePessoa").asText());
        assertEquals("12345678909", titulos.get(0).get("cpfCnpjPessoa").asText());
        assertEquals("Boleto", titulos.get(0).get("tipoDocumento").asText());
        assertEquals(competencia.getTime(), titulos.get(0).get("dataCompetencia").asLong());
        JsonNode contratos = pack(T0 + 500_000, "t_pack_contrato", 0, 100);
        assertEquals(List.of("501", "502"), values(contratos, "numeroContrato"));
        assertEquals(900.0, contratos.get(0).get("valorTotalContrato").asDouble(), 0);
        assertEquals(competencia.getTime(), contratos.get(0).get("dataInicialVigencia").asLong());
        assertEquals(List.of("40.0", "60.0"), values(pack(T0 + 500_000, "t_pack_contrato_bem", 0, 100), "valorTotal"));
    }

    @Test
    public void assetsAndColorGradesAreCountedAsTheyAreSent() throws Exception {
        // Second use of the "t_cnt_" prefix, with a cut far above the first one so earlier rows
        // are not counted.
        item("t_cnt_ativos", "SincAtivos");
        item("t_cnt_grade", "SincGradesProduto");
        Veiculo veiculo = ent(Veiculo.class, "placa", "TCA1B23", "dataAtualizacao", at(2_400_001));
        Empresa empresa = ent(Empresa.class);
        UnidadeMedida un = ent(UnidadeMedida.class, "sigla", "UC", "dataAtualizacao", at(-1));
        Produto produto = ent(Produto.class, "nome", "Camisa TC", "unidadeMedida", un, "dataAtualizacao", at(-1));
        ProdutoGrade grade = ent(ProdutoGrade.class, "produto", produto, "dataAtualizacao", at(-1));
        TabelaPrecoBase tabela = ent(TabelaPrecoBase.class, "descricao", "Tabela TC", "dataAtualizacao", at(-1));
        Cor azul = ent(Cor.class, "nome", "Azul TC", "dataAtualizacao", at(-1));
        Cor verde = ent(Cor.class, "nome", "Verde TC", "dataAtualizacao", at(-1));
        Cor branca = ent(Cor.class, "nome", "Branca TC", "dataAtualizacao", at(-1));
        // The equipment is dated at(-1) and is expected only because its vehicle changed after the
        // cut. Of the three changed colors, the principal one, branca, is expected to be left out.
        save(veiculo, empresa, ent(Equipamento.class, "nome", "Caminhao TC", "empresa", empresa, "veiculo", veiculo, "dataAtualizacao", at(-1)),
                un, produto, grade, tabela, azul, verde, branca,
                ent(TabelaPrecoBaseProduto.class, "produto", produto, "tabelaPrecoBase", tabela, "dataAtualizacao", at(-1)),
                ent(GradeCor.class, "produtoGrade", grade, "cor", azul, "gradePrincipal", (short) 0, "dataAtualizacao", at(2_400_002)),
                ent(GradeCor.class, "produtoGrade", grade, "cor", verde, "gradePrincipal", (short) 0, "dataAtualizacao", at(2_400_002)),
                ent(GradeCor.class, "produtoGrade", grade, "cor", branca, "gradePrincipal", (short) 1, "dataAtualizacao", at(2_400_002)));

        // The counts of registersAndTheirUnitsAreCountedAsTheyAreSent's items are also checked
        // again here, at this cut.
        for (Map.Entry<String, Long> e : sizes(T0 + 2_400_000, "t_cnt_").entrySet()) {
            assertEquals(e.getKey(), e.getValue().intValue(), pack(T0 + 2_400_000, e.getKey(), 0, 100).size());
        }
        assertEquals(List.of("TCA1B23"), values(pack(T0 + 2_400_000, "t_cnt_ativos", 0, 100), "placa"));
        assertEquals(List.of("Azul TC", "Verde TC"), values(pack(T0 + 2_400_000, "t_cnt_grade", 0, 100), "descricao"));
    }
}
