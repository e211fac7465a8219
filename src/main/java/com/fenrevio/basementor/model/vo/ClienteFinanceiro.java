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
 * A client's financial and credit data.
 */
@Entity
public class ClienteFinanceiro {

    @Id
    @GeneratedValue
    private Long identificador;
    @OneToOne
    private Cliente cliente;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataLiberacaoCredito;
    private Short habilParaCompra;
    private Double limiteCredito;
    private Short naoAvaliarFinanceiro;
    private Integer diasVigorLimiteCred;
    @Column(length = 500)
    private String observacao;

    public Long getIdentificador() {
        return identificador;
    }

    public Cliente getCliente() {
        return cliente;
    }

    public void setCliente(Cliente cliente) {
        this.cliente = cliente;
    }

    public Date getDataLiberacaoCredito() {
        return dataLiberacaoCredito;
    }

    public void setDataLiberacaoCredito(Date dataLiberacaoCredito) {
        this.dataLiberacaoCredito = dataLiberacaoCredito;
    }

    public Short getHabilParaCompra() {
        return habilParaCompra;
    }

    public void setHabilParaCompra(Short habilParaCompra) {
        this.habilParaCompra = habilParaCompra;
    }

    public Double getLimiteCredito() {
        return limiteCredito;
    }

    public void setLimiteCredito(Double limiteCredito) {
        this.limiteCredito = limiteCredito;
    }

    public Short getNaoAvaliarFinanceiro() {
        return naoAvaliarFinanceiro;
    }

    public void setNaoAvaliarFinanceiro(Short naoAvaliarFinanceiro) {
        this.naoAvaliarFinanceiro = naoAvaliarFinanceiro;
    }

    public Integer getDiasVigorLimiteCred() {
        return diasVigorLimiteCred;
    }

    public void setDiasVigorLimiteCred(Integer diasVigorLimiteCred) {
        this.diasVigorLimiteCred = diasVigorLimiteCred;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }
}
