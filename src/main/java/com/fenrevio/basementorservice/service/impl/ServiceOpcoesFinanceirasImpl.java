/*
 * Finds a company's financial options by delegating to the injected DaoOpcoesFinanceiras rather
 * than building a criteria query here.
 */
package com.fenrevio.basementorservice.service.impl;

import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementor.model.vo.OpcoesFinanceiras;
import com.fenrevio.basementorservice.dao.interfaces.DaoOpcoesFinanceiras;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceOpcoesFinanceiras;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ServiceOpcoesFinanceirasImpl extends ServiceGenericImpl<OpcoesFinanceiras> implements ServiceOpcoesFinanceiras {

    /**
     * Injected by Spring by type; the lookup goes entirely through it, so its query decides what a
     * missing or duplicated row gives.
     */
    @Autowired
    private DaoOpcoesFinanceiras daoOpcoesFinanceiras;

    @Override
    public OpcoesFinanceiras findByEmpresa(Empresa empresa) {
        return daoOpcoesFinanceiras.findByEmpresa(empresa);
    }
}
