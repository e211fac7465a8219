package com.fenrevio.basementorservice.service.impl;

import com.fenrevio.basementor.model.vo.ServidorEmail;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceServidorEmail;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * No methods of its own; ServidorEmail uses the generic operations, each run in a transaction.
 */
@Service
@Transactional
public class ServiceServidorEmailImpl extends ServiceGenericImpl<ServidorEmail> implements ServiceServidorEmail {
}
