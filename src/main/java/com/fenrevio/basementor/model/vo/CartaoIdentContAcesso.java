/*
 * Persists an access control identification card owned by a PessoaContAcesso. The printed code and
 * the chip code are separate fields that nothing here keeps equal, so code that writes a chip sets
 * codigoGravado and statusGravacao after the write.
 */
package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * An RFID identification card: its printed code, the code written on its chip and whether the writing was confirmed (statusGravacao 1).
 */
@Entity
public class CartaoIdentContAcesso {

    @Id
    @GeneratedValue
    private Long identificador;
    private String codigo;
    /**
     * Holds what was actually written to the chip, which can differ from codigo or stay null until
     * a write happens.
     */
    private String codigoGravado;
    private Short statusGravacao;
    /**
     * Active flag stored as Short, separate from the write status; a card can be active without a
     * confirmed write.
     */
    private Short ativo;
    @ManyToOne
    private PessoaContAcesso pessoaContAcesso;

    public Long getIdentificador() {
        return identificador;
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public String getCodigoGravado() {
        return codigoGravado;
    }

    public void setCodigoGravado(String codigoGravado) {
        this.codigoGravado = codigoGravado;
    }

    public Short getStatusGravacao() {
        return statusGravacao;
    }

    public void setStatusGravacao(Short statusGravacao) {
        this.statusGravacao = statusGravacao;
    }

    public Short getAtivo() {
        return ativo;
    }

    public void setAtivo(Short ativo) {
        this.ativo = ativo;
    }

    public PessoaContAcesso getPessoaContAcesso() {
        return pessoaContAcesso;
    }

    public void setPessoaContAcesso(PessoaContAcesso pessoaContAcesso) {
        this.pessoaContAcesso = pessoaContAcesso;
    }
}
