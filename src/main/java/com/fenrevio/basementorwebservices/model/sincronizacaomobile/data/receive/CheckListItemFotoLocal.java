/*
 * Holds one photo sent from the mobile app for a checklist item: the photo as a string and the
 * mobile, item and user ids, all null until set. No mapping annotations are used, so serializers
 * see the plain field and bean names.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.receive;

public class CheckListItemFotoLocal {

    private String foto;
    private Long idMobile;
    private Long idCheckListItem;
    private Long idUsuario;

    public String getFoto() {
        return foto;
    }

    public void setFoto(String foto) {
        this.foto = foto;
    }

    public Long getIdMobile() {
        return idMobile;
    }

    public void setIdMobile(Long idMobile) {
        this.idMobile = idMobile;
    }

    public Long getIdCheckListItem() {
        return idCheckListItem;
    }

    public void setIdCheckListItem(Long idCheckListItem) {
        this.idCheckListItem = idCheckListItem;
    }

    public Long getIdUsuario() {
        return idUsuario;
    }

    public void setIdUsuario(Long idUsuario) {
        this.idUsuario = idUsuario;
    }

}
