/*
 * Links a checklist item identifier to an option identifier under its own identifier. It has no
 * annotations and does not implement Serializable, so any mapper uses the field or getter names,
 * and all three values stay null until they are set.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send;

public class ModeloCheckListItemOpcaoLocal {

    private Long identificador;
    private Long idItemCheckList;
    private Long idOpcaoCheckList;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Long getIdItemCheckList() {
        return idItemCheckList;
    }

    public void setIdItemCheckList(Long idItemCheckList) {
        this.idItemCheckList = idItemCheckList;
    }

    public Long getIdOpcaoCheckList() {
        return idOpcaoCheckList;
    }

    public void setIdOpcaoCheckList(Long idOpcaoCheckList) {
        this.idOpcaoCheckList = idOpcaoCheckList;
    }
}
