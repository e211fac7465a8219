/*
 * Declares no members of its own: the non-fiscal coupon service is the inherited generic data
 * access, run in Spring transactions.
 */
package com.fenrevio.basementorservice.service.impl;

import com.fenrevio.basementor.model.vo.CupomNaoFiscal;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceCupomNaoFiscal;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ServiceCupomNaoFiscalImpl extends ServiceGenericImpl<CupomNaoFiscal> implements ServiceCupomNaoFiscal {
}
