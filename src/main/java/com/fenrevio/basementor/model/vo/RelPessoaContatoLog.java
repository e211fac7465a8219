/*
 * Maps one step of a RelPessoaContato, many steps per contact, with scheduling and working dates,
 * a finished flag, the time spent and two Usuario links. The link to the contact is held here, and
 * RelPessoaContatoTarefa rows in turn point at a step.
 */
package com.fenrevio.basementor.model.vo;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A step of a service: who worked on it, when, for how long, and who scheduled it.
 */
@Entity
public class RelPessoaContatoLog {

    @Id
    @GeneratedValue
    private Long identificador;
    @ManyToOne
    private RelPessoaContato relPessoaContato;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAgendamento;
    private Short finalizado;
    /**
     * Stored as given; nothing here computes it from dataInicial and dataFinal.
     */
    private Double tempoDispendido;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataInicial;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataFinal;
    /**
     * usuario and usuarioAgendamento are two separate foreign keys to the same Usuario table.
     */
    @ManyToOne
    private Usuario usuario;
    @ManyToOne
    private Usuario usuarioAgendamento;

    public Long getIdentificador() {
        return identificador;
    }

    public void setRelPessoaContato(RelPessoaContato relPessoaContato) {
        this.relPessoaContato = relPessoaContato;
    }

    public void setFinalizado(Short finalizado) {
        this.finalizado = finalizado;
    }

    public void setTempoDispendido(Double tempoDispendido) {
        this.tempoDispendido = tempoDispendido;
    }

    public void setUsuario(Usuario usuario) {
        this.usuario = usuario;
    }

}
