/*
 * Declares no members of its own: the fiscal-till control service is the inherited generic data
 * access, with each public call in a Spring transaction.
 */
package com.fenrevio.basementorservice.service.impl;

import com.fenrevio.basementor.model.vo.ControleCaixaFiscal;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceControleCaixaFiscal;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ServiceControleCaixaFiscalImpl extends ServiceGenericImpl<ControleCaixaFiscal> implements ServiceControleCaixaFiscal {
}
