/*
 * Maps one rented asset as a JPA entity that links a ContratoLocacao, its ItemContratoLocacao and
 * the Equipamento rented, with a total value and start, end and update timestamps. Only the id and
 * the three links have accessors; the value and the timestamps have none.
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
 * An asset rented under a contract.
 */
@Entity
public class ContratoLocacaoBem {

    @Id
    @GeneratedValue
    private Long identificador;
    @ManyToOne
    private ContratoLocacao contratoLocacao;
    @ManyToOne
    private ItemContratoLocacao itemContratoLocacao;
    /**
     * Whatever the field name, this holds the Equipamento under rent, not a Short flag like the
     * ativo fields of other entities in this package.
     */
    @ManyToOne
    private Equipamento ativo;
    /**
     * This is a Double, so the stored total carries binary floating-point rounding.
     */
    private Double valorTotal;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataInicial;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataFinal;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAtualizacao;

    public Long getIdentificador() {
        return identificador;
    }

    public ContratoLocacao getContratoLocacao() {
        return contratoLocacao;
    }

    public void setContratoLocacao(ContratoLocacao contratoLocacao) {
        this.contratoLocacao = contratoLocacao;
    }

    public ItemContratoLocacao getItemContratoLocacao() {
        return itemContratoLocacao;
    }

    public void setItemContratoLocacao(ItemContratoLocacao itemContratoLocacao) {
        this.itemContratoLocacao = itemContratoLocacao;
    }

    public Equipamento getAtivo() {
        return ativo;
    }

    public void setAtivo(Equipamento ativo) {
        this.ativo = ativo;
    }
}
