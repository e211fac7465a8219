/*
 * Persists one discount value for a pair made of a client classification and a product, valid
 * between two timestamps. Callers set the pair and the dates through setters, and getValorDesc
 * returns the stored amount.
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
 * A financial discount of a product for a classification of clients, in a period.
 */
@Entity
public class TabelaDescFinancProduto {

    @Id
    @GeneratedValue
    private Long identificador;
    /**
     * Both references are plain many-to-one columns, so one classification or one product can
     * appear in many discount rows.
     */
    @ManyToOne
    private ClassificacaoClientes classificacaoClientes;
    @ManyToOne
    private Produto produto;
    /**
     * Both bounds keep the time of day. Whether a moment equal to either bound falls inside the
     * period is decided by the code that compares them.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataInicial;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataFinal;
    /**
     * Boxed, so a row with no discount value returns null from getValorDesc rather than 0.0.
     */
    private Double valorDesc;

    public Long getIdentificador() {
        return identificador;
    }

    public ClassificacaoClientes getClassificacaoClientes() {
        return classificacaoClientes;
    }

    public void setClassificacaoClientes(ClassificacaoClientes classificacaoClientes) {
        this.classificacaoClientes = classificacaoClientes;
    }

    public Produto getProduto() {
        return produto;
    }

    public void setProduto(Produto produto) {
        this.produto = produto;
    }

    public Date getDataInicial() {
        return dataInicial;
    }

    public void setDataInicial(Date dataInicial) {
        this.dataInicial = dataInicial;
    }

    public Date getDataFinal() {
        return dataFinal;
    }

    public void setDataFinal(Date dataFinal) {
        this.dataFinal = dataFinal;
    }

    public Double getValorDesc() {
        return valorDesc;
    }
}
