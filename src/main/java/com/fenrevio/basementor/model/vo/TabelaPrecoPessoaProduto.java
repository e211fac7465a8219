/*
 * Persists one product's adjustment inside a TabelaPrecoPessoa: a readjustment percentage, a
 * commission percentage, a representative bonus and an active flag.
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
public class TabelaPrecoPessoaProduto {

    @Id
    @GeneratedValue
    private Long identificador;
    private Double percReajuste;
    private Double percComissao;
    private Short ativo;
    private Double percBonusRep;
    @ManyToOne
    private Produto produto;
    /**
     * The foreign key column defaults to tabPrecoPessoa_identificador, after this field's name.
     */
    @ManyToOne
    private TabelaPrecoPessoa tabPrecoPessoa;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAtualizacao;
}
