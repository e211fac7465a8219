/*
 * Exposes ModeloEmail persistence as a Spring service whose public methods each run in a
 * transaction, adding nothing to the generic base.
 */
package com.fenrevio.basementorservice.service.impl;

import com.fenrevio.basementor.model.vo.ModeloEmail;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceModeloEmail;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ServiceModeloEmailImpl extends ServiceGenericImpl<ModeloEmail> implements ServiceModeloEmail {
}
