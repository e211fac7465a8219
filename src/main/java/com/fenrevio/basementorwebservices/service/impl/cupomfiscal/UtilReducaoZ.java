package com.fenrevio.basementorwebservices.service.impl.cupomfiscal;

import com.fenrevio.basementor.model.vo.ReducaoZ;
import com.fenrevio.basementorexceptions.exceptions.impl.reducaoz.EnumExcepReducaoZ;
import com.fenrevio.basementorexceptions.exceptions.impl.reducaoz.ExceptionReducaoZ;
import com.fenrevio.basementorservice.service.interfaces.ServiceReducaoZ;
import com.fenrevio.basementorspringcontext.ConfApplicationContext;

/**
 * Saves a Z reduction of the till; it belongs to a fiscal printer, so one without a printer is
 * refused.
 */
public class UtilReducaoZ {

    /**
     * The printer is checked before the service bean is looked up, so a refused reduction never
     * reaches saveOrUpdate. A null reducaoZ fails with a NullPointerException at the first getter.
     */
    public ReducaoZ normalizeReducaoZ(ReducaoZ reducaoZ) throws ExceptionReducaoZ {
        if (reducaoZ.getImpressoraFiscal() == null) {
            throw new ExceptionReducaoZ(EnumExcepReducaoZ.IMPRESSORA_NAO_INFORMADA, reducaoZ.getNrCRZ());
        }
        // Fetched from the Spring context on every call, since this class holds no reference of
        // its own.
        ServiceReducaoZ service = ConfApplicationContext.getBean(ServiceReducaoZ.class);
        return (ReducaoZ) service.saveOrUpdate(reducaoZ);
    }
}
