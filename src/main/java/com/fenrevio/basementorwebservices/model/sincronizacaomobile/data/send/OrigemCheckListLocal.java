/*
 * Plain mutable holder of two Long ids and a Short flag, with no annotations and no logic beyond
 * its accessors.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send;

public class OrigemCheckListLocal {

    private Long identificador;
    private Long idLocalCheckinout;
    /**
     * Short wrapper rather than short, so an unset value stays null instead of defaulting to 0.
     */
    private Short ativo;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Long getIdLocalCheckinout() {
        return idLocalCheckinout;
    }

    public void setIdLocalCheckinout(Long idLocalCheckinout) {
        this.idLocalCheckinout = idLocalCheckinout;
    }

    public Short getAtivo() {
        return ativo;
    }

    public void setAtivo(Short ativo) {
        this.ativo = ativo;
    }
}
