/*
 * Turns a JSON list of received batches, each tied to a company CNPJ and carrying its own entries,
 * into managerial accounting log entities, stores them and answers with a JSON summary per stored
 * log. Parsing and entity building run first, resolving cost centers, account plans and companies
 * through three maps that are reset at the start of each build and filled from Spring-managed
 * services on a miss. Storing then deletes any earlier log found for the same date and company
 * before saving the new logs that hold at least one entry. The summaries are built only from what
 * the save call returns.
 */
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

class UtilIntegradorLancGerencialReceive {

    /**
     * Lookup maps keyed by the received code or CNPJ; only found objects are stored, so a miss is
     * queried again on every later use.
     */
    public HashMap<String, CentroCusto> hashCentroCusto = new HashMap<>();
    public HashMap<String, PlanoContaGerencial> hashPlanoGerencial = new HashMap<>();
    public HashMap<String, Empresa> hashEmpresa = new HashMap<>();

    /**
     * Runs parse, build, replace-and-save, then summary in that order; an unknown account plan
     * code stops the whole request with ExceptionObjectNotFound before anything is deleted or
     * saved.
     */
    public String processarRequisicoes(String dados) throws ExceptionIO, ExceptionObjectNotFound {
        List<LogLancGerencialTemp> lancamentosJson = ToolJson.readJsonList(dados, LogLancGerencialTemp.class);
        if ((lancamentosJson != null) && (!lancamentosJson.isEmpty())) {
            List<LogRecLancCtbGerencial> novosLogs = gerarLancamentosCtbGerenciaisASerSalvos(lancamentosJson);
            List<LogRecLancCtbGerencial> logsRecebimentosSalvos = salvarNovosLancamentos(novosLogs);
            List<LogSincLancGerencialTemp> logsSincronizacao = gerarLogsSincronizacao(logsRecebimentosSalvos);
            return ToolJson.toJsonList(logsSincronizacao, LogSincLancGerencialTemp.class);
        }
        return null;

    }

    /**
     * Resetting the maps here means each build starts with no cached lookups, even when the same
     * helper instance is reused.
     */
    public List<LogRecLancCtbGerencial> gerarLancamentosCtbGerenciaisASerSalvos(List<LogLancGerencialTemp> logs) throws ExceptionIO, ExceptionObjectNotFound {
        hashCentroCusto = new HashMap<>();
        hashPlanoGerencial = new HashMap<>();
        hashEmpresa = new HashMap<>();
        List<LogRecLancCtbGerencial> novosLogs = new ArrayList<>();
        for (LogLancGerencialTemp log : logs) {
            LogRecLancCtbGerencial novoLog = new LogRecLancCtbGerencial();
            novoLog.setCnpjEmpresa(log.getCnpjEmpresa());
            // The batch company is fetched directly rather than through getEmpresa, so it is
            // queried even if cached, but a found company is still stored for the entries below.
            novoLog.setEmpresa(findEmpresaPorCnpj(log.getCnpjEmpresa()));
            novoLog.setDataCadastro(ToolDate.strToDate(log.getDataCadastro()));
            // This count is later the filter for saving: a batch whose list is empty gets zero and
            // is not stored.
            novoLog.setNrLancamentos(log.getLancamentos().size());
            for (TituloTemp lancamentoRecebido : log.getLancamentos()) {
                LancamentoCtbGerencial lancamento = new LancamentoCtbGerencial();
                // A blank or unknown cost center code leaves the entry with a null cost center
                // instead of failing.
                lancamento.setCentroCusto(getCentroCusto(lancamentoRecebido.getCentroCusto()));
                // Unlike cost center and company, a missing account plan throws and aborts the
                // whole build.
                lancamento.setPlanoContaGerencial(getPlanoContaGerencial(lancamentoRecebido.getPlanoContaGerencial()));
                lancamento.setDataCadastro(ToolDate.strToDate(lancamentoRecebido.getDataCadastro()));
                lancamento.setDataPrevista(ToolDate.strToDate(lancamentoRecebido.getDataPrevista()));
                lancamento.setDebCred(lancamentoRecebido.getDebCred());
                // Each entry resolves its own company from its own CNPJ, which may differ from the
                // batch company set above.
                lancamento.setEmpresa(getEmpresa(lancamentoRecebido.getCnpjEmpresa()));
                lancamento.setGerado(lancamentoRecebido.getGerado());
                lancamento.setHistorico(lancamentoRecebido.getHistorico());
                // The sender's identifier is kept as the origin id of the stored entry.
                lancamento.setIdLancOrigem(lancamentoRecebido.getIdentificador());
                lancamento.setProvRealizado(lancamentoRecebido.getProvRealizado());
                lancamento.setTipoLancamento(lancamentoRecebido.getTipoLancamento());
                lancamento.setValor(lancamentoRecebido.getValor());
                novoLog.getLancamentos().add(lancamento);
            }
            novosLogs.add(novoLog);
        }
        return novosLogs;
    }

