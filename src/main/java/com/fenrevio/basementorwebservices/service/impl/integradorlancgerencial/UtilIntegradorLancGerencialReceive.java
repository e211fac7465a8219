package com.fenrevio.basementorwebservices.service.impl.integradorlancgerencial;

import com.fenrevio.basementor.model.vo.CentroCusto;
import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementor.model.vo.LancamentoCtbGerencial;
import com.fenrevio.basementor.model.vo.LogRecLancCtbGerencial;
import com.fenrevio.basementor.model.vo.PlanoContaGerencial;
import com.fenrevio.basementorexceptions.exceptions.impl.database.ExceptionDatabase;
import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementorexceptions.exceptions.impl.objectnotfound.EnumExcepObjectNotFound;
import com.fenrevio.basementorexceptions.exceptions.impl.objectnotfound.ExceptionObjectNotFound;
import com.fenrevio.basementorservice.service.interfaces.ServiceCentroCusto;
import com.fenrevio.basementorservice.service.interfaces.ServiceEmpresa;
import com.fenrevio.basementorservice.service.interfaces.ServiceLogRecLancCtbGerencial;
import com.fenrevio.basementorservice.service.interfaces.ServicePlanoContaGerencial;
import com.fenrevio.basementorspringcontext.ConfApplicationContext;
import com.fenrevio.basementortools.tools.date.ToolDate;
import com.fenrevio.basementortools.tools.json.ToolJson;
import com.fenrevio.basementorwebservices.model.integradorlancgerencial.LogLancGerencialTemp;
import com.fenrevio.basementorwebservices.model.integradorlancgerencial.LogSincLancGerencialTemp;
import com.fenrevio.basementorwebservices.model.integradorlancgerencial.TituloTemp;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Turns a JSON batch of received entries into persisted logs and answers with one summary per
 * saved log. Caches live only for one batch.
 */
class UtilIntegradorLancGerencialReceive {

    public HashMap<String, CentroCusto> hashCentroCusto = new HashMap<>();
    public HashMap<String, PlanoContaGerencial> hashPlanoGerencial = new HashMap<>();
    public HashMap<String, Empresa> hashEmpresa = new HashMap<>();

    /**
     * Returns null, not an empty JSON list, when the payload parses to null or to no items.
     */
    public String processarRequisicoes(String dados) throws ExceptionIO, ExceptionObjectNotFound {
        List<LogLancGerencialTemp> lancamentosJson = ToolJson.readJsonList(dados, LogLancGerencialTemp.class);
        if ((lancamentosJson != null) && (!lancamentosJson.isEmpty())) {
            List<LogRecLancCtbGerencial> novosLogs = gerarLancamentosCtbGerenciaisASerSalvos(lancamentosJson);
            List<LogRecLancCtbGerencial> logsRecebimentosSalvos = salvarNovosLancamentos(novosLogs);
            List<LogSincLancGerencialTemp> logsSincronizacao = gerarLogsSincronizacao(logsRecebimentosSalvos);
            String logs = ToolJson.toJsonList(logsSincronizacao, LogSincLancGerencialTemp.class);
            return logs;
        }
        return null;

    }

