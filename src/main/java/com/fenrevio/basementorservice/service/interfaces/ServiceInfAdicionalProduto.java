/*
 * Extends DAOGeneric with two per-product queries, getInfoResumidaProduto and getImagensProduto,
 * both taking idProduto and returning TempVOChaveValor lists.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.impl.TempVOChaveValor;
import com.fenrevio.basementorservice.dao.DAOGeneric;

import java.util.List;

public interface ServiceInfAdicionalProduto extends DAOGeneric {

    List<TempVOChaveValor> getInfoResumidaProduto(Long idProduto);

    List<TempVOChaveValor> getImagensProduto(Long idProduto);
}
