/*
 * Declares no members of its own: the billing-portfolio service is the inherited generic data
 * access, and every public call runs in a Spring transaction.
 */
package com.fenrevio.basementorservice.service.impl;

import com.fenrevio.basementor.model.vo.CarteiraCobranca;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceCarteiraCobranca;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ServiceCarteiraCobrancaImpl extends ServiceGenericImpl<CarteiraCobranca> implements ServiceCarteiraCobranca {
}
