/*
 * DAO contract that gives the AtivoCentroEstoque linked to a ContratoLocacaoBem, besides the
 * generic operations.
 */
package com.fenrevio.basementorservice.dao.interfaces;

import com.fenrevio.basementor.model.vo.AtivoCentroEstoque;
import com.fenrevio.basementor.model.vo.ContratoLocacaoBem;
import com.fenrevio.basementorservice.dao.DAOGeneric;

public interface DaoAtivoCentroEstoque extends DAOGeneric {

    AtivoCentroEstoque getAtivoCentroEstoque(ContratoLocacaoBem contratoLocacaoBem);
}
