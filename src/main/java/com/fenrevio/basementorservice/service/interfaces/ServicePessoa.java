/*
 * Extends DAOGeneric with getByCPFCNPJAtiva, which returns one Pessoa for a cpfCnpj String.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.Pessoa;
import com.fenrevio.basementorservice.dao.DAOGeneric;

public interface ServicePessoa extends DAOGeneric {

    Pessoa getByCPFCNPJAtiva(String cpfCnpj);
}
