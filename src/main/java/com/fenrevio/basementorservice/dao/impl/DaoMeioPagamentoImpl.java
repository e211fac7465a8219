/*
 * Spring repository for MeioPagamento with no members of its own; all persistence comes from the
 * generic DAO, in transactions.
 */
package com.fenrevio.basementorservice.dao.impl;

import com.fenrevio.basementor.model.vo.MeioPagamento;
import com.fenrevio.basementorservice.dao.DaoGenericImpl;
import com.fenrevio.basementorservice.dao.interfaces.DaoMeioPagamento;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
@Transactional
public class DaoMeioPagamentoImpl extends DaoGenericImpl<MeioPagamento> implements DaoMeioPagamento {
}
