/*
 * Reads service records (RelPessoaContato) for client-facing lists. Each query projects its fields
 * under upper-case aliases, and the inherited toHashList returns the rows as maps keyed by those
 * aliases. A record's logs and each log's tasks come from separate calls, chained first by
 * protocol number and then by log id. A new protocol number is read as one more than the larger
 * maximum of the records and the tickets.
 */
package com.fenrevio.basementorservice.service.impl;

import com.fenrevio.basementor.model.vo.LogConsultaAtendimentos;
import com.fenrevio.basementor.model.vo.RelPessoaContato;
import com.fenrevio.basementor.model.vo.UsuarioClienteContSistemas;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceRelPessoaContato;

import java.util.List;
import java.util.Map;

import org.hibernate.Query;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ServiceRelPessoaContatoImpl extends ServiceGenericImpl<RelPessoaContato> implements ServiceRelPessoaContato {

    /**
     * The user's service records, or, after a query, those changed since it.
     */
    @Override
    public List<Map<String, Object>> getAtendimentos(UsuarioClienteContSistemas usuario, LogConsultaAtendimentos ultimaConsulta) {
        // Left joins keep records that have no responsible user, no person on that user, or no
        // node; those columns come back null. The date condition is appended only when there is a
        // previous query, so the :desde parameter exists only then.
        Query q = query("select r.nrProtocolo as NR_PROTOCOLO, r.dataPrevista as DATA_PREVISTA, r.dataAtendimento as DATA_ATENDIMENTO,"
                + " pr.nome as USUARIO_RESPONSAVEL, r.finalizado as FINALIZADO, n.identificador as ID_NODO, r.solucao as SOLUCAO, r.assunto as ASSUNTO"
                + " from RelPessoaContato r left join r.usuarioResponsavel ur left join ur.pessoa pr left join r.nodo n"
                + " where r.usuarioClienteContSistemas = :usuario"
                + (ultimaConsulta == null ? "" : " and r.dataUltimaModificacao >= :desde")
                + " order by r.nrProtocolo").setParameter("usuario", usuario);
        // This must mirror the condition appended above, because Hibernate fails on a named
        // parameter that is missing from the query or present but left unbound. The >= keeps a
        // record changed at the exact instant of the last query.
        if (ultimaConsulta != null) {
            q.setParameter("desde", ultimaConsulta.getDataConsulta());
        }
        return toHashList(q);
    }

    @Override
    public List<Map<String, Object>> getLogAtendimentos(Long nrProtocolo) {
        // The inner join to the record drops logs without one. The user and scheduling-user joins
        // are left joins, so a log lacking either still appears with null ids and names. Rows are
        // ordered by log id, the value getTarefasLogAtendimento takes.
        return toHashList(query("select l.identificador as ID_LOG_ATENDIMENTO, l.dataAgendamento as DATA_AGENDAMENTO, l.finalizado as FINALIZADO,"
                + " l.tempoDispendido as TEMPO_DISPENDIDO, l.dataInicial as DATA_INICIAL, l.dataFinal as DATA_FINAL,"
                + " u.identificador as ID_USUARIO, pu.nome as USUARIO, ua.identificador as ID_USUARIO_AGENDAMENTO, pa.nome as USUARIO_AGENDAMENTO"
                + " from RelPessoaContatoLog l join l.relPessoaContato r left join l.usuario u left join u.pessoa pu"
                + " left join l.usuarioAgendamento ua left join ua.pessoa pa"
                + " where r.nrProtocolo = :nr order by l.identificador").setParameter("nr", nrProtocolo));
    }

    @Override
    public List<Map<String, Object>> getTarefasLogAtendimento(Long idLogAtendimento) {
        // The filter navigates from the task to its log's id, so only the tasks of that one log
        // are returned, in id order.
        return toHashList(query("select t.identificador as ID_TAREFA, t.descricao as TAREFA from RelPessoaContatoTarefa t"
                + " where t.relPessoaContatoLog.identificador = :id order by t.identificador").setParameter("id", idLogAtendimento));
    }

    /**
     * One above the highest protocol number of the service records and of the tickets, which
     * share the numbering.
     */
    @Override
    public Long findProximoNrProtocolo() {
        // Starting at 0 makes the first number 1 when both tables are empty.
        long max = 0;
        for (String entity : new String[]{"RelPessoaContato", "TicketAtendTouch"}) {
            // max() yields null on an empty table, hence the null check below. The entity name is
            // one of two fixed literals.
            Long nr = (Long) query("select max(e.nrProtocolo) from " + entity + " e").uniqueResult();
            if (nr != null && nr > max) {
                max = nr;
            }
        }
        // For example, a record maximum of 120 and a ticket maximum of 135 leave max at 135, so
        // 136 is returned.
        return max + 1;
    }

    @Override
    public RelPessoaContato getByNrProtocolo(Long nrProtocolo) {
        // Matches on the exact protocol number; first() of the generic service picks the result.
        return first(criteria().add(Restrictions.eq("nrProtocolo", nrProtocolo)));
    }
}
