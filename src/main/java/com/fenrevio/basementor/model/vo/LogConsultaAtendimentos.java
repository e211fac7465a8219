/*
 * JPA entity logging one query: its timestamp and the user who made it, with many log rows allowed
 * for each user.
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
 * A query of a client user for its service records.
 */
@Entity
public class LogConsultaAtendimentos {

    @Id
    @GeneratedValue
    private Long identificador;
    /**
     * TIMESTAMP keeps both date and time, so several queries on the same day stay distinct.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataConsulta;
    /**
     * Many-to-one: the log row holds the foreign key to the user, so the user class needs no list
     * of logs.
     */
    @ManyToOne
    private UsuarioClienteContSistemas usuarioClienteContSistemas;

    public Long getIdentificador() {
        return identificador;
    }

    public Date getDataConsulta() {
        return dataConsulta;
    }

    public void setDataConsulta(Date dataConsulta) {
        this.dataConsulta = dataConsulta;
    }

    public void setUsuarioClienteContSistemas(UsuarioClienteContSistemas usuarioClienteContSistemas) {
        this.usuarioClienteContSistemas = usuarioClienteContSistemas;
    }
}
