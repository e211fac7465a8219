/*
 * Transactional Spring repository for Pessoa that finds a person by the CPF or CNPJ kept in its
 * complemento. Two public lookups share one private query and differ only in the active state they
 * ask for.
 */
package com.fenrevio.basementorservice.dao.impl;

import com.fenrevio.basementor.model.vo.Pessoa;
import com.fenrevio.basementorservice.dao.DaoGenericImpl;
import com.fenrevio.basementorservice.dao.interfaces.DaoPessoa;

import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
@Transactional
public class DaoPessoaImpl extends DaoGenericImpl<Pessoa> implements DaoPessoa {

    @Override
    public Pessoa getByCPFCNPJAtiva(String cnpj) {
        return getByCPFCNPJ(cnpj, true);
    }

    @Override
    public Pessoa getByCPFCNPJInativa(String cnpj) {
        return getByCPFCNPJ(cnpj, false);
    }

    /**
     * The person with the CPF or CNPJ, active (ativo 1) or not.
     */
    private Pessoa getByCPFCNPJ(String cnpj, boolean ativa) {
        // createAlias makes an inner join, so a person without a complemento never matches. The
        // inactive branch accepts ativo null or any value other than 1, such as 0.
        return first(criteria()
                .createAlias("complemento", "c")
                .add(Restrictions.eq("c.cnpj", cnpj))
                .add(ativa ? Restrictions.eq("ativo", (short) 1) : Restrictions.or(Restrictions.isNull("ativo"), Restrictions.ne("ativo", (short) 1))));
    }
}
