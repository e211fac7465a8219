package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * A person or company of the register; ativo is 1 while it is in use.
 */
@Entity
public class Pessoa {

    @Id
    @GeneratedValue
    private Long identificador;
    @ManyToOne
    private Complemento complemento;
    private Short ativo;

    public Long getIdentificador() {
        return identificador;
    }

    public Complemento getComplemento() {
        return complemento;
    }

    public void setComplemento(Complemento complemento) {
        this.complemento = complemento;
    }

    public Short getAtivo() {
        return ativo;
    }

    public void setAtivo(Short ativo) {
        this.ativo = ativo;
    }
}
