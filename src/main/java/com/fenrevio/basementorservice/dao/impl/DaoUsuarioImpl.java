/*
 * Spring repository for Usuario over the generic DAO, transactional on each public call. Its get
 * override only casts the inherited lookup to Usuario.
 */
package com.fenrevio.basementorservice.dao.impl;

import com.fenrevio.basementor.model.vo.Usuario;
import com.fenrevio.basementorservice.dao.DaoGenericImpl;
import com.fenrevio.basementorservice.dao.interfaces.DaoUsuario;

import java.io.Serializable;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
@Transactional
public class DaoUsuarioImpl extends DaoGenericImpl<Usuario> implements DaoUsuario {

    @Override
    public Usuario get(Serializable id) {
        return (Usuario) super.get(id);
    }
}
