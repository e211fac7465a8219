/*
 * Carries a pair of ids, a status and a note for one object, plus a list of PackObjectsSincChild
 * entries that repeat the same id and status pattern with a string key.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send;

import java.util.ArrayList;
import java.util.List;

public class PackObjectsSinc {

    private Long idObjectMobile;
    private Long idObjectMentor;
    private Short status; //1 processou/0 não processou
    private String observacao;
    /**
     * Starts as an empty ArrayList, so callers can add to the list returned by getChildren
     * directly; it becomes null only if setChildren(null) is called.
     */
    private List<PackObjectsSincChild> children = new ArrayList<>();

    public Long getIdObjectMobile() {
        return idObjectMobile;
    }

    public void setIdObjectMobile(Long idObjectMobile) {
        this.idObjectMobile = idObjectMobile;
    }

    public Long getIdObjectMentor() {
        return idObjectMentor;
    }

    public void setIdObjectMentor(Long idObjectMentor) {
        this.idObjectMentor = idObjectMentor;
    }

    public Short getStatus() {
        return status;
    }

    public void setStatus(Short status) {
        this.status = status;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public List<PackObjectsSincChild> getChildren() {
        return children;
    }

    /**
     * Stores the given list reference itself, so later changes the caller makes to that list show
     * up here.
     */
    public void setChildren(List<PackObjectsSincChild> children) {
        this.children = children;
    }
}
