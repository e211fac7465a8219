/*
 * Wraps one list of WebResCupomInfoCartaoCons entries behind plain accessors.
 */
package com.fenrevio.basementorwebservices.model.cupomfiscal;

import java.util.List;

public class WebSolCupomGerPreVendaPedCom {

    /**
     * Null until set; the setter keeps the caller's own list reference.
     */
    private List<WebResCupomInfoCartaoCons> cartoesConsumo;

    public List<WebResCupomInfoCartaoCons> getCartoesConsumo() {
        return cartoesConsumo;
    }

    public void setCartoesConsumo(List<WebResCupomInfoCartaoCons> cartoesConsumo) {
        this.cartoesConsumo = cartoesConsumo;
    }

}
