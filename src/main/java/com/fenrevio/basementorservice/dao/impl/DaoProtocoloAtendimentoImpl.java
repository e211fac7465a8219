/*
 * Queries for service tickets behind the totem queue: the highest number issued, the open ticket
 * of a card or of a number, how many open tickets wait ahead of one, and the tickets called in a
 * period. Status is compared with FilaManager.ABERTO, so both classes rely on the same value.
 * Ticket numbers rise with each new ticket, which lets a lower number stand for an earlier place
 * in line.
 */
package com.fenrevio.basementorservice.dao.impl;

import com.fenrevio.basementor.model.vo.CartaoIdentContAcesso;
import com.fenrevio.basementor.model.vo.ProtocoloAtendimento;
import com.fenrevio.basementor.model.vo.SubSetorEmpresa;
import com.fenrevio.basementor.model.vo.TipoPessoaContAcesso;
import com.fenrevio.basementorservice.dao.DaoGenericImpl;
import com.fenrevio.basementorservice.dao.interfaces.DaoProtocoloAtendimento;
import com.fenrevio.basementorservice.impl.touchaccess.FilaManager;

import java.util.Date;
import java.util.List;

import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
@Transactional
public class DaoProtocoloAtendimentoImpl extends DaoGenericImpl<ProtocoloAtendimento> implements DaoProtocoloAtendimento {

    /**
     * The maximum is taken over tickets of every status, so cancelled numbers are not issued
     * again. With no tickets at all, the projection yields null.
     */
    @Override
    public Long getUltimoNumeroProtocolo() {
        return (Long) criteria().setProjection(Projections.max("numeroProtocolo")).uniqueResult();
    }

    /**
     * Only a ticket whose status equals ABERTO is found; cancelled ones are ignored.
     */
    @Override
    public ProtocoloAtendimento findAbertoByCartao(CartaoIdentContAcesso cartao) {
        return first(criteria()
                .add(Restrictions.eq("cartao", cartao))
                .add(Restrictions.eq("status", FilaManager.ABERTO)));
    }

    /**
     * A number whose ticket was cancelled is not found here, which is what makes a repeated cancel
     * in FilaManager return null.
     */
    @Override
    public ProtocoloAtendimento findAbertoByNumero(Long numeroProtocolo) {
        return first(criteria()
                .add(Restrictions.eq("numeroProtocolo", numeroProtocolo))
                .add(Restrictions.eq("status", FilaManager.ABERTO)));
    }

    /**
     * The open tickets of the same sub-sector, not yet called, that were opened before this one.
     */
    @Override
    public long countAguardandoAntes(ProtocoloAtendimento protocolo) {
        // A null dataInicioAtendimento marks a ticket not yet called. Example: with open, uncalled
        // tickets 5, 6 and 7 in the sub-sector, asking about ticket 8 gives 3.
        return (Long) criteria()
                .add(Restrictions.eq("subSetorUnidade", protocolo.getSubSetorUnidade()))
                .add(Restrictions.eq("status", FilaManager.ABERTO))
                .add(Restrictions.isNull("dataInicioAtendimento"))
                .add(Restrictions.lt("numeroProtocolo", protocolo.getNumeroProtocolo()))
                .setProjection(Projections.rowCount())
                .uniqueResult();
    }

    /**
     * The tickets of a sub-sector and person type, opened in [inicio, fim), that were called.
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<ProtocoloAtendimento> findChamados(SubSetorEmpresa subSetor, TipoPessoaContAcesso tipoPessoa, Date inicio, Date fim) {
        // fim is excluded, so two consecutive midnights cover exactly one day. A set
        // dataInicioAtendimento marks a called ticket whatever its status.
        return criteria()
                .add(Restrictions.eq("subSetorUnidade", subSetor))
                .add(Restrictions.eq("tipoPessoa", tipoPessoa))
                .add(Restrictions.ge("dataAtendimento", inicio))
                .add(Restrictions.lt("dataAtendimento", fim))
                .add(Restrictions.isNotNull("dataInicioAtendimento"))
                .list();
    }
}
