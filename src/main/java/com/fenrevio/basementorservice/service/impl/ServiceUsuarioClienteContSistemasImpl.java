/*
 * Finds a client-system user by the CPF on the user's person and a CNPJ on the client's side. The
 * CNPJ is matched against the client's own company or, in the Filiais variants, against its
 * branches. byUser builds the joined Criteria, and each public method may add the local user id
 * before first() picks a match.
 */
package com.fenrevio.basementorservice.service.impl;

import com.fenrevio.basementor.model.vo.UsuarioClienteContSistemas;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceUsuarioClienteContSistemas;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ServiceUsuarioClienteContSistemasImpl extends ServiceGenericImpl<UsuarioClienteContSistemas> implements ServiceUsuarioClienteContSistemas {

    @Override
    public UsuarioClienteContSistemas getByCnpjEmpCPFUser(String cnpjEmp, String cnpjUser, Long idUsuarioLocal) {
        // Adding idUsuarioLocal narrows the match when several users share the same person and
        // client.
        return first(byUser(cnpjUser, "cli.pessoa", cnpjEmp).add(Restrictions.eq("idUsuarioLocal", idUsuarioLocal)));
    }

    @Override
    public UsuarioClienteContSistemas getByCnpjEmpCPFUser(String cnpjEmp, String cnpjUser) {
        return first(byUser(cnpjUser, "cli.pessoa", cnpjEmp));
    }

    @Override
    public UsuarioClienteContSistemas getByCnpjEmpCPFUserFiliais(String cnpjEmp, String cnpjUser, Long idUsuarioLocal) {
        // Same as above, except the user matches through whichever branch carries the CNPJ.
        return first(byUser(cnpjUser, "cli.filiais", cnpjEmp).add(Restrictions.eq("idUsuarioLocal", idUsuarioLocal)));
    }

    @Override
    public UsuarioClienteContSistemas getByCnpjEmpCPFUserFiliais(String cnpjEmp, String cnpjUser) {
        return first(byUser(cnpjUser, "cli.filiais", cnpjEmp));
    }

    /**
     * The users whose person has the CPF cnpjUser, of a client whose company (empresa =
     * "cli.pessoa") or one of whose branches (empresa = "cli.filiais") has the CNPJ cnpjEmp.
     */
    private Criteria byUser(String cnpjUser, String empresa, String cnpjEmp) {
        // Every alias is an inner join, so a person or company without a complemento, or a client
        // without the chosen company or branch, gives no match. The empresa string is handed to
        // createAlias and must be an association path of the client.
        return criteria().createAlias("pessoa", "p").createAlias("p.complemento", "pc")
                .createAlias("clienteContSistemas", "cli").createAlias(empresa, "emp").createAlias("emp.complemento", "ec")
                .add(Restrictions.eq("pc.cnpj", cnpjUser))
                .add(Restrictions.eq("ec.cnpj", cnpjEmp));
    }
}
