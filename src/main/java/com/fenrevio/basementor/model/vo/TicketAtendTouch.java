/*
 * Persists a ticket with its version code, a local service id, a registration timestamp, contact
 * e-mail and notes. It also links the Nodo and client user the ticket came from, a protocol number
 * and an attached ArquivamentoDoc. Callers fill the ticket through setters before persisting it;
 * getters exist for the key, local id, protocol number and attached document.
 */
package com.fenrevio.basementor.model.vo;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A support ticket opened in a client system; nrProtocolo is its protocol number.
 */
@Entity
public class TicketAtendTouch {

    @Id
    @GeneratedValue
    private Long identificador;
    private String codigoVersao;
    /**
     * Boxed Long set by callers, kept separate from the generated key.
     */
    private Long localIDAtendimento;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataCadastro;
    /**
     * A 500-character column replaces the default 255 in generated schemas; longer text fails at
     * insert on databases that enforce the length.
     */
    @Column(length = 500)
    private String email;
    /**
     * Widened to 1000 characters for the free-text notes, under the same length rule as email.
     */
    @Column(length = 1000)
    private String observacao;
    /**
     * Neither reference is cascaded, so the Nodo and the user must already be persisted when the
     * ticket is saved.
     */
    @ManyToOne
    private Nodo nodo;
    @ManyToOne
    private UsuarioClienteContSistemas usuario;
    /**
     * Set by callers, while identificador is generated, so the protocol number and the key need
     * not match.
     */
    private Long nrProtocolo;
    /**
     * Not cascaded either, so the document must already be persisted before it is attached.
     */
    @ManyToOne
    private ArquivamentoDoc arquivamentoDoc;

    public Long getIdentificador() {
        return identificador;
    }

    public void setCodigoVersao(String codigoVersao) {
        this.codigoVersao = codigoVersao;
    }

    public Long getLocalIDAtendimento() {
        return localIDAtendimento;
    }

    public void setLocalIDAtendimento(Long localIDAtendimento) {
        this.localIDAtendimento = localIDAtendimento;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public void setNodo(Nodo nodo) {
        this.nodo = nodo;
    }

    public void setUsuario(UsuarioClienteContSistemas usuario) {
        this.usuario = usuario;
    }

    public Long getNrProtocolo() {
        return nrProtocolo;
    }

    public void setNrProtocolo(Long nrProtocolo) {
        this.nrProtocolo = nrProtocolo;
    }

    public ArquivamentoDoc getArquivamentoDoc() {
        return arquivamentoDoc;
    }

    public void setArquivamentoDoc(ArquivamentoDoc arquivamentoDoc) {
        this.arquivamentoDoc = arquivamentoDoc;
    }
}
