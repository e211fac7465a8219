/*
 * Holds one answered checklist item received from the mobile app: references to the model item and
 * the chosen option, an observation, a photo flag and a list of CheckListItemFotoLocal photos.
 * Values are stored as given, with no checks.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.receive;

import java.util.List;

public class CheckListItemLocal {

    private Long idModeloCheckListItem;
    private Long idModeloCheckListItOpcao;
    private String observacao;
    /**
     * Nothing here keeps this flag consistent with the fotos list; either can be set without the
     * other.
     */
    private Short informadoFoto;
    /**
     * Null until set; the getter hands back the stored list itself.
     */
    private List<CheckListItemFotoLocal> fotos;
    private Long idMobile;

    public Long getIdModeloCheckListItem() {
        return idModeloCheckListItem;
    }

    public void setIdModeloCheckListItem(Long idModeloCheckListItem) {
        this.idModeloCheckListItem = idModeloCheckListItem;
    }

    public Long getIdModeloCheckListItOpcao() {
        return idModeloCheckListItOpcao;
    }

    public void setIdModeloCheckListItOpcao(Long idModeloCheckListItOpcao) {
        this.idModeloCheckListItOpcao = idModeloCheckListItOpcao;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public Short getInformadoFoto() {
        return informadoFoto;
    }

    public void setInformadoFoto(Short informadoFoto) {
        this.informadoFoto = informadoFoto;
    }

    public List<CheckListItemFotoLocal> getFotos() {
        return fotos;
    }

    public void setFotos(List<CheckListItemFotoLocal> fotos) {
        this.fotos = fotos;
    }

    public Long getIdMobile() {
        return idMobile;
    }

    public void setIdMobile(Long idMobile) {
        this.idMobile = idMobile;
    }

}
