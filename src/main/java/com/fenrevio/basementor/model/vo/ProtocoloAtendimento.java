/*
 * Maps one service protocol with its number, two timestamps, a status code and links to a company
 * sub-sector, a person type, an access-control person and an identification card. Every link is
 * many-to-one, so many protocols may share a sub-sector, person or card, and no number is
 * generated here: numeroProtocolo is stored as the caller sets it.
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
 * A queue ticket: its number, sub-sector, person type, person and card; status 0 open, 1 finished, 2 cancelled.
 */
@Entity
public class ProtocoloAtendimento {

    @Id
    @GeneratedValue
    private Long identificador;
    private Long numeroProtocolo;
    /**
     * dataAtendimento and dataInicioAtendimento are set separately; nothing here orders them or
     * fills either automatically.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAtendimento;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataInicioAtendimento;
    /**
     * Has a setter but no getter, so reading the status needs a query or JPA field access.
     */
    private Short status;
    @ManyToOne
    private SubSetorEmpresa subSetorUnidade;
    /**
     * Held apart from pessoa's own tipoPessoaContAcesso, so the two can differ unless callers keep
     * them equal.
     */
    @ManyToOne
    private TipoPessoaContAcesso tipoPessoa;
    /**
     * Refers to PessoaContAcesso, not Pessoa, and so compares by that class's identificador-based
     * equals.
     */
    @ManyToOne
    private PessoaContAcesso pessoa;
    @ManyToOne
    private CartaoIdentContAcesso cartao;

    public Long getIdentificador() {
        return identificador;
    }

    public Long getNumeroProtocolo() {
        return numeroProtocolo;
    }

    public void setNumeroProtocolo(Long numeroProtocolo) {
        this.numeroProtocolo = numeroProtocolo;
    }

    public Date getDataAtendimento() {
        return dataAtendimento;
    }

    public void setDataAtendimento(Date dataAtendimento) {
        this.dataAtendimento = dataAtendimento;
    }

    public Date getDataInicioAtendimento() {
        return dataInicioAtendimento;
    }

    public void setDataInicioAtendimento(Date dataInicioAtendimento) {
        this.dataInicioAtendimento = dataInicioAtendimento;
    }

    public void setStatus(Short status) {
        this.status = status;
    }

    public SubSetorEmpresa getSubSetorUnidade() {
        return subSetorUnidade;
    }

    public void setSubSetorUnidade(SubSetorEmpresa subSetorUnidade) {
        this.subSetorUnidade = subSetorUnidade;
    }

    public TipoPessoaContAcesso getTipoPessoa() {
        return tipoPessoa;
    }

    public void setTipoPessoa(TipoPessoaContAcesso tipoPessoa) {
        this.tipoPessoa = tipoPessoa;
    }

    public PessoaContAcesso getPessoa() {
        return pessoa;
    }

    public void setPessoa(PessoaContAcesso pessoa) {
        this.pessoa = pessoa;
    }

    public void setCartao(CartaoIdentContAcesso cartao) {
        this.cartao = cartao;
    }
}
