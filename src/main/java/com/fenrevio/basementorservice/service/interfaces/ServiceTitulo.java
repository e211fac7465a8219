/*
 * Extends DAOGeneric with a Titulo lookup by a codigoAuxiliar String and a batch saveOrUpdate that
 * returns a Titulo list.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.Titulo;
import com.fenrevio.basementorservice.dao.DAOGeneric;

import java.util.List;

public interface ServiceTitulo extends DAOGeneric {

    Titulo getByCodigoAuxiliar(String codigoAuxiliar);
    List<Titulo> saveOrUpdate(List<Titulo> titulos);
}
