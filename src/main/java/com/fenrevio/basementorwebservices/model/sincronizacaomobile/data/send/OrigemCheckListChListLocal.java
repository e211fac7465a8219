/*
 * Plain mutable holder of three Long ids, with only getters and setters and no serializer
 * annotations, so a JSON or XML mapper falls back to the field and accessor names as written.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send;

public class OrigemCheckListChListLocal {

    /**
     * Wrapper type, so it stays null until setIdentificador is called.
     */
    private Long identificador;
    private Long idModeloCheckList;
    private Long idOrigemCheckList;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Long getIdModeloCheckList() {
        return idModeloCheckList;
    }

    public void setIdModeloCheckList(Long idModeloCheckList) {
        this.idModeloCheckList = idModeloCheckList;
    }

    public Long getIdOrigemCheckList() {
        return idOrigemCheckList;
    }

    public void setIdOrigemCheckList(Long idOrigemCheckList) {
        this.idOrigemCheckList = idOrigemCheckList;
    }
}
