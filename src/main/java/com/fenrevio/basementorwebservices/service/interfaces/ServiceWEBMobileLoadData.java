package com.fenrevio.basementorwebservices.service.interfaces;

import com.fenrevio.basementor.model.vo.OpcoesSincMobileItem;
import com.fenrevio.basementorexceptions.exceptions.impl.reflection.ExceptionReflection;

import java.util.List;

public interface ServiceWEBMobileLoadData {

    /**
     * Returns a count for the user and sync item, while the overload below returns the rows
     * themselves.
     */
    public long getLoadDataSize(Long idUsuario, OpcoesSincMobileItem tableName) throws ExceptionReflection;

    /**
     * Same name as the count method but returns a page of rows, selected by passo and maxReg.
     */
    public List<?> getLoadDataSize(Long idUsuario, Integer passo, Integer maxReg, OpcoesSincMobileItem tableName) throws ExceptionReflection;

}
