package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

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
    @ManyToOne
    private Equipamento ativo;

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
