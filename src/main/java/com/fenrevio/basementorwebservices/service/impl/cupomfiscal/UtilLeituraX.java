/*
 * Saves a LeituraX through the ServiceLeituraX bean, looked up from the application context on
 * each call, and returns the object that the save hands back.
 */
package com.fenrevio.basementorwebservices.service.impl.cupomfiscal;

import com.fenrevio.basementor.model.vo.LeituraX;
import com.fenrevio.basementorservice.service.interfaces.ServiceLeituraX;
import com.fenrevio.basementorspringcontext.ConfApplicationContext;

public class UtilLeituraX {

    public LeituraX normalizeLeituraX(LeituraX leituraX) {
        ServiceLeituraX service = ConfApplicationContext.getBean(ServiceLeituraX.class);
        return (LeituraX) service.saveOrUpdate(leituraX);
    }
}
