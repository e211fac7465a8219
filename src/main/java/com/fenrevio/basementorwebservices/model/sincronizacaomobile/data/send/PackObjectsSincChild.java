/*
 * Child entry of PackObjectsSinc, with the same two ids and status as its parent and a string
 * chave in place of the parent's observacao.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send;

public class PackObjectsSincChild {

    /**
     * All fields are wrapper types and start as null.
     */
    private Long idObjectMobile;
    private Long idObjectMentor;
    private Short status; //1 processou/0 não processou
    /**
     * Free-form String with no format enforced here; null until set.
     */
    private String chave;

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

    public String getChave() {
        return chave;
    }

    public void setChave(String chave) {
        this.chave = chave;
    }
}
