/*
 * JPA entity for one bank movement of a company against a ContaValor, with an optional link to a
 * TransferenciaContaValor. It stores a debit/credit indicator, a history text, the amount, an
 * accounted flag and two timestamps. Only setters and the identifier getter exist, so values are
 * set in code before saving.
 */
package com.fenrevio.basementor.model.vo;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class MovimentoBancario {

    @Id
    @GeneratedValue
    private Long identificador;
    @ManyToOne
    private Empresa empresa;
    @ManyToOne
    private ContaValor contaValor;
    @ManyToOne
    private TransferenciaContaValor transferenciaValor;
    /**
     * Stored as a Short code separate from valor, so the sign of the amount and this indicator are
     * not reconciled here.
     */
    private Short debCred;
    private String historico;
    /**
     * Double holds the amount in binary floating point, so decimal cents may not add up exactly.
     */
    private Double valor;
    private Short contabilizado;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataCadastro;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataLancamento;

    public Long getIdentificador() {
        return identificador;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public void setContaValor(ContaValor contaValor) {
        this.contaValor = contaValor;
    }

    public void setTransferenciaValor(TransferenciaContaValor transferenciaValor) {
        this.transferenciaValor = transferenciaValor;
    }

    public void setDebCred(Short debCred) {
        this.debCred = debCred;
    }

    public void setHistorico(String historico) {
        this.historico = historico;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }

    public void setContabilizado(Short contabilizado) {
        this.contabilizado = contabilizado;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public void setDataLancamento(Date dataLancamento) {
        this.dataLancamento = dataLancamento;
    }
}
