/*
 * Maps the link between a ClienteContSistemas and a TipoBDVersao as a JPA entity with an ativo
 * flag. The client side has only a setter, while the version and the flag have both accessors.
 */
package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * A system released to a client; ativo is 1 while the client may use it.
 */
@Entity
public class ClienteFinContSisTpBD {

    @Id
    @GeneratedValue
    private Long identificador;
    @ManyToOne
    private ClienteContSistemas clienteContSistemas;
    @ManyToOne
    private TipoBDVersao tipoBDVersao;
    /**
     * This is a Short, so it may be null as well as any number, and code that compares it with 1
     * must handle null before unboxing.
     */
    private Short ativo;

    public Long getIdentificador() {
        return identificador;
    }

    public void setClienteContSistemas(ClienteContSistemas clienteContSistemas) {
        this.clienteContSistemas = clienteContSistemas;
    }

    public TipoBDVersao getTipoBDVersao() {
        return tipoBDVersao;
    }

    public void setTipoBDVersao(TipoBDVersao tipoBDVersao) {
        this.tipoBDVersao = tipoBDVersao;
    }

    public Short getAtivo() {
        return ativo;
    }

    public void setAtivo(Short ativo) {
        this.ativo = ativo;
    }
}
