/*
 * Maps a service contact with its protocol number, dates, responsible user, node, subject and
 * solution text, the client user it belongs to, an optional touch ticket and a rating. The rating
 * is one-to-one with cascade, so saving or removing the contact saves or removes its
 * RelPessoaContatoNota too, and the foreign key for it sits in this table. Steps of the service
 * are kept in RelPessoaContatoLog rows that point here.
 */
package com.fenrevio.basementor.model.vo;

import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A service record of a client user; it is shown to the user again when dataUltimaModificacao is after its last query.
 */
@Entity
public class RelPessoaContato {

    @Id
    @GeneratedValue
    private Long identificador;
    private Long nrProtocolo;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataPrevista;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAtendimento;
    @ManyToOne
    private Usuario usuarioResponsavel;
    /**
     * A Short code with a setter but no getter; its values are not checked here.
     */
    private Short finalizado;
    @ManyToOne
    private Nodo nodo;
    /**
     * Declared with length 4000 for schema generation, so the column holds up to 4000 characters.
     */
    @Column(length = 4000)
    private String solucao;
    private String assunto;
    /**
     * Not updated automatically: callers must call setDataUltimaModificacao on each change for it
     * to move.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataUltimaModificacao;
    @ManyToOne
    private UsuarioClienteContSistemas usuarioClienteContSistemas;
    @ManyToOne
    private TicketAtendTouch ticketAtendTouch;
    /**
     * Owning side of the one-to-one: this table keeps the foreign key to the rating, and the
     * rating has no link back.
     */
    @OneToOne(cascade = CascadeType.ALL)
    private RelPessoaContatoNota notaAtendimento;

    public Long getIdentificador() {
        return identificador;
    }

    public void setNrProtocolo(Long nrProtocolo) {
        this.nrProtocolo = nrProtocolo;
    }

    public void setUsuarioResponsavel(Usuario usuarioResponsavel) {
        this.usuarioResponsavel = usuarioResponsavel;
    }

    public void setFinalizado(Short finalizado) {
        this.finalizado = finalizado;
    }

    public void setSolucao(String solucao) {
        this.solucao = solucao;
    }

    public void setAssunto(String assunto) {
        this.assunto = assunto;
    }

    public void setDataUltimaModificacao(Date dataUltimaModificacao) {
        this.dataUltimaModificacao = dataUltimaModificacao;
    }

    public void setUsuarioClienteContSistemas(UsuarioClienteContSistemas usuarioClienteContSistemas) {
        this.usuarioClienteContSistemas = usuarioClienteContSistemas;
    }

    public TicketAtendTouch getTicketAtendTouch() {
        return ticketAtendTouch;
    }

    public RelPessoaContatoNota getNotaAtendimento() {
        return notaAtendimento;
    }

    public void setNotaAtendimento(RelPessoaContatoNota notaAtendimento) {
        this.notaAtendimento = notaAtendimento;
    }
}
