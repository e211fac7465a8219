/*
 * Persists a consumption card, known by its number, with an active flag stored as Short.
 */
package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

@Entity
public class CartoesConsumo {

    @Id
    @GeneratedValue
    private Long identificador;
    private String numeroCartao;
    private Short ativo;

    public Long getIdentificador() {
        return identificador;
    }

    public void setNumeroCartao(String numeroCartao) {
        this.numeroCartao = numeroCartao;
    }

    public Short getAtivo() {
        return ativo;
    }

    public void setAtivo(Short ativo) {
        this.ativo = ativo;
    }

    /**
     * Shows the card as its number, so an instance with no number set yields null.
     */
    @Override
    public String toString() {
        return numeroCartao;
    }
}
