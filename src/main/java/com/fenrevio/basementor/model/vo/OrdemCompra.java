/*
 * Records a purchase order as a JPA entity: amounts, dates, and links to company, payment
 * conditions, supplier billing unit, status and release. Only the id getter and the release setter
 * are exposed, so the other columns are filled by the provider when a row is loaded.
 */
package com.fenrevio.basementor.model.vo;

import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class OrdemCompra {

    @Id
    @GeneratedValue
    private Long identificador;
    private String observacao;
    private String parcelas;
    private Double valorProduto;
    private Double valorTotal;
    private Double valorFrete;
    private Double valorSeguro;
    private Double valorDespAcess;
    private Double valorDesconto;
    /**
     * TIMESTAMP keeps both the date and the time of day; DATE would drop the time.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataCadastro;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataEmissao;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataPrevChegada;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataPrevFaturamento;
    @ManyToOne
    private Empresa empresa;
    @ManyToOne
    private CondicoesPagamento condicaoPagamento;
    @ManyToOne
    private UnidadeFatFornecedor unidadeFatFornecedor;
    @ManyToOne
    private StatusOrdemCompra statusOrdemCompra;
    /**
     * Cascade ALL on a many-to-one: persisting, merging or removing this order applies the same
     * operation to the release set through setLiberacaoOrdemCompra.
     */
    @ManyToOne(cascade = CascadeType.ALL)
    private LiberacaoOrdemCompra liberacaoOrdemCompra;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAtualizacao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setLiberacaoOrdemCompra(LiberacaoOrdemCompra liberacaoOrdemCompra) {
        this.liberacaoOrdemCompra = liberacaoOrdemCompra;
    }
}
