/*
 * Extends DAOGeneric with two TempVOInfoProdCliente list queries that share idCliente, idEmpresa,
 * idEspecie, idSubespecie and a numeroMaxReg limit. Only the first one also takes numeroDias.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.impl.TempVOInfoProdCliente;
import com.fenrevio.basementorservice.dao.DAOGeneric;

import java.util.List;

public interface ServiceCliente extends DAOGeneric {

    List<TempVOInfoProdCliente> getProdutosSemGiroCliente(Long idCliente, Long idEmpresa, Long idEspecie, Long idSubespecie, Integer numeroDias, Integer numeroMaxReg);

    List<TempVOInfoProdCliente> getProdutosNuncaCompradosCliente(Long idCliente, Long idEmpresa, Long idEspecie, Long idSubespecie, Integer numeroMaxReg);
}
