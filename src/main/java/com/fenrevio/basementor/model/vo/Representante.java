package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class Representante {

    @Id
    @GeneratedValue
    private Long identificador;
    @ManyToOne
    private Pessoa pessoa;
    @ManyToOne
    private CentroEstoque centroEstoque;

    public Long getIdentificador() {
        return identificador;
    }

    public CentroEstoque getCentroEstoque() {
        return centroEstoque;
    }
}
