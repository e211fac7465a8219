/*
 * Spring repository bean that declares no members of its own, so all of its behaviour is inherited
 * from DaoGenericImpl.
 */
package com.fenrevio.basementorwebservices.dao.impl;

import com.fenrevio.basementorservice.dao.DaoGenericImpl;
import com.fenrevio.basementorwebservices.dao.interfaces.DaoWEBIntegradorLancGerencial;

import org.springframework.stereotype.Repository;

@Repository
public class DaoWEBIntegradorLancGerencialImpl extends DaoGenericImpl implements DaoWEBIntegradorLancGerencial {

}
