/*
 * JPA entity that links a system user to a Pessoa, a Login and a GrupoUsuariosMobile, along with
 * two Double values.
 */
package com.fenrevio.basementor.model.vo;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;

/**
 * A user of the system, with its person.
 */
@Entity
public class Usuario {

    @Id
    @GeneratedValue
    private Long identificador;
    /**
     * Only the person has a setter; no method here reaches the login, the group or the two Double
     * fields.
     */
    @ManyToOne
    private Pessoa pessoa;
    private Double percDescontoPedido;
    private Double valorLibetacaoOrdemCompra;
    /**
     * Cascade ALL on the one-to-one join saves and removes the Login together with the user.
     */
    @OneToOne(cascade = CascadeType.ALL)
    private Login login;
    @ManyToOne
    private GrupoUsuariosMobile grupoUsuariosMobile;

    public Long getIdentificador() {
        return identificador;
    }

    public Pessoa getPessoa() {
        return pessoa;
    }

    public void setPessoa(Pessoa pessoa) {
        this.pessoa = pessoa;
    }
}
