package com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.receive;

/**
 * A purchase order of a release, by its id on the server.
 */
public class OrdemCompraLibLocal {

    /**
     * The only field, so a release carries no other data of each order.
     */
    private Long identificadorOCMentor;

    public Long getIdentificadorOCMentor() {
        return identificadorOCMentor;
    }

    public void setIdentificadorOCMentor(Long identificadorOCMentor) {
        this.identificadorOCMentor = identificadorOCMentor;
    }
}