    /**
     * The three caches are reset here so codes resolved in an earlier batch are looked up again.
     * Throws ExceptionObjectNotFound on the first entry whose management account code is blank or
     * unknown, aborting the whole batch.
     */
    public List<LogRecLancCtbGerencial> gerarLancamentosCtbGerenciaisASerSalvos(List<LogLancGerencialTemp> logs) throws ExceptionIO, ExceptionObjectNotFound {
        hashCentroCusto = new HashMap<>();
        hashPlanoGerencial = new HashMap<>();
        hashEmpresa = new HashMap<>();
        List<LogRecLancCtbGerencial> novosLogs = new ArrayList<>();
        for (LogLancGerencialTemp log : logs) {
            LogRecLancCtbGerencial logTemp = new LogRecLancCtbGerencial();
            logTemp.setCnpjEmpresa(log.getCnpjEmpresa());
            // Looks up the company directly, bypassing the cache check, though the result is still
            // stored in the cache.
            logTemp.setEmpresa(findEmpresaPorCnpj(log.getCnpjEmpresa()));
            logTemp.setDataCadastro(ToolDate.strToDate(log.getDataCadastro()));
            // Counted before the loop; it equals the list size, and a log with zero entries is
            // later left unsaved.
            logTemp.setNrLancamentos(log.getLancamentos().size());
            for (TituloTemp l : log.getLancamentos()) {
                LancamentoCtbGerencial ll = new LancamentoCtbGerencial();
                ll.setCentroCusto(setCentroCusto(l.getCentroCusto()));
                ll.setPlanoContaGerencial(setPlanoContaGerencial(l.getPlanoContaGerencial()));
                ll.setDataCadastro(ToolDate.strToDate(l.getDataCadastro()));
                ll.setDataPrevista(ToolDate.strToDate(l.getDataPrevista()));
                ll.setDebCred(l.getDebCred());
                ll.setEmpresa(setEmpresa(l.getCnpjEmpresa()));
                ll.setGerado(l.getGerado());
                ll.setHistorico(l.getHistorico());
                ll.setIdLancOrigem(l.getIdentificador());
                ll.setProvRealizado(l.getProvRealizado());
                ll.setTipoLancamento(l.getTipoLancamento());
                ll.setValor(l.getValor());
                logTemp.getLancamentos().add(ll);
            }
            novosLogs.add(logTemp);
        }
        return novosLogs;
    }

    /**
     * Blank or unknown cost centre codes yield null rather than an error; only found centres are
     * cached, so an unknown code is queried again each time it appears.
     */
    private CentroCusto setCentroCusto(String codigoCentroCusto) {
        CentroCusto c = null;
        if ((codigoCentroCusto != null) && (codigoCentroCusto.trim().length() > 0)) {
            if (hashCentroCusto.get(codigoCentroCusto) != null) {
                return hashCentroCusto.get(codigoCentroCusto);
            }
            c = findCentroCustoPorCodigo(codigoCentroCusto);
        }

        return c;
    }

    private CentroCusto findCentroCustoPorCodigo(String codigoCentroCusto) {
        CentroCusto c = ((ServiceCentroCusto) ConfApplicationContext.getBean(ServiceCentroCusto.class)).findByCodigo(codigoCentroCusto);
        if (c != null) {
            hashCentroCusto.put(codigoCentroCusto, c);
        }
        return c;
    }

    /**
     * Unlike cost centre and company, a missing or unknown account code is fatal: null and blank
     * codes also throw.
     */
    private PlanoContaGerencial setPlanoContaGerencial(String codigoPlanoContaGerencial) throws ExceptionObjectNotFound {
        PlanoContaGerencial c = null;
        if ((codigoPlanoContaGerencial != null) && (codigoPlanoContaGerencial.trim().length() > 0)) {
            if (hashPlanoGerencial.get(codigoPlanoContaGerencial) != null) {
                return hashPlanoGerencial.get(codigoPlanoContaGerencial);
            }
            c = findPlanoContaGerencialPorCodigo(codigoPlanoContaGerencial);
        }
        if (c == null) {
            throw new ExceptionObjectNotFound(EnumExcepObjectNotFound.PLANO_CONTA_GERENCIAL);
        }
        return c;
    }

    private PlanoContaGerencial findPlanoContaGerencialPorCodigo(String codigoPlanoContaGerencial) {
        PlanoContaGerencial c = ((ServicePlanoContaGerencial) ConfApplicationContext.getBean(ServicePlanoContaGerencial.class)).findByCodigo(codigoPlanoContaGerencial);
        if (c != null) {
            hashPlanoGerencial.put(codigoPlanoContaGerencial, c);
        }
        return c;
    }

    /**
     * Null or blank CNPJ yields null; unknown CNPJs are not cached and are queried each time.
     */
    private Empresa setEmpresa(String cnpjEmpresa) {
        Empresa c = null;
        if ((cnpjEmpresa != null) && (cnpjEmpresa.trim().length() > 0)) {
            if (hashEmpresa.get(cnpjEmpresa) != null) {
                return hashEmpresa.get(cnpjEmpresa);
            }
            c = findEmpresaPorCnpj(cnpjEmpresa);
        }

        return c;
    }

