/*
 * Pairs a local ticket ID with the protocol number the ticket received, as two nullable Long
 * values with plain getters and setters.
 */
package com.fenrevio.touchvomodel.webservices.touch.output;

public class TEMPRespostaTicket {

    private Long localTicketID;
    private Long nrProtocolo;

    public Long getLocalTicketID() {
        return localTicketID;
    }

    public void setLocalTicketID(Long localTicketID) {
        this.localTicketID = localTicketID;
    }

    public Long getNrProtocolo() {
        return nrProtocolo;
    }

    public void setNrProtocolo(Long nrProtocolo) {
        this.nrProtocolo = nrProtocolo;
    }
}
