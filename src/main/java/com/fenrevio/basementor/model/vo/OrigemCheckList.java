/*
 * Stores a checklist origin as a JPA entity with a Short ativo flag, a link to a LocalCheckinout
 * and an update timestamp; only its id can be read from code.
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
 * What a checklist is made for.
 */
@Entity
public class OrigemCheckList {

    @Id
    @GeneratedValue
    private Long identificador;
    private Short ativo;
    @ManyToOne
    private LocalCheckinout localCheckinout;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAtualizacao;

    public Long getIdentificador() {
        return identificador;
    }
}
