/*
 * Plain holder of three Long ids, two of which pair a Mobile and a Mentor id in the same way as
 * PackObjectsSinc.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send;

public class PackPedidosSinc {

    private Long idPedidoMobile;
    private Long idPedidoMentor;
    /**
     * Null until setIdSituacaoPed is called, and no range is checked.
     */
    private Long idSituacaoPed;

    public Long getIdPedidoMobile() {
        return idPedidoMobile;
    }

    public void setIdPedidoMobile(Long idPedidoMobile) {
        this.idPedidoMobile = idPedidoMobile;
    }

    public Long getIdPedidoMentor() {
        return idPedidoMentor;
    }

    public void setIdPedidoMentor(Long idPedidoMentor) {
        this.idPedidoMentor = idPedidoMentor;
    }

    public Long getIdSituacaoPed() {
        return idSituacaoPed;
    }

    public void setIdSituacaoPed(Long idSituacaoPed) {
        this.idSituacaoPed = idSituacaoPed;
    }

}
