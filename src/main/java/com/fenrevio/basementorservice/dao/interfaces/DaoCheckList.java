/*
 * DAO contract that finds a CheckList by user and mobile id, the mobile id passed as a BigInteger.
 */
package com.fenrevio.basementorservice.dao.interfaces;

import com.fenrevio.basementor.model.vo.CheckList;
import com.fenrevio.basementor.model.vo.Usuario;
import com.fenrevio.basementorservice.dao.DAOGeneric;

import java.math.BigInteger;

public interface DaoCheckList extends DAOGeneric {

    CheckList getCheckList(Usuario usuario, BigInteger idMobile);
}
