/*
 * Answers a customer user's query for service records. It resolves the system user from the
 * request and its company CNPJs. If a user is found, it loads that user's service records using
 * the last query log, loads the tickets not linked to a service record, and saves a new query log
 * stamped with the start time. Both row lists are merged and turned into TEMPResumoAtendimento
 * objects; each one is filled with its log entries, and each log entry with its tasks, through
 * further service calls. Rows are untyped maps read by column name and cast, so column types must
 * match the casts.
 */
package com.fenrevio.basementorwebservices.service.impl.relpessoacontato;

import com.fenrevio.basementor.model.vo.LogConsultaAtendimentos;
import com.fenrevio.basementor.model.vo.UsuarioClienteContSistemas;
import com.fenrevio.basementorexceptions.exceptions.impl.invaliddata.ExceptionInvalidData;
import com.fenrevio.basementorservice.service.interfaces.ServiceLogConsultaAtendimentos;
import com.fenrevio.basementorservice.service.interfaces.ServiceRelPessoaContato;
import com.fenrevio.basementorservice.service.interfaces.ServiceTicketAtendTouch;
import com.fenrevio.basementorspringcontext.ConfApplicationContext;
import com.fenrevio.basementortools.tools.string.ToolString;
import com.fenrevio.touchvomodel.webservices.touch.input.TEMPResumoAtendimento;
import com.fenrevio.touchvomodel.webservices.touch.input.TEMPUsuario;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class AuxConsultaAtendimentos {

    /**
     * Version stamped on every summary that buildResp builds.
     */
    private final int VERSAO_TICKET = 2;
    /**
     * The services are fetched from the Spring context when an instance is constructed, so the
     * context must already be running.
     */
    private ServiceLogConsultaAtendimentos serviceLogConsultaAtendimentos = ConfApplicationContext.getBean(ServiceLogConsultaAtendimentos.class);
    private ServiceRelPessoaContato serviceRelPessoaContato = ConfApplicationContext.getBean(ServiceRelPessoaContato.class);
    private ServiceTicketAtendTouch serviceTicketAtendTouch = ConfApplicationContext.getBean(ServiceTicketAtendTouch.class);

    public List<TEMPResumoAtendimento> consultaAtendimentos(TEMPUsuario consulta) throws ExceptionInvalidData {
        // Taken before the queries run, so the saved log carries the start time of this query.
        Date now = new Date();
        UsuarioClienteContSistemas user = getUsuarioClienteContSistemas(consulta);
        List<Map<String, Object>> atendimentos = new ArrayList<>();
        List<Map<String, Object>> ticketsNaoVinc = new ArrayList<>();
        // With no user, both lists stay empty and no log is saved, so the result is an empty list
        // rather than an error.
        if (user != null) {
            LogConsultaAtendimentos log = getLogUltimaConsulta(user);
            // The previous log is read before saveNovoLog runs, so it cannot be this call's own
            // log.
            atendimentos = serviceRelPessoaContato.getAtendimentos(user, log);

            ticketsNaoVinc = serviceTicketAtendTouch.getTicketsSemAtend(user);

            saveNovoLog(user, now);
        }

        // Tickets without a service record come after the service records in the response.
        atendimentos.addAll(ticketsNaoVinc);

        return buildResp(atendimentos);
    }

    private UsuarioClienteContSistemas getUsuarioClienteContSistemas(TEMPUsuario user) throws ExceptionInvalidData {
        // Passes the request itself along with its CNPJ list; ExceptionInvalidData from the lookup
        // reaches the caller.
        return new AuxRegistraUsuarioPessoa().getUsuarioCliente(user, user.getCnpjsEmpresas());
    }

    private void saveNovoLog(UsuarioClienteContSistemas user, Date now) {
        LogConsultaAtendimentos log = new LogConsultaAtendimentos();
        log.setDataConsulta(now);
        log.setUsuarioClienteContSistemas(user);
        serviceLogConsultaAtendimentos.saveOrUpdate(log);
    }

    /**
     * One service call per summary fetches its logs, and putTarefas makes one more per log. For
     * example, 3 summaries with 2 logs each make 3 + 6 = 9 calls.
     */
    private void putLogAtendimentos(TEMPResumoAtendimento ele) {
        List<Map<String, Object>> logs = serviceRelPessoaContato.getLogAtendimentos(ele.getNrProtocolo());
        for (Map<String, Object> h : logs) {
            // The casts expect exactly these Java types in the row map; a column returned as
            // another type throws ClassCastException.
            Long idLogAtendimento = (Long) h.get("ID_LOG_ATENDIMENTO");
            Date dataAgendamento = (Date) h.get("DATA_AGENDAMENTO");
            Short finalizado = (Short) h.get("FINALIZADO");
            Double tempoDispendido = (Double) h.get("TEMPO_DISPENDIDO");
            Date dataInicial = (Date) h.get("DATA_INICIAL");
            Date dataFinal = (Date) h.get("DATA_FINAL");
            Long idUsuario = (Long) h.get("ID_USUARIO");
            String usuario = (String) h.get("USUARIO");
            Long idUsuarioAgendamento = (Long) h.get("ID_USUARIO_AGENDAMENTO");
            String usuarioAgendamento = (String) h.get("USUARIO_AGENDAMENTO");

            TEMPResumoAtendimento.VOLogAtendimento el = new TEMPResumoAtendimento.VOLogAtendimento();

            el.setIdLogAtendimento(idLogAtendimento);
            // A null scheduling date leaves the element's own value untouched.
            if (dataAgendamento != null) {
                el.setDataAgendamento(dataAgendamento);
            }
            el.setFinalizado(finalizado);
            el.setTempoDispendido(tempoDispendido);
            el.setDataInicial(dataInicial);
            el.setDataFinal(dataFinal);
            el.setIdUsuario(idUsuario);
            el.setUsuario(usuario);
            el.setIdUsuarioAgendamento(idUsuarioAgendamento);
            el.setUsuarioAgendamento(usuarioAgendamento);
            putTarefas(el);
            ele.getLogAtendimentos().add(el);
        }
    }

    private void putTarefas(TEMPResumoAtendimento.VOLogAtendimento ele) {
        List<Map<String, Object>> tarefas = serviceRelPessoaContato.getTarefasLogAtendimento(ele.getIdLogAtendimento());
        for (Map<String, Object> h : tarefas) {
            Long idTarefa = (Long) h.get("ID_TAREFA");
            String tarefa = (String) h.get("TAREFA");

            TEMPResumoAtendimento.VOTarefa el = new TEMPResumoAtendimento.VOTarefa();

            el.setIdTarefa(idTarefa);
            el.setDescricao(tarefa);
            ele.getTarefas().add(el);
        }
    }

    /**
     * Builds one summary per row, keeping row order.
     */
    private List<TEMPResumoAtendimento> buildResp(List<Map<String, Object>> atendimentos) {
        List<TEMPResumoAtendimento> ret = new LinkedList<>();
        for (Map<String, Object> h : atendimentos) {
            Long nrProtocolo = (Long) h.get("NR_PROTOCOLO");
            Date dataPrevista = (Date) h.get("DATA_PREVISTA");
            Date dataAtendimento = (Date) h.get("DATA_ATENDIMENTO");
            String usuarioResp = (String) h.get("USUARIO_RESPONSAVEL");
            // FINALIZADO and ID_NODO are read as Number, so any numeric column type fits; a null
            // FINALIZADO becomes 0 and a null ID_NODO stays null.
            Number finalizado = (Number) h.get("FINALIZADO");
            Number idNodo = (Number) h.get("ID_NODO");
            String solucao = (String) h.get("SOLUCAO");
            String assunto = (String) h.get("ASSUNTO");
            // Cleaned before use in both the description and the solucao field.
            solucao = ToolString.clearSpecialCharacXMLFile(solucao);
            assunto = ToolString.clearSpecialCharacXMLFile(assunto);

            TEMPResumoAtendimento rel = new TEMPResumoAtendimento();
            rel.setVersaoTicket(VERSAO_TICKET);

            rel.setNrProtocolo(nrProtocolo);
            rel.setDataPrevista(dataPrevista);
            rel.setDataCadastro(dataAtendimento);
            rel.setUsuarioResp(usuarioResp);
            rel.setFinalizado(finalizado != null ? finalizado.shortValue() : (short) 0);
            rel.setIdNodo(idNodo != null ? idNodo.longValue() : null);
            // A null usuarioResp appears as the text null. The solution line is added only for
            // non-blank text; for example, usuarioResp "tec1" and solucao "ok" give "Consultor
            // Responsavel: tec1", a blank line, then "Solucao: ok".
            String descricao = "Consultor Responsavel: " + usuarioResp;
            descricao += "\n\n";
            if (solucao != null && solucao.trim().length() > 0) {
                descricao += "Solucao: " + solucao;
            }
            rel.setDescricao(descricao);
            rel.setAssunto(assunto);
            rel.setSolucao(solucao);
            // Called after all the summary fields are set; it appends logs and tasks to this
            // summary in place.
            putLogAtendimentos(rel);
            ret.add(rel);
        }
        return ret;
    }

    private LogConsultaAtendimentos getLogUltimaConsulta(UsuarioClienteContSistemas user) {
        return serviceLogConsultaAtendimentos.getLogUltimaConsulta(user);
    }
}
