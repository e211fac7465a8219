/*
 * Spring repository for NaturezaOperacao with no members of its own; all operations are inherited
 * from the generic DAO and run transactionally.
 */
package com.fenrevio.basementorservice.dao.impl;

import com.fenrevio.basementor.model.vo.NaturezaOperacao;
import com.fenrevio.basementorservice.dao.DaoGenericImpl;
import com.fenrevio.basementorservice.dao.interfaces.DaoNaturezaOperacao;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
@Transactional
public class DaoNaturezaOperacaoImpl extends DaoGenericImpl<NaturezaOperacao> implements DaoNaturezaOperacao {
}
