/*
 * Runs the totem ticket queue as a lazily created singleton that keeps no queue state of its own.
 * Every answer comes from the database, through DaoProtocoloAtendimento and ServiceSetorUnidade
 * fetched from the Spring context at each use. Sectors are listed by testing each sub-sector's
 * aberto and pausado flags against SIM. A ticket is saved with status ABERTO and may later be set
 * to CANCELADO. The summary for a card combines its open ticket, its place in line and the day's
 * average wait.
 */
package com.fenrevio.basementorservice.impl.touchaccess;

import com.fenrevio.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.fenrevio.basementor.model.vo.CartaoIdentContAcesso;
import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementor.model.vo.OpTouchAccess;
import com.fenrevio.basementor.model.vo.PessoaContAcesso;
import com.fenrevio.basementor.model.vo.ProtocoloAtendimento;
import com.fenrevio.basementor.model.vo.SetorEmpresa;
import com.fenrevio.basementor.model.vo.SubSetorEmpresa;
import com.fenrevio.basementor.model.vo.TipoPessoaContAcesso;
import com.fenrevio.basementorexceptions.exceptions.impl.inativo.ExceptionInativo;
import com.fenrevio.basementorexceptions.exceptions.impl.invalidstate.ExceptionInvalidState;
import com.fenrevio.basementorservice.dao.interfaces.DaoProtocoloAtendimento;
import com.fenrevio.basementorservice.impl.touchaccess.model.TempEstatisticasProtAtendimento;
import com.fenrevio.basementorservice.service.interfaces.ServiceSetorUnidade;
import com.fenrevio.basementorspringcontext.ConfApplicationContext;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The live queue of the totems: the sectors and sub-sectors that take tickets now, the tickets
 * opened and cancelled in it, their numbers and waiting times. It starts itself on first use,
 * over the program's own data.
 */
public class FilaManager {

    /**
     * Status values stored on ProtocoloAtendimento. The DAO queries compare against ABERTO, so
     * changing it changes which tickets count as open.
     */
    public static final Short ABERTO = 0;
    public static final Short CANCELADO = 2;
    private static FilaManager instance;

    private FilaManager() {
    }

    /**
     * Synchronized so that two threads calling at once cannot create two instances.
     */
    public static synchronized FilaManager getInstance() {
        if (instance == null) {
            instance = new FilaManager();
        }
        return instance;
    }

    /**
     * Fetched from ConfApplicationContext on every call rather than stored, so the manager holds
     * no reference of its own to the bean.
     */
    private DaoProtocoloAtendimento daoProtocolo() {
        return ConfApplicationContext.getBean(DaoProtocoloAtendimento.class);
    }

    /**
     * A sector is kept only if at least one of its sub-sectors is open and not paused, so a sector
     * with no sub-sectors drops out.
     */
    public List<SetorEmpresa> getSetoresAbertosNaoPausados(Empresa empresa) {
        return ConfApplicationContext.getBean(ServiceSetorUnidade.class).findByEmpresa(empresa).stream()
                .filter(s -> !getSubSetoresAbertosNaoPausados(s).isEmpty())
                .collect(Collectors.toList());
    }

    public List<SubSetorEmpresa> getSubSetoresAbertosNaoPausados(SetorEmpresa setor) {
        return setor.getSubSetores().stream()
                .filter(s -> isAberto(s) && !isPausado(s))
                .collect(Collectors.toList());
    }

    /**
     * A null flag counts as not set: a sub-sector with aberto null is closed, and one with pausado
     * null is not paused.
     */
    private boolean isAberto(SubSetorEmpresa subSetor) {
        return (subSetor.getAberto() != null) && (subSetor.getAberto() == EnumConstantsMentorSimNao.SIM.value);
    }

    private boolean isPausado(SubSetorEmpresa subSetor) {
        return (subSetor.getPausado() != null) && (subSetor.getPausado() == EnumConstantsMentorSimNao.SIM.value);
    }

