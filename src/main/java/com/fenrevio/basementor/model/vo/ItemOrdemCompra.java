/*
 * JPA entity for one line of an OrdemCompra: product, unit of measure, quantity, unit, product,
 * service, discount and freight values, notes and a last-update timestamp; it declares no
 * accessors.
 */
package com.fenrevio.basementor.model.vo;

import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class ItemOrdemCompra {

    @Id
    @GeneratedValue
    private Long identificador;
    private String observacoes;
    private Double quantidadeTotal;
    private Double valorDesconto;
    private Double valorFrete;
    private Double valorUnitario;
    private Double vrProduto;
    private Double vrServico;
    @ManyToOne
    private OrdemCompra ordemCompra;
    @ManyToOne
    private Produto produto;
    @ManyToOne
    private UnidadeMedida unidadeMedida;
    /**
     * Cascade ALL makes persist, merge and remove of this line apply to its ItemOrdemCompraLF as
     * well.
     */
    @OneToOne(cascade = CascadeType.ALL)
    private ItemOrdemCompraLF itemOrdemCompraLF;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAtualizacao;
}
