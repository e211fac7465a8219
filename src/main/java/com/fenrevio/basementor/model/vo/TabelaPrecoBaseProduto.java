/*
 * Persists one product's row in a TabelaPrecoBase. It holds the sale value, minimum and maximum
 * bounds as values and as percentages, default and ranged commission percentages, a representative
 * bonus and an active flag.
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
public class TabelaPrecoBaseProduto {

    @Id
    @GeneratedValue
    private Long identificador;
    private Double percMaximo;
    private Double percMinimo;
    private Double valorVenda;
    private Double percComissaoPadrao;
    private Short ativo;
    private Double percBonusRep;
    private Double percMinimoComissao;
    private Double percMaximoComissao;
    private Double valorMinimo;
    private Double valorMaximo;
    /**
     * Both references are many-to-one, so one product and one base table can each appear in many
     * rows.
     */
    @ManyToOne
    private Produto produto;
    @ManyToOne
    private TabelaPrecoBase tabelaPrecoBase;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAtualizacao;
}
