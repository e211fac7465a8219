/*
 * Checks that the Sintegra and SPED Fiscal services answer a JSON request with a hex-encoded,
 * compressed file whose first line carries the saved company and period. Each test saves a
 * company, wraps a period map in the request envelope, calls the service object directly and
 * unwraps the reply. A last test sends the wrong envelope version to both services.
 */
package com.fenrevio.basementorwebservices.webservices.cupomfiscal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fenrevio.basementor.model.vo.Complemento;
import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementor.model.vo.Pessoa;
import com.fenrevio.basementortools.tools.hexadecimal.ToolHexString;
import com.fenrevio.basementortools.tools.zip.ToolZipUtils;
import com.fenrevio.basementorwebservices.WebTestBase;
import com.fenrevio.basementorwebservices.webservices.cupomfiscal.webservices.arquivosfiscaissintegra.CupomSintegraWebService;
import com.fenrevio.basementorwebservices.webservices.cupomfiscal.webservices.arquivosfiscaisspedfiscal.CupomSpedFiscalWebService;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * The Sintegra and SPED requests of the till, on the classes as jaxws-rt creates them.
 */
public class CupomArquivosFiscaisWebServiceTest extends WebTestBase {

    private final ObjectMapper mapper = new ObjectMapper();

    /**
     * The envelope holds the inner message as a JSON string, not a nested object, so the message
     * map is serialised twice.
     */
    private String requisicao(int versao, Map<String, Object> mensagem) throws Exception {
        Map<String, Object> req = new HashMap<>();
        req.put("solicitacao", 1);
        req.put("versao", versao);
        req.put("mensagem", mapper.writeValueAsString(mensagem));
        return mapper.writeValueAsString(req);
    }

    private String arquivo(String resposta) throws Exception {
        JsonNode res = mapper.readTree(resposta);
        assertEquals(1, res.get("codStatus").asInt());
        // Status is checked first, so a refused request fails there rather than while decoding;
        // the payload is hex text that becomes bytes and is then decompressed to text.
        return ToolZipUtils.decompress(ToolHexString.decodeToByte(res.get("mensagem").asText()));
    }

    private Empresa empresa() {
        Complemento c = new Complemento();
        c.setCnpj("11222333000181");
        c.setInscEst("ISENTO");
        Pessoa p = new Pessoa();
        p.setNome("Loja Fiscal T13");
        p.setComplemento(c);
        Empresa e = new Empresa();
        e.setPessoa(p);
        // Saved in the order complement, person, company, so each row exists before the one that
        // refers to it and the company ends up with an identifier.
        save(c, p, e);
        return e;
    }

    /**
     * The two services name the company key differently, so the caller chooses it:
     * identificadorEmpresa for Sintegra, idEmpresa for SPED.
     */
    private Map<String, Object> periodo(String campoEmpresa, Empresa e) {
        Map<String, Object> m = new HashMap<>();
        m.put("dataInicial", "2026-11-01T12:00:00.000+0000");
        m.put("dataFinal", "2026-11-30T12:00:00.000+0000");
        m.put("gerarInventario", 0);
        m.put(campoEmpresa, e.getIdentificador());
        return m;
    }

    @Test
    public void sintegraDaEmpresaEPeriodo() throws Exception {
        Map<String, Object> m = periodo("identificadorEmpresa", empresa());
        m.put("naturezaOperacao", 3);
        m.put("finalidade", 1);

        // Records are split on CRLF; linhas[0] also serves as the assertion message, so a failure
        // prints the whole line.
        String[] linhas = arquivo(new CupomSintegraWebService().gerarArquivosSintegra(requisicao(2, m))).split("\r\n");

        assertTrue(linhas[0], linhas[0].startsWith("1011222333000181ISENTO        Loja Fiscal T13"));
        assertTrue(linhas[0], linhas[0].endsWith("2026110120261130331"));
    }

    @Test
    public void spedFiscalDaEmpresaEPeriodo() throws Exception {
        Map<String, Object> m = periodo("idEmpresa", empresa());
        m.put("versaoSped", 18);
        m.put("tipoArquivo", 0);
        m.put("tipoInventario", 0);

        String[] linhas = arquivo(new CupomSpedFiscalWebService().gerarArquivoSpedFiscal(requisicao(2, m))).split("\r\n");

        // The pipe-delimited opening record shows versaoSped 18 as 018, followed by the period
        // bounds in day-month-year digits, the company name and its tax number.
        assertTrue(linhas[0], linhas[0].startsWith("|0000|018|0|01112026|30112026|Loja Fiscal T13|11222333000181|"));
    }

    @Test
    public void versaoErradaERecusada() throws Exception {
        // The company is never saved, so its identifier is null; the expected reply is still only
        // the version error.
        String req = requisicao(1, periodo("idEmpresa", new Empresa()));
        for (String resposta : new String[]{new CupomSintegraWebService().gerarArquivosSintegra(req),
            new CupomSpedFiscalWebService().gerarArquivoSpedFiscal(req)}) {
            JsonNode res = mapper.readTree(resposta);
            assertEquals(0, res.get("codStatus").asInt());
            assertTrue(res.get("mensagem").asText().contains("Esperada: 2, recebida: 1"));
        }
    }
}
