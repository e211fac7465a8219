/*
 * Maps a client's credit settings as a JPA entity: a limit, a number of days it holds, a release
 * date, two flags, a note and a link back to Cliente. The entity only stores these values and does
 * not work out when the credit period ends.
 */
package com.fenrevio.basementor.model.vo;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.OneToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The credit a client is granted: the limit, the day it was released and for how many days it holds.
 */
@Entity
public class ClienteFinanceiro {

    @Id
    @GeneratedValue
    private Long identificador;
    /**
     * This is a Double, so amounts carry binary rounding; for example, 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private Double limiteCredito;
    private Integer diasVigorLimiteCred;
    /**
     * TemporalType.DATE keeps only the day, so any time of day set here is dropped when stored.
     */
    @Temporal(TemporalType.DATE)
    private Date dataLiberacaoCredito;
    /**
     * This field maps its own column, separate from the key Cliente keeps for its financeiro link,
     * so setCliente does not update Cliente.financeiro.
     */
    @OneToOne
    private Cliente cliente;
    private Integer habilParaCompra;
    private Short naoAvaliarFinanceiro;
    /**
     * Schema generation sizes this column at 500 characters, smaller than the 2000 used for notes
     * elsewhere in this package.
     */
    @Column(length = 500)
    private String observacao;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAtualizacao;

    public Long getIdentificador() {
        return identificador;
    }

    public Double getLimiteCredito() {
        return limiteCredito;
    }

    public void setLimiteCredito(Double limiteCredito) {
        this.limiteCredito = limiteCredito;
    }

    public Integer getDiasVigorLimiteCred() {
        return diasVigorLimiteCred;
    }

    public void setDiasVigorLimiteCred(Integer diasVigorLimiteCred) {
        this.diasVigorLimiteCred = diasVigorLimiteCred;
    }

    public Date getDataLiberacaoCredito() {
        return dataLiberacaoCredito;
    }

    public void setDataLiberacaoCredito(Date dataLiberacaoCredito) {
        this.dataLiberacaoCredito = dataLiberacaoCredito;
    }

    public Cliente getCliente() {
        return cliente;
    }

    public void setCliente(Cliente cliente) {
        this.cliente = cliente;
    }

    public Integer getHabilParaCompra() {
        return habilParaCompra;
    }

    public void setHabilParaCompra(Integer habilParaCompra) {
        this.habilParaCompra = habilParaCompra;
    }

    public Short getNaoAvaliarFinanceiro() {
        return naoAvaliarFinanceiro;
    }

    public void setNaoAvaliarFinanceiro(Short naoAvaliarFinanceiro) {
        this.naoAvaliarFinanceiro = naoAvaliarFinanceiro;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }
}
