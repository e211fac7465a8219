/*
 * Describes a service ticket on three levels: the ticket itself, its VOLogAtendimento entries and
 * the VOTarefa items under each entry. Each level is a plain bean, and both lists start empty and
 * expose only a getter, so callers fill them by adding to the returned list rather than replacing
 * it. Dates are java.util.Date objects and flags are nullable Shorts.
 */
package com.fenrevio.touchvomodel.webservices.touch.input;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A service record or ticket of a client user, with its logs and their tasks.
 */
public class TEMPResumoAtendimento {

    /**
     * An Integer kept beside the protocol number; nothing here compares or increments it.
     */
    private Integer versaoTicket;
    private Long nrProtocolo;
    /**
     * dataPrevista and dataCadastro are stored as given; no order between them is checked.
     */
    private Date dataPrevista;
    private Date dataCadastro;
    private String usuarioResp;
    /**
     * Set apart from the flag of each log entry, so a ticket and its logs can disagree about being
     * finished.
     */
    private Short finalizado;
    /**
     * One node ID per ticket, in the same idNodo form used by TEMPTicketRecebido,
     * TempConsultaImpBI and TEMPNodo.
     */
    private Long idNodo;
    private String descricao;
    private String assunto;
    private String solucao;
    /**
     * There is no setter for this list; getLogAtendimentos returns the live list, so add() on it
     * changes this object.
     */
    private List<VOLogAtendimento> logAtendimentos = new ArrayList<>();

    public Integer getVersaoTicket() {
        return versaoTicket;
    }

    public void setVersaoTicket(Integer versaoTicket) {
        this.versaoTicket = versaoTicket;
    }

    public Long getNrProtocolo() {
        return nrProtocolo;
    }

    public void setNrProtocolo(Long nrProtocolo) {
        this.nrProtocolo = nrProtocolo;
    }

    public Date getDataPrevista() {
        return dataPrevista;
    }

    public void setDataPrevista(Date dataPrevista) {
        this.dataPrevista = dataPrevista;
    }

    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public String getUsuarioResp() {
        return usuarioResp;
    }

    public void setUsuarioResp(String usuarioResp) {
        this.usuarioResp = usuarioResp;
    }

    public Short getFinalizado() {
        return finalizado;
    }

    public void setFinalizado(Short finalizado) {
        this.finalizado = finalizado;
    }

    public Long getIdNodo() {
        return idNodo;
    }

    public void setIdNodo(Long idNodo) {
        this.idNodo = idNodo;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getAssunto() {
        return assunto;
    }

    public void setAssunto(String assunto) {
        this.assunto = assunto;
    }

    public String getSolucao() {
        return solucao;
    }

    public void setSolucao(String solucao) {
        this.solucao = solucao;
    }

    /**
     * Returns the same list instance on each call, not a copy.
     */
    public List<VOLogAtendimento> getLogAtendimentos() {
        return logAtendimentos;
    }

    /**
     * A static nested class, so a log can be created without a ticket instance; it holds no
     * reference back to its ticket.
     */
    public static class VOLogAtendimento {

        private Long idLogAtendimento;
        private Date dataAgendamento;
        private Short finalizado;
        /**
         * A Double set on its own; it is not derived from dataInicial and dataFinal, which are
         * also set separately.
         */
        private Double tempoDispendido;
        private Date dataInicial;
        private Date dataFinal;
        /**
         * Each ID is set apart from its name, so nothing keeps idUsuario matching usuario or
         * idUsuarioAgendamento matching usuarioAgendamento.
         */
        private Long idUsuario;
        private String usuario;
        private Long idUsuarioAgendamento;
        private String usuarioAgendamento;
        /**
         * Like the ticket's log list, it starts empty and has only a getter, so tasks are added to
         * the returned list.
         */
        private List<VOTarefa> tarefas = new ArrayList<>();

        public Long getIdLogAtendimento() {
            return idLogAtendimento;
        }

        public void setIdLogAtendimento(Long idLogAtendimento) {
            this.idLogAtendimento = idLogAtendimento;
        }

        public Date getDataAgendamento() {
            return dataAgendamento;
        }

        public void setDataAgendamento(Date dataAgendamento) {
            this.dataAgendamento = dataAgendamento;
        }

        public Short getFinalizado() {
            return finalizado;
        }

        public void setFinalizado(Short finalizado) {
            this.finalizado = finalizado;
        }

        public Double getTempoDispendido() {
            return tempoDispendido;
        }

        public void setTempoDispendido(Double tempoDispendido) {
            this.tempoDispendido = tempoDispendido;
        }

        public Date getDataInicial() {
            return dataInicial;
        }

        public void setDataInicial(Date dataInicial) {
            this.dataInicial = dataInicial;
        }

        public Date getDataFinal() {
            return dataFinal;
        }

        public void setDataFinal(Date dataFinal) {
            this.dataFinal = dataFinal;
        }

        public Long getIdUsuario() {
            return idUsuario;
        }

        public void setIdUsuario(Long idUsuario) {
            this.idUsuario = idUsuario;
        }

        public String getUsuario() {
            return usuario;
        }

        public void setUsuario(String usuario) {
            this.usuario = usuario;
        }

        public Long getIdUsuarioAgendamento() {
            return idUsuarioAgendamento;
        }

        public void setIdUsuarioAgendamento(Long idUsuarioAgendamento) {
            this.idUsuarioAgendamento = idUsuarioAgendamento;
        }

        public String getUsuarioAgendamento() {
            return usuarioAgendamento;
        }

        public void setUsuarioAgendamento(String usuarioAgendamento) {
            this.usuarioAgendamento = usuarioAgendamento;
        }

        public List<VOTarefa> getTarefas() {
            return tarefas;
        }
    }

    /**
     * Declared at the top level of TEMPResumoAtendimento, not inside VOLogAtendimento, although
     * the tarefas list of a log is what holds it.
     */
    public static class VOTarefa {

        /**
         * Only an ID and a description; a task holds no link to its log or its ticket.
         */
        private Long idTarefa;
        private String descricao;

        public Long getIdTarefa() {
            return idTarefa;
        }

        public void setIdTarefa(Long idTarefa) {
            this.idTarefa = idTarefa;
        }

        public String getDescricao() {
            return descricao;
        }

        public void setDescricao(String descricao) {
            this.descricao = descricao;
        }
    }
}
