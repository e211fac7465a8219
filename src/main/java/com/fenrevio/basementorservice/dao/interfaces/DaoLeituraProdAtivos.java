/*
 * DAO contract for LeituraProdAtivos: a typed saveOrUpdate and a lookup of a reading by user
 * together with its mobile reading id.
 */
package com.fenrevio.basementorservice.dao.interfaces;

import com.fenrevio.basementor.model.vo.LeituraProdAtivos;
import com.fenrevio.basementor.model.vo.Usuario;
import com.fenrevio.basementorservice.dao.DAOGeneric;

public interface DaoLeituraProdAtivos extends DAOGeneric {

    LeituraProdAtivos saveOrUpdate(Object entity);

    LeituraProdAtivos getPreLeituraAtivos(Usuario usuario, Long idLeituraMobile);
}
