/*
 * Extends DAOGeneric with a PlanoConta lookup by a codigo String. It also declares
 * getNewPlanoConta, which builds one from planoContaPai, descricao, cnpj and OpcoesContabeis.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.OpcoesContabeis;
import com.fenrevio.basementor.model.vo.PlanoConta;
import com.fenrevio.basementorservice.dao.DAOGeneric;

public interface ServicePlanoConta extends DAOGeneric {

    PlanoConta findByCodigo(String codigo);

    PlanoConta getNewPlanoConta(PlanoConta planoContaPai, String descricao, String cnpj, OpcoesContabeis opcoesContabeis);
}
