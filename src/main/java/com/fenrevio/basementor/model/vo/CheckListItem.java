/*
 * Stores one answer of a checklist as a JPA entity, linked to its parent CheckList and to the
 * model item and option it answers. Its checkList field owns the foreign key behind CheckList's
 * item collection, so it must point at the parent for the row to be linked.
 */
package com.fenrevio.basementor.model.vo;

import java.math.BigInteger;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * An answered item of a checklist.
 */
@Entity
public class CheckListItem {

    @Id
    @GeneratedValue
    private Long identificador;
    /**
     * Set this to the parent before saving. CheckList maps its items by this field, so an item
     * added only to the parent's list is saved with an empty parent column.
     */
    @ManyToOne
    private CheckList checkList;
    private Short informadoFoto;
    @ManyToOne
    private ModeloCheckListItem modeloCheckListItem;
    @ManyToOne
    private ModeloCheckListItemOpcao modeloCheckListItOpcao;
    @Column(length = 2000)
    private String observacao;
    private BigInteger idMobile;

    public Long getIdentificador() {
        return identificador;
    }

    public CheckList getCheckList() {
        return checkList;
    }

    public void setCheckList(CheckList checkList) {
        this.checkList = checkList;
    }

    public Short getInformadoFoto() {
        return informadoFoto;
    }

    public void setInformadoFoto(Short informadoFoto) {
        this.informadoFoto = informadoFoto;
    }

    public void setModeloCheckListItem(ModeloCheckListItem modeloCheckListItem) {
        this.modeloCheckListItem = modeloCheckListItem;
    }

    public void setModeloCheckListItOpcao(ModeloCheckListItemOpcao modeloCheckListItOpcao) {
        this.modeloCheckListItOpcao = modeloCheckListItOpcao;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public BigInteger getIdMobile() {
        return idMobile;
    }

    public void setIdMobile(BigInteger idMobile) {
        this.idMobile = idMobile;
    }
}
