package com.fenrevio.basementorservice.service.impl;

import com.fenrevio.basementor.model.vo.CategoriaPessoa;
import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementor.model.vo.ModeloFiscal;
import com.fenrevio.basementor.model.vo.NaturezaOperacao;
import com.fenrevio.basementor.model.vo.Produto;
import com.fenrevio.basementor.model.vo.UnidadeFederativa;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceModeloFiscal;

import org.hibernate.NullPrecedence;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ServiceModeloFiscalImpl extends ServiceGenericImpl<ModeloFiscal> implements ServiceModeloFiscal {

    /**
     * The fiscal model of the operation that fits the product, the client's category and state,
     * whether the client is a taxpayer (has a state registration) and has SUFRAMA, and the company.
     * An empty field of a model fits any value; the model with the product, the state and the
     * category set wins over a more general one.
     */
    @Override
    public ModeloFiscal getFirst(Produto produto, CategoriaPessoa categoriaPessoa, UnidadeFederativa uf, NaturezaOperacao naturezaOperacao,
            String cnpj, String inscEst, Short habilitarSuframa, Empresa empresa) {
        // A taxpayer has a state registration that is neither blank nor "ISENTO" in any case. "
        // isento " gives 0.
        short contribuinte = inscEst != null && !inscEst.trim().isEmpty() && !inscEst.trim().equalsIgnoreCase("ISENTO") ? (short) 1 : (short) 0;
        // Only the value 1 turns SUFRAMA on; null or any other value gives 0.
        short suframa = habilitarSuframa != null && habilitarSuframa == 1 ? (short) 1 : (short) 0;
        // Each or lets an empty field of the model act as a wildcard. Nulls last puts a model with
        // a product ahead of one without. Ties are then broken by state, then by category.
        return first(criteria()
                .add(Restrictions.eq("naturezaOperacao", naturezaOperacao))
                .add(Restrictions.or(Restrictions.isNull("produto"), Restrictions.eq("produto", produto)))
                .add(Restrictions.or(Restrictions.isNull("categoriaPessoa"), Restrictions.eq("categoriaPessoa", categoriaPessoa)))
                .add(Restrictions.or(Restrictions.isNull("uf"), Restrictions.eq("uf", uf)))
                .add(Restrictions.or(Restrictions.isNull("empresa"), Restrictions.eq("empresa", empresa)))
                .add(Restrictions.or(Restrictions.isNull("contribuinte"), Restrictions.eq("contribuinte", contribuinte)))
                .add(Restrictions.or(Restrictions.isNull("suframa"), Restrictions.eq("suframa", suframa)))
                .addOrder(Order.asc("produto").nulls(NullPrecedence.LAST))
                .addOrder(Order.asc("uf").nulls(NullPrecedence.LAST))
                .addOrder(Order.asc("categoriaPessoa").nulls(NullPrecedence.LAST)));
    }
}
