/*
 * Persists one visit record made by a Usuario. It holds the check-in and exit times, the position
 * as latitude and longitude, the distance to the visited place and the visit time. It also keeps
 * the check type, the place and an extra BigInteger id. Every value is stored exactly as set;
 * nothing here derives the distance or the duration from the other fields.
 */
package com.fenrevio.basementor.model.vo;

import java.math.BigInteger;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A visit's check-in and check-out, with its position.
 */
@Entity
public class CheckInOutVisita {

    @Id
    @GeneratedValue
    private Long identificador;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataCheckin;
    /**
     * Kept as a separate timestamp from dataCheckin; nothing checks that it falls after the
     * check-in or is set at all.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataSaida;
    private Double latitude;
    private Double longitude;
    /**
     * Stored as given; the class does not compute it from latitude, longitude or the
     * LocalCheckinout.
     */
    private Double distanciaLocal;
    /**
     * Stored as given, not derived from dataCheckin and dataSaida.
     */
    private Double tempoVisita;
    @ManyToOne
    private TipoCheckInOutVisita tipoCheckInVisita;
    @ManyToOne
    private LocalCheckinout localCheckinout;
    /**
     * A BigInteger kept apart from the generated identificador, so the record can carry a second
     * id before it is saved.
     */
    private BigInteger idMobile;
    /**
     * No cascade, so the Usuario must already be persisted.
     */
    @ManyToOne
    private Usuario usuario;

    public Long getIdentificador() {
        return identificador;
    }

    public Date getDataCheckin() {
        return dataCheckin;
    }

    public void setDataCheckin(Date dataCheckin) {
        this.dataCheckin = dataCheckin;
    }

    public void setDataSaida(Date dataSaida) {
        this.dataSaida = dataSaida;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getDistanciaLocal() {
        return distanciaLocal;
    }

    public void setDistanciaLocal(Double distanciaLocal) {
        this.distanciaLocal = distanciaLocal;
    }

    public Double getTempoVisita() {
        return tempoVisita;
    }

    public void setTempoVisita(Double tempoVisita) {
        this.tempoVisita = tempoVisita;
    }

    public void setTipoCheckInVisita(TipoCheckInOutVisita tipoCheckInVisita) {
        this.tipoCheckInVisita = tipoCheckInVisita;
    }

    public void setLocalCheckinout(LocalCheckinout localCheckinout) {
        this.localCheckinout = localCheckinout;
    }

    public BigInteger getIdMobile() {
        return idMobile;
    }

    public void setIdMobile(BigInteger idMobile) {
        this.idMobile = idMobile;
    }

    public Usuario getUsuario() {
        return usuario;
    }

    public void setUsuario(Usuario usuario) {
        this.usuario = usuario;
    }
}
