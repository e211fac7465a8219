/*
 * Links a grade, stored as a Short, and a text to a ticket that is known both by a protocol number
 * and by the client's own local ticket ID.
 */
package com.fenrevio.touchvomodel.webservices.touch.input;

/**
 * The rating of a service, by its protocol number.
 */
public class TEMPNotaTicket {

    private Long nrProtocolo;
    /**
     * No range is enforced on the grade; any Short value, or null, is kept.
     */
    private Short nota;
    private String descricao;
    private Long localTicketID;

    public Long getNrProtocolo() {
        return nrProtocolo;
    }

    public void setNrProtocolo(Long nrProtocolo) {
        this.nrProtocolo = nrProtocolo;
    }

    public Short getNota() {
        return nota;
    }

    public void setNota(Short nota) {
        this.nota = nota;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public Long getLocalTicketID() {
        return localTicketID;
    }

    public void setLocalTicketID(Long localTicketID) {
        this.localTicketID = localTicketID;
    }
}
