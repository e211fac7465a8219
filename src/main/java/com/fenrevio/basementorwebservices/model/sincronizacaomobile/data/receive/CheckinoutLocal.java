/*
 * Holds one check-in/check-out visit record from the mobile app: check-in and check-out times,
 * visit duration, the type and place ids, the coordinates, a distance, a photo string and the user
 * id. All values are stored as given; nothing here computes the duration or the distance from the
 * other fields.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.receive;

public class CheckinoutLocal {

    private Long identificador;
    private Long dataCheckin;
    /**
     * Read through getDataChekout but written through setDataSaida; code that sets this value must
     * call setDataSaida, since no setDataChekout exists.
     */
    private Long dataChekout;
    private Double tempoVisita;
    private Long idTipoCheckInVisita;
    private Long idLocalCheckinout;
    /**
     * Longitude and latitude are separate Doubles with no range check, so coordinates are kept
     * exactly as given.
     */
    private Double longitude;
    private Double latitude;
    /**
     * This class fixes no unit for the distance or for tempoVisita.
     */
    private Double distanciaLocal;
    private String foto;
    private Long idUsuario;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Long getDataCheckin() {
        return dataCheckin;
    }

    public void setDataCheckin(Long dataCheckin) {
        this.dataCheckin = dataCheckin;
    }

    public Long getDataChekout() {
        return dataChekout;
    }

    public void setDataSaida(Long dataChekout) {
        this.dataChekout = dataChekout;
    }

    public Double getTempoVisita() {
        return tempoVisita;
    }

    public void setTempoVisita(Double tempoVisita) {
        this.tempoVisita = tempoVisita;
    }

    public Long getIdTipoCheckInVisita() {
        return idTipoCheckInVisita;
    }

    public void setIdTipoCheckInVisita(Long idTipoCheckInVisita) {
        this.idTipoCheckInVisita = idTipoCheckInVisita;
    }

    public Long getIdLocalCheckinout() {
        return idLocalCheckinout;
    }

    public void setIdLocalCheckinout(Long idLocalCheckinout) {
        this.idLocalCheckinout = idLocalCheckinout;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getDistanciaLocal() {
        return distanciaLocal;
    }

    public void setDistanciaLocal(Double distanciaLocal) {
        this.distanciaLocal = distanciaLocal;
    }

    public String getFoto() {
        return foto;
    }

    public void setFoto(String foto) {
        this.foto = foto;
    }

    public Long getIdUsuario() {
        return idUsuario;
    }

    public void setIdUsuario(Long idUsuario) {
        this.idUsuario = idUsuario;
    }

}
