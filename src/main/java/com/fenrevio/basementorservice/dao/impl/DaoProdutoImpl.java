package com.fenrevio.basementorservice.dao.impl;

import com.fenrevio.basementor.model.vo.Produto;
import com.fenrevio.basementorservice.dao.DaoGenericImpl;
import com.fenrevio.basementorservice.dao.interfaces.DaoProduto;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * Repository for Produto; only the inherited generic operations, in transactions.
 */
@Repository
@Transactional
public class DaoProdutoImpl extends DaoGenericImpl<Produto> implements DaoProduto {
}