    private Empresa findEmpresaPorCnpj(String cnpjEmpresa) {
        Empresa c = ((ServiceEmpresa) ConfApplicationContext.getBean(ServiceEmpresa.class)).findByCnpj(cnpjEmpresa);
        if (c != null) {
            hashEmpresa.put(cnpjEmpresa, c);
        }
        return c;
    }

    private List<LogRecLancCtbGerencial> salvarNovosLancamentos(List<LogRecLancCtbGerencial> novosLogs) {
        //Verificar se já existe recebimentos salvo no mesmo dia, se existir excluir todo o recebimento.
        verificarEExcluirLogsRecebimentosSalvos(novosLogs);
        //Salvar
        List<LogRecLancCtbGerencial> logsSalvos = salvarLogsELancamentosNovos(novosLogs);
        return logsSalvos;
    }

    /**
     * For each incoming log, an existing log with the same registration date and company is
     * collected, then all are deleted in one call before saving, so a resent day replaces the
     * earlier one. Deletion happens even for incoming logs with no entries, which are not saved
     * afterwards.
     */
    private void verificarEExcluirLogsRecebimentosSalvos(List<LogRecLancCtbGerencial> logs) {
        List<LogRecLancCtbGerencial> logsASeremExcluidos = new ArrayList<>();
        for (LogRecLancCtbGerencial log : logs) {
            LogRecLancCtbGerencial logOld = findLogsRecebimentosSalvos(log.getDataCadastro(), log.getEmpresa());
            if (logOld != null) {
                logsASeremExcluidos.add(logOld);
            }
        }
        if (!logsASeremExcluidos.isEmpty()) {
            ((ServiceLogRecLancCtbGerencial) ConfApplicationContext.getBean(ServiceLogRecLancCtbGerencial.class)).delete(logsASeremExcluidos);
        }
    }

    private LogRecLancCtbGerencial findLogsRecebimentosSalvos(Date dataCadastro, Empresa empresa) {
        LogRecLancCtbGerencial c = ((ServiceLogRecLancCtbGerencial) ConfApplicationContext.getBean(ServiceLogRecLancCtbGerencial.class)).findLog(dataCadastro, empresa);
        return c;
    }

    /**
     * Only logs with at least one entry are saved, so a day received empty removes the old log and
     * leaves none.
     */
    private List<LogRecLancCtbGerencial> salvarLogsELancamentosNovos(List<LogRecLancCtbGerencial> listaLogs) throws ExceptionDatabase {
        List<LogRecLancCtbGerencial> novosLogs = new ArrayList<>();
        for (LogRecLancCtbGerencial l : listaLogs) {
            if (l.getNrLancamentos() > 0) {
                novosLogs.add(l);
            }
        }
        novosLogs = ((ServiceLogRecLancCtbGerencial) ConfApplicationContext.getBean(ServiceLogRecLancCtbGerencial.class)).saveOrUpdate(novosLogs);
        return novosLogs;
    }

    /**
     * One summary per saved log, so skipped empty logs do not appear in the response. The count is
     * read from the saved list, not from the stored counter.
     */
    private List<LogSincLancGerencialTemp> gerarLogsSincronizacao(List<LogRecLancCtbGerencial> logsRecebimentosSalvos) {
        List<LogSincLancGerencialTemp> logsSinc = new ArrayList<>();
        for (LogRecLancCtbGerencial l : logsRecebimentosSalvos) {
            LogSincLancGerencialTemp logSinc = new LogSincLancGerencialTemp();
            logSinc.setCnpjEmpresa(l.getCnpjEmpresa());
            logSinc.setDataCadastro(ToolDate.dateToStr(l.getDataCadastro()));
            logSinc.setNrLancamentos(l.getLancamentos().size());
            logsSinc.add(logSinc);
        }
        return logsSinc;
    }

}
