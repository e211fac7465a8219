package com.fenrevio.basementorwebservices.service.interfaces;

import com.fenrevio.basementor.model.vo.OpcoesSincMobileItem;
import com.fenrevio.basementorexceptions.exceptions.impl.reflection.ExceptionReflection;

import java.util.List;

public interface ServiceWEBMobileLoadData {

    /**
     * Returns a count for the sync item since the last sync, while getLoadData below returns the
     * rows themselves.
     */
    public long getLoadDataSize(Long lastSinc, OpcoesSincMobileItem item) throws ExceptionReflection;

    /**
     * Returns a page of rows, selected by registroInicial and nrRegistros.
     */
    public List<?> getLoadData(Long lastSinc, Integer registroInicial, Integer nrRegistros, OpcoesSincMobileItem item) throws ExceptionReflection;

}
