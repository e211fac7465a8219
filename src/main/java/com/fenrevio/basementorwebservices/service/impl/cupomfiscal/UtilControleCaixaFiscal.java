/*
 * Saves or updates a cash-register control record through ServiceControleCaixaFiscal, fetched from
 * the application context on each call, and returns the instance that saveOrUpdate returns, cast
 * back to ControleCaixaFiscal.
 */
package com.fenrevio.basementorwebservices.service.impl.cupomfiscal;

import com.fenrevio.basementor.model.vo.ControleCaixaFiscal;
import com.fenrevio.basementorservice.service.interfaces.ServiceControleCaixaFiscal;
import com.fenrevio.basementorspringcontext.ConfApplicationContext;

public class UtilControleCaixaFiscal {

    public ControleCaixaFiscal normalizeControleCaixa(ControleCaixaFiscal controleCaixaFiscal) {
        ServiceControleCaixaFiscal service = ConfApplicationContext.getBean(ServiceControleCaixaFiscal.class);
        return (ControleCaixaFiscal) service.saveOrUpdate(controleCaixaFiscal);
    }

}
