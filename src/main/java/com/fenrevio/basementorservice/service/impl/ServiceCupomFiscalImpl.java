package com.fenrevio.basementorservice.service.impl;

import com.fenrevio.basementor.model.vo.CupomFiscal;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceCupomFiscal;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ServiceCupomFiscalImpl extends ServiceGenericImpl<CupomFiscal> implements ServiceCupomFiscal {
}
