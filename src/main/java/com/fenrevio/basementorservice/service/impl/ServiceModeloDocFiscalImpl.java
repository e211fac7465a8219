/*
 * Finds the ModeloDocFiscal whose codigo matches a model constant.
 */
package com.fenrevio.basementorservice.service.impl;

import com.fenrevio.basementor.constants.enums.EnumConstantsModeloDocFiscal;
import com.fenrevio.basementor.model.vo.ModeloDocFiscal;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceModeloDocFiscal;

import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ServiceModeloDocFiscalImpl extends ServiceGenericImpl<ModeloDocFiscal> implements ServiceModeloDocFiscal {

    @Override
    public ModeloDocFiscal findByCodigo(EnumConstantsModeloDocFiscal modelo) {
        // Compares the stored codigo with the constant's code, not its name; a null modelo throws
        // NullPointerException.
        return first(criteria().add(Restrictions.eq("codigo", modelo.getCodigo())));
    }
}
