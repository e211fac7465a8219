/*
 * Exposes PedidoComercio persistence as a Spring service whose public methods each run in a
 * transaction, adding nothing to the generic base.
 */
package com.fenrevio.basementorservice.service.impl;

import com.fenrevio.basementor.model.vo.PedidoComercio;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorservice.service.interfaces.ServicePedidoComercio;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ServicePedidoComercioImpl extends ServiceGenericImpl<PedidoComercio> implements ServicePedidoComercio {
}
