/*
 * Finds the person behind an access-control identification, keyed by the identification type and
 * its value.
 */
package com.fenrevio.basementorservice.service.impl;

import com.fenrevio.basementor.model.vo.PessoaContAcesso;
import com.fenrevio.basementor.model.vo.TipoIdentContAcesso;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorservice.service.interfaces.ServicePessoaContAcesso;

import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ServicePessoaContAcessoImpl extends ServiceGenericImpl<PessoaContAcesso> implements ServicePessoaContAcesso {

    @Override
    public PessoaContAcesso findPessoaByIdentificacao(TipoIdentContAcesso tipo, String identificacao) {
        // Both must match: the same identification value can exist under different types.
        return first(criteria()
                .add(Restrictions.eq("tipoIdentContAcesso", tipo))
                .add(Restrictions.eq("identificacao", identificacao)));
    }
}
