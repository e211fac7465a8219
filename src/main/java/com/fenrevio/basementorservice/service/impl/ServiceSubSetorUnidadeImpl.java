/*
 * Exposes SubSetorEmpresa records only through the operations inherited from the generic service;
 * Spring registers it as a transactional bean.
 */
package com.fenrevio.basementorservice.service.impl;

import com.fenrevio.basementor.model.vo.SubSetorEmpresa;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceSubSetorUnidade;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ServiceSubSetorUnidadeImpl extends ServiceGenericImpl<SubSetorEmpresa> implements ServiceSubSetorUnidade {
}
