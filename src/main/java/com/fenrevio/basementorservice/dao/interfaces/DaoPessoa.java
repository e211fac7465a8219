/*
 * DAO contract that finds a Pessoa by CPF or CNPJ, as active or as inactive.
 */
package com.fenrevio.basementorservice.dao.interfaces;

import com.fenrevio.basementor.model.vo.Pessoa;
import com.fenrevio.basementorservice.dao.DAOGeneric;

public interface DaoPessoa extends DAOGeneric {

    Pessoa getByCPFCNPJAtiva(String cnpj);

    Pessoa getByCPFCNPJInativa(String cnpj);
}
