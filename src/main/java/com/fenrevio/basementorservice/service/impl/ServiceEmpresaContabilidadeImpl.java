/*
 * Looks up the EmpresaContabilidade row tied to a given Empresa, as a Spring service whose public
 * methods each run in a transaction.
 */
package com.fenrevio.basementorservice.service.impl;

import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementor.model.vo.EmpresaContabilidade;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceEmpresaContabilidade;

import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ServiceEmpresaContabilidadeImpl extends ServiceGenericImpl<EmpresaContabilidade> implements ServiceEmpresaContabilidade {

    @Override
    public EmpresaContabilidade findByEmpresa(Empresa empresa) {
        // Filters on the empresa association by entity equality; no order is added, so when
        // several rows match, the database decides which one reaches first.
        return first(criteria().add(Restrictions.eq("empresa", empresa)));
    }
}
