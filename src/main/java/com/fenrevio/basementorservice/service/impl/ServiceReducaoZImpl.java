/*
 * Exposes ReducaoZ records through the operations inherited from the generic service and adds none
 * of its own; Spring registers it as a transactional bean.
 */
package com.fenrevio.basementorservice.service.impl;

import com.fenrevio.basementor.model.vo.ReducaoZ;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceReducaoZ;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ServiceReducaoZImpl extends ServiceGenericImpl<ReducaoZ> implements ServiceReducaoZ {
}
