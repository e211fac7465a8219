package com.fenrevio.basementor.model.vo;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A city, known by its complete IBGE code.
 */
@Entity
public class Cidade {

    @Id
    @GeneratedValue
    private Long identificador;
    private String codIbgeCompleto;
    private String descricao;
    private String codIbge;
    @ManyToOne
    private UnidadeFederativa uf;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAtualizacao;

    public Long getIdentificador() {
        return identificador;
    }
}
