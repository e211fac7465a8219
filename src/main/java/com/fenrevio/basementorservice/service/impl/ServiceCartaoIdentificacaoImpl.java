/*
 * Looks up access-control identification cards by their printed code or by the code written on the
 * chip, and creates new cards linked to a person.
 */
package com.fenrevio.basementorservice.service.impl;

import com.fenrevio.basementor.model.vo.CartaoIdentContAcesso;
import com.fenrevio.basementor.model.vo.PessoaContAcesso;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceCartaoIdentificacao;

import java.util.UUID;

import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ServiceCartaoIdentificacaoImpl extends ServiceGenericImpl<CartaoIdentContAcesso> implements ServiceCartaoIdentificacao {

    @Override
    public CartaoIdentContAcesso getCartaoIdentificacaoByCodigo(String codigo) {
        // Matches the code given at creation, not the generated one.
        return first(criteria()
                .add(Restrictions.eq("codigo", codigo)));
    }

    @Override
    public CartaoIdentContAcesso getCartaoIdentificacaoByCodigoGravado(String codigoGravado) {
        // Matches the generated code stored in codigoGravado.
        return first(criteria()
                .add(Restrictions.eq("codigoGravado", codigoGravado)));
    }

    /**
     * A new active card, not yet written: the code to write on its chip is new and unique.
     */
    @Override
    public CartaoIdentContAcesso novoCartaoIdentificacao(String codigo, PessoaContAcesso pessoa) {
        CartaoIdentContAcesso cartao = new CartaoIdentContAcesso();
        cartao.setCodigo(codigo);
        // A random UUID of 36 characters loses its four dashes and is upper-cased, giving 32
        // hexadecimal characters; no lookup checks it against existing cards.
        cartao.setCodigoGravado(UUID.randomUUID().toString().replace("-", "").toUpperCase());
        cartao.setStatusGravacao((short) 0);
        cartao.setAtivo((short) 1);
        cartao.setPessoaContAcesso(pessoa);
        // Saved through the session directly, so the returned card is already persistent in the
        // caller's transaction.
        getSession().save(cartao);
        return cartao;
    }
}
