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
import com.fenrevio.basementor.model.vo.Endereco;
import com.fenrevio.basementor.model.vo.OpcoesSincMobileItem;
import com.fenrevio.basementor.model.vo.Pais;
import com.fenrevio.basementor.model.vo.Pessoa;
import com.fenrevio.basementor.model.vo.SituacaoPedidos;
import com.fenrevio.basementor.model.vo.UnidadeFatCliente;
import com.fenrevio.basementor.model.vo.UnidadeFederativa;
import com.fenrevio.basementortools.tools.hexadecimal.ToolHexString;
import com.fenrevio.basementorwebservices.WebTestBase;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.Test;
import org.springframework.transaction.support.TransactionTemplate;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The mobile download: package sizes and packages of the sync items. Rows carry change dates after
 * T0, far from the dates of other tests' rows.
 */
public class WebServiceLoadDataTest extends WebTestBase {

    private static final long T0 = 4_102_444_800_000L;
    private static final String IMPL = "com.fenrevio.basementorwebservices.service.impl.mobileloaddata.impl.";

    @Autowired
    private PlatformTransactionManager transactionManager;

    /** A new entity with the given properties (name, value, ...). */
    static <T> T ent(Class<T> type, Object... values) throws Exception {
        return set(type.getDeclaredConstructor().newInstance(), values);
    }

    static <T> T set(T e, Object... values) throws Exception {
        for (int i = 0; i < values.length; i += 2) {
            Field f = e.getClass().getDeclaredField((String) values[i]);
            f.setAccessible(true);
            f.set(e, values[i + 1]);
        }
        return e;
    }

    static Date at(long ms) {
        return new Date(T0 + ms);
    }

    OpcoesSincMobileItem item(String chave, String reader) throws Exception {
        OpcoesSincMobileItem item = ent(OpcoesSincMobileItem.class, "chave", chave, "classSincItem", reader == null ? null : IMPL + reader, "sincronizar", (short) 1);
        save(item);
        return item;
    }

    /** The rows of one key's package, unzipped from its hex answer. */
    JsonNode pack(long lastSinc, String chave, int inicial, int registros) throws Exception {
        JsonNode r = json(get("/rest/mobile/getDataPackage/" + lastSinc + "&" + chave + "&" + inicial + "&" + registros));
        assertEquals(r.toString(), 1, r.get("codStatus").asInt());
        ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(ToolHexString.decodeToByte(r.get("zipFileData").asText())));
        ZipEntry entry = zip.getNextEntry();
        assertEquals(chave, entry.getName());
        return new ObjectMapper().readTree(zip);
    }

    static List<String> values(JsonNode rows, String property) {
        List<String> ret = new ArrayList<>();
        rows.forEach(r -> ret.add(r.get(property).asText()));
        return ret;
    }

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
        item("t_pack_pais", "SincPais");
        save(ent(Pais.class, "descricao", "Velho", "dataAtualizacao", at(19_000)),
                ent(Pais.class, "descricao", "Brasil", "dataAtualizacao", at(20_001)),
                ent(Pais.class, "descricao", "Chile", "dataAtualizacao", at(20_002)));

        assertEquals(List.of("Brasil", "Chile"), values(pack(T0 + 20_000, "t_pack_pais", 0, 10), "pais"));
        assertEquals(List.of("Chile"), values(pack(T0 + 20_000, "t_pack_pais", 1, 10), "pais"));
    }

    @Test
    public void clientIsSentWhenOnlyItsBillingUnitChanged() throws Exception {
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
        assertEquals(0, pack(T0 + 30_002, "t_pack_cliente", 0, 10).size());
    }

    @Test
    public void itemWithoutClassFailsTheSizes() throws Exception {
        OpcoesSincMobileItem item = item("t_sem_classe", null);
        try {
            JsonNode r = json(get("/rest/mobile/getDataPackageSize/" + T0));
            assertEquals(0, r.get("codStatus").asInt());
            assertTrue(r.get("observacao").asText(), r.get("observacao").asText().startsWith("Item de sincroniza\u00e7\u00e3o mobile sem classe informada"));
        } finally {
            new TransactionTemplate(transactionManager).execute(s -> {
                sessionFactory.getCurrentSession().delete(item);
                return null;
            });
        }
    }

    @Test
    public void unknownKeyAnswersStatusZeroWithoutData() throws Exception {
        JsonNode r = json(get("/rest/mobile/getDataPackage/" + T0 + "&t_chave_inexistente&0&10"));
        assertEquals(0, r.get("codStatus").asInt());
        assertTrue(r.get("zipFileData").isNull());
    }
}
