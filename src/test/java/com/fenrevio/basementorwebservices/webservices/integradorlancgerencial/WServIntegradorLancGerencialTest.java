/*
 * Calls putDataPackage of WServIntegradorLancGerencial directly with version "1" and a JSON array
 * of logs, one per company and day, each holding managerial postings. The helpers write that JSON,
 * save companies reachable by CNPJ, and count the postings of each stored log. The tests check the
 * hex-encoded XML summary in the reply, that a new log replaces the company's log for the same
 * day, and that one unknown plan code refuses the whole package.
 */
package com.fenrevio.basementorwebservices.webservices.integradorlancgerencial;

import static org.junit.Assert.assertEquals;

import com.fenrevio.basementor.model.vo.CentroCusto;
import com.fenrevio.basementor.model.vo.Complemento;
import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementor.model.vo.Pessoa;
import com.fenrevio.basementor.model.vo.PlanoContaGerencial;
import com.fenrevio.basementortools.tools.hexadecimal.ToolHexString;
import com.fenrevio.basementorwebservices.WebTestBase;
import com.fenrevio.basementorwebservices.model.RespostaWebService;

import java.util.List;

import org.junit.Test;

public class WServIntegradorLancGerencialTest extends WebTestBase {

    /**
     * Builds one posting for cost centre I14-CC and the given plan code; valor is a double, so 4
     * is written as 4.0, and every posting carries identificador 1.
     */
    private static String lancamento(String cnpj, String planoGerencial, double valor) {
        return "{\"identificador\":1,\"debCred\":0,\"valor\":" + valor + ",\"historico\":\"h\",\"centroCusto\":\"I14-CC\","
                + "\"planoContaGerencial\":\"" + planoGerencial + "\",\"dataCadastro\":\"01/02/2031\",\"gerado\":0,"
                + "\"provRealizado\":1,\"tipoLancamento\":0,\"dataPrevista\":\"05/02/2031\",\"cnpjEmpresa\":\"" + cnpj + "\"}";
    }

    /**
     * One log: the date, the company CNPJ, and the postings joined into a JSON array.
     */
    private static String log(String cnpj, String... lancamentos) {
        return "{\"dataCadastro\":\"01/02/2031\",\"cnpjEmpresa\":\"" + cnpj + "\",\"lancamentos\":[" + String.join(",", lancamentos) + "]}";
    }

    /**
     * The company is reached only through the CNPJ in its Pessoa's Complemento, so each call saves
     * that whole chain.
     */
    private void empresa(String cnpj) {
        Complemento c = new Complemento();
        c.setCnpj(cnpj);
        Pessoa p = new Pessoa();
        p.setComplemento(c);
        Empresa e = new Empresa();
        e.setPessoa(p);
        save(c, p, e);
    }

    /** The number of postings of each log of the company, in the order saved. */
    @SuppressWarnings("unchecked")
    private List<Integer> postingsPerLog(String cnpj) {
        return (List<Integer>) consulta("select size(l.lancamentos) from LogRecLancCtbGerencial l where l.cnpjEmpresa = ?1 order by l.identificador", cnpj);
    }

    /**
     * The first package's reply counts postings per log, 2 and 1. A second package for the same
     * day and the first company must leave that company one log with one posting, and the other
     * company's log as it was.
     */
    @Test
    public void postingsOfADayReplaceThoseOfTheSameDayPerCompany() throws Exception {
        empresa("14000000000101");
        empresa("14000000000202");
        PlanoContaGerencial pg = new PlanoContaGerencial();
        pg.setCodigo("I14-PG");
        CentroCusto cc = new CentroCusto();
        cc.setCodigo("I14-CC");
        save(pg, cc);
        WServIntegradorLancGerencial ws = new WServIntegradorLancGerencial();

        RespostaWebService r = ws.putDataPackage("1", "[" + log("14000000000101", lancamento("14000000000101", "I14-PG", 10.5),
                lancamento("14000000000101", "I14-PG", 4)) + "," + log("14000000000202", lancamento("14000000000202", "I14-PG", 3)) + "]");
        assertEquals(1, r.getCodStatus());
        assertEquals("<mentor><status>1</status><descricao>Processado com sucesso.</descricao><conteudo>"
                + "[{\"dataCadastro\":\"01/02/2031\",\"cnpjEmpresa\":\"14000000000101\",\"nrLancamentos\":2},"
                + "{\"dataCadastro\":\"01/02/2031\",\"cnpjEmpresa\":\"14000000000202\",\"nrLancamentos\":1}]</conteudo></mentor>",
                ToolHexString.decodeToStr(r.getMensagem()));

        ws.putDataPackage("1", "[" + log("14000000000101", lancamento("14000000000101", "I14-PG", 7)) + "]");
        assertEquals(List.of(1), postingsPerLog("14000000000101"));
        assertEquals(List.of(1), postingsPerLog("14000000000202"));
    }

    /**
     * The plan code I14-NONE is never saved, so the reply is 0 with the plan message, and no log
     * is stored for the company.
     */
    @Test
    public void unknownManagementAccountRefusesTheWholePackage() {
        empresa("14000000000303");
        RespostaWebService r = new WServIntegradorLancGerencial().putDataPackage("1",
                "[" + log("14000000000303", lancamento("14000000000303", "I14-NONE", 1)) + "]");
        assertEquals(0, r.getCodStatus());
        assertEquals("Plano de conta gerencial não informado ou não encontrado.", r.getMensagem());
        assertEquals(List.of(), postingsPerLog("14000000000303"));
    }
}
