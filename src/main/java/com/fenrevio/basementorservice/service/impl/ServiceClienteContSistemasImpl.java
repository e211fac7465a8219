/*
 * Finds a system client by a CNPJ: first as the CNPJ of the client's own person, then, in a
 * separate method, as the CNPJ of one of its branches.
 */
package com.fenrevio.basementorservice.service.impl;

import com.fenrevio.basementor.model.vo.ClienteContSistemas;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceClienteContSistemas;

import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ServiceClienteContSistemasImpl extends ServiceGenericImpl<ClienteContSistemas> implements ServiceClienteContSistemas {

    @Override
    public ClienteContSistemas findCliente(String cnpjEmp) {
        // Inner joins from pessoa to its complemento; a client whose person has no complemento
        // never matches.
        return first(criteria().createAlias("pessoa", "p").createAlias("p.complemento", "c")
                .add(Restrictions.eq("c.cnpj", cnpjEmp)));
    }

    @Override
    public ClienteContSistemas findClienteEmpCNPJFiliais(String cnpjEmp) {
        // Joins each branch's complemento, so any one branch with this CNPJ returns the client.
        return first(criteria().createAlias("filiais", "f").createAlias("f.complemento", "c")
                .add(Restrictions.eq("c.cnpj", cnpjEmp)));
    }
}
