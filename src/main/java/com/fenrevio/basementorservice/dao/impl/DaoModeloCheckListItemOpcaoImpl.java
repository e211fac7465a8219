/*
 * Spring repository for ModeloCheckListItemOpcao that binds the generic DAO to this entity and
 * adds nothing else; public calls run in transactions.
 */
package com.fenrevio.basementorservice.dao.impl;

import com.fenrevio.basementor.model.vo.ModeloCheckListItemOpcao;
import com.fenrevio.basementorservice.dao.DaoGenericImpl;
import com.fenrevio.basementorservice.dao.interfaces.DaoModeloCheckListItemOpcao;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
@Transactional
public class DaoModeloCheckListItemOpcaoImpl extends DaoGenericImpl<ModeloCheckListItemOpcao> implements DaoModeloCheckListItemOpcao {
}