    /**
     * Returns null for null or blank codes and for codes the service does not find; a cached hit
     * returns without querying.
     */
    private CentroCusto getCentroCusto(String codigoCentroCusto) {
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
        CentroCusto c = ConfApplicationContext.getBean(ServiceCentroCusto.class).findByCodigo(codigoCentroCusto);
        if (c != null) {
            hashCentroCusto.put(codigoCentroCusto, c);
        }
        return c;
    }

    /**
     * Null, blank or unknown codes all end in ExceptionObjectNotFound for the account plan, so
     * callers never get null here.
     */
    private PlanoContaGerencial getPlanoContaGerencial(String codigoPlanoContaGerencial) throws ExceptionObjectNotFound {
        PlanoContaGerencial plano = null;
        if ((codigoPlanoContaGerencial != null) && (codigoPlanoContaGerencial.trim().length() > 0)) {
            if (hashPlanoGerencial.get(codigoPlanoContaGerencial) != null) {
                return hashPlanoGerencial.get(codigoPlanoContaGerencial);
            }
            plano = findPlanoContaGerencialPorCodigo(codigoPlanoContaGerencial);
        }
        if (plano == null) {
            throw new ExceptionObjectNotFound(EnumExcepObjectNotFound.PLANO_CONTA_GERENCIAL);
        }
        return plano;
    }

    private PlanoContaGerencial findPlanoContaGerencialPorCodigo(String codigoPlanoContaGerencial) {
        PlanoContaGerencial plano = ConfApplicationContext.getBean(ServicePlanoContaGerencial.class).findByCodigo(codigoPlanoContaGerencial);
        if (plano != null) {
            hashPlanoGerencial.put(codigoPlanoContaGerencial, plano);
        }
        return plano;
    }

    /**
     * Same pattern as the cost center lookup: null or blank CNPJ and unknown CNPJ both give null.
     */
    private Empresa getEmpresa(String cnpjEmpresa) {
        Empresa empresa = null;
        if ((cnpjEmpresa != null) && (cnpjEmpresa.trim().length() > 0)) {
            if (hashEmpresa.get(cnpjEmpresa) != null) {
                return hashEmpresa.get(cnpjEmpresa);
            }
            empresa = findEmpresaPorCnpj(cnpjEmpresa);
        }

        return empresa;
    }

    private Empresa findEmpresaPorCnpj(String cnpjEmpresa) {
        Empresa empresa = ConfApplicationContext.getBean(ServiceEmpresa.class).findByCnpj(cnpjEmpresa);
        if (empresa != null) {
            hashEmpresa.put(cnpjEmpresa, empresa);
        }
        return empresa;
    }

    /**
     * Deleting before saving lets a batch resent for the same date and company replace the earlier
     * stored log rather than sit beside it.
     */
    private List<LogRecLancCtbGerencial> salvarNovosLancamentos(List<LogRecLancCtbGerencial> novosLogs) {
        //Verificar se já existe recebimentos salvo no mesmo dia, se existir excluir todo o recebimento.
        verificarEExcluirLogsRecebimentosSalvos(novosLogs);
        //Salvar
        return salvarLogsELancamentosNovos(novosLogs);
    }

    /**
     * Old logs are gathered for every batch first and removed in one delete call; each batch with
     * a match adds one entry, and batches later skipped for having zero entries still have their
     * earlier log removed.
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
            ConfApplicationContext.getBean(ServiceLogRecLancCtbGerencial.class).delete(logsASeremExcluidos);
        }
    }

    private LogRecLancCtbGerencial findLogsRecebimentosSalvos(Date dataCadastro, Empresa empresa) {
        return ConfApplicationContext.getBean(ServiceLogRecLancCtbGerencial.class).findLog(dataCadastro, empresa);
    }

    /**
     * For example, batches with 2, 0 and 5 entries give a list of two logs to save; the saved list
     * returned by the service feeds the summaries.
     */
    private List<LogRecLancCtbGerencial> salvarLogsELancamentosNovos(List<LogRecLancCtbGerencial> listaLogs) throws ExceptionDatabase {
        List<LogRecLancCtbGerencial> novosLogs = new ArrayList<>();
        for (LogRecLancCtbGerencial l : listaLogs) {
            if (l.getNrLancamentos() > 0) {
                novosLogs.add(l);
            }
        }
        return ConfApplicationContext.getBean(ServiceLogRecLancCtbGerencial.class).saveOrUpdate(novosLogs);
    }

    /**
     * Each summary carries the CNPJ, the date turned back into text and the entry count taken from
     * the saved log's list, so it reflects what was stored.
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