    /**
     * Opens a ticket with the next number. Where the options list only the open sub-sectors (as
     * the totem's lists do), a closed or paused sub-sector takes no ticket.
     */
    public synchronized ProtocoloAtendimento criarAbrirAtendimento(PessoaContAcesso pessoa, SubSetorEmpresa subSetor, TipoPessoaContAcesso tipoPessoa, CartaoIdentContAcesso cartao, OpTouchAccess opcoes) throws ExceptionInativo, ExceptionInvalidState {
        // A null listing option is treated like SIM, so the checks run unless the option holds
        // some other value. The closed check comes first, so a sub-sector that is both closed and
        // paused reports closed.
        if ((opcoes.getListarSomSubSetAbertos() == null) || (opcoes.getListarSomSubSetAbertos() == EnumConstantsMentorSimNao.SIM.value)) {
            if (!isAberto(subSetor)) {
                throw new ExceptionInativo("fila_subsetor_fechado", subSetor.getDescricao());
            }
            if (isPausado(subSetor)) {
                throw new ExceptionInvalidState("fila_subsetor_pausado", subSetor.getDescricao());
            }
        }
        // The next number is the highest ever issued plus one, e.g. 41 gives 42, and 1 when there
        // are none. The method is synchronized so two calls on this manager cannot read the same
        // maximum and save the same number.
        Long ultimo = daoProtocolo().getUltimoNumeroProtocolo();
        ProtocoloAtendimento prot = new ProtocoloAtendimento();
        prot.setNumeroProtocolo(ultimo == null ? 1 : ultimo + 1);
        // The opening time set here is what getTempoMedioEsp later subtracts from the call time.
        prot.setDataAtendimento(new Date());
        prot.setStatus(ABERTO);
        prot.setSubSetorUnidade(subSetor);
        prot.setTipoPessoa(tipoPessoa);
        prot.setPessoa(pessoa);
        prot.setCartao(cartao);
        return (ProtocoloAtendimento) daoProtocolo().saveOrUpdate(prot);
    }

    /**
     * Cancels the open ticket of this number; null when no open ticket has it.
     */
    public synchronized ProtocoloAtendimento cancelarAtendimento(Long numeroProtocolo) {
        // Only an open ticket is found, so cancelling the same number twice, or a number never
        // issued, returns null and changes nothing.
        ProtocoloAtendimento prot = daoProtocolo().findAbertoByNumero(numeroProtocolo);
        if (prot != null) {
            prot.setStatus(CANCELADO);
            daoProtocolo().saveOrUpdate(prot);
        }
        return prot;
    }

    /**
     * The average wait, in whole minutes, between opening and call of the tickets of this
     * sub-sector and person type opened on the day of data; 0 when none was called yet.
     */
    public int getTempoMedioEsp(SubSetorEmpresa subSetor, TipoPessoaContAcesso tipoPessoa, Date data) {
        // The day bounds use the JVM's default time zone: from midnight of data up to, but not
        // including, the next midnight.
        Calendar dia = Calendar.getInstance();
        dia.setTime(data);
        dia.set(Calendar.HOUR_OF_DAY, 0);
        dia.set(Calendar.MINUTE, 0);
        dia.set(Calendar.SECOND, 0);
        dia.set(Calendar.MILLISECOND, 0);
        Date inicio = dia.getTime();
        dia.add(Calendar.DAY_OF_MONTH, 1);
        List<ProtocoloAtendimento> chamados = daoProtocolo().findChamados(subSetor, tipoPessoa, inicio, dia.getTime());
        if (chamados.isEmpty()) {
            return 0;
        }
        long total = 0;
        for (ProtocoloAtendimento p : chamados) {
            // Every ticket returned has dataInicioAtendimento set, since findChamados requires it,
            // so this subtraction never reads a null call time.
            total += p.getDataInicioAtendimento().getTime() - p.getDataAtendimento().getTime();
        }
        // Milliseconds become minutes as a float before rounding to the nearest whole number.
        // Waits of 3 and 6 minutes total 540000 ms, which is 9 minutes, 4.5 on average, rounded to
        // 5.
        return Math.round(total / 60000f / chamados.size());
    }

    /**
     * Without an open ticket for the card, the object is returned as freshly constructed with none
     * of its setters called, so callers read atendAbertoEncontrado to tell the two cases apart.
     */
    public TempEstatisticasProtAtendimento getResumoEstatisticasAtendimento(CartaoIdentContAcesso cartao) {
        TempEstatisticasProtAtendimento est = new TempEstatisticasProtAtendimento();
        ProtocoloAtendimento prot = daoProtocolo().findAbertoByCartao(cartao);
        if (prot != null) {
            est.setAtendAbertoEncontrado((short) 1);
            est.setNumeroProtocolo(prot.getNumeroProtocolo());
            est.setSetor(prot.getSubSetorUnidade().getDescricao());
            // The place in line counts only uncalled open tickets with lower numbers in the same
            // sub-sector. The average wait uses the day the ticket was opened, not today.
            est.setAguardandoAntes(daoProtocolo().countAguardandoAntes(prot));
            est.setTempoMedioEspera(getTempoMedioEsp(prot.getSubSetorUnidade(), prot.getTipoPessoa(), prot.getDataAtendimento()));
        }
        return est;
    }
}
