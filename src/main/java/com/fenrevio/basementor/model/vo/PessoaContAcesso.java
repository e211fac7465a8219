/*
 * Maps one access-control person to a table through JPA field access: a generated identificador,
 * the Pessoa it wraps, a person type given both as an entity reference and as a fixed Short code,
 * and an identification type with its value. Equality and hashing rest on identificador alone, so
 * two instances loaded separately for the same row compare equal.
 */
package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * A person registered for access control, with the document that identifies it.
 */
@Entity
public class PessoaContAcesso {

    /**
     * Assigned by the persistence provider on persist; there is no setter, so on a new instance it
     * stays null until then.
     */
    @Id
    @GeneratedValue
    private Long identificador;
    @ManyToOne
    private Pessoa pessoa;
    @ManyToOne
    private TipoPessoaContAcesso tipoPessoaContAcesso;
    /**
     * Kept apart from tipoPessoaContAcesso; nothing here keeps the two in step.
     */
    private Short tipoPessoaContAcessoFixo;
    @ManyToOne
    private TipoIdentContAcesso tipoIdentContAcesso;
    private String identificacao;

    public Long getIdentificador() {
        return identificador;
    }

    public Pessoa getPessoa() {
        return pessoa;
    }

    public void setPessoa(Pessoa pessoa) {
        this.pessoa = pessoa;
    }

    public TipoPessoaContAcesso getTipoPessoaContAcesso() {
        return tipoPessoaContAcesso;
    }

    public void setTipoPessoaContAcesso(TipoPessoaContAcesso tipoPessoaContAcesso) {
        this.tipoPessoaContAcesso = tipoPessoaContAcesso;
    }

    public Short getTipoPessoaContAcessoFixo() {
        return tipoPessoaContAcessoFixo;
    }

    public void setTipoPessoaContAcessoFixo(Short tipoPessoaContAcessoFixo) {
        this.tipoPessoaContAcessoFixo = tipoPessoaContAcessoFixo;
    }

    public void setTipoIdentContAcesso(TipoIdentContAcesso tipoIdentContAcesso) {
        this.tipoIdentContAcesso = tipoIdentContAcesso;
    }

    public void setIdentificacao(String identificacao) {
        this.identificacao = identificacao;
    }

    /**
     * The same person when both have the same identifier, whichever session loaded them.
     */
    @Override
    public boolean equals(Object obj) {
        // False whenever this instance has no identificador yet, so an unsaved instance equals no
        // object, itself included; instanceof lets subclasses such as provider proxies match, and
        // the other side is read through its getter so a lazy proxy still yields its id.
        return (obj instanceof PessoaContAcesso) && (identificador != null)
                && identificador.equals(((PessoaContAcesso) obj).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Gives 0 before persisting and the id's hash after, e.g. 42L hashes to 42, so an instance
        // placed in a hash-based collection before it has an identificador must be re-added once
        // it has one.
        return identificador == null ? 0 : identificador.hashCode();
    }
}
