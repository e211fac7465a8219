/*
 * JPA entity for a check-in place: descriptive text, coordinates, a limit distance, an update
 * timestamp and an address row saved along with it.
 */
package com.fenrevio.basementor.model.vo;

import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.OneToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A place of visit check-ins.
 */
@Entity
public class LocalCheckinout {

    @Id
    @GeneratedValue
    private Long identificador;
    private String descricao;
    private String observacao;
    private Double longitude;
    private Double latitude;
    private Long distanciaLimite;
    /**
     * CascadeType.ALL makes persisting or deleting this place do the same to its address.
     */
    @OneToOne(cascade = CascadeType.ALL)
    private Endereco endereco;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAtualizacao;

    public Long getIdentificador() {
        return identificador;
    }
}
