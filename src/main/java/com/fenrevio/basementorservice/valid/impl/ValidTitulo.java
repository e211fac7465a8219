/*
 * Validates a Titulo before it is saved. Each required reference and date is checked for null, the
 * amount must be positive, and each management posting must carry its management account. Each
 * failed condition goes to the inherited check with a message key and one argument.
 */
package com.fenrevio.basementorservice.valid.impl;

import com.fenrevio.basementor.model.vo.LancamentoCtbGerencial;
import com.fenrevio.basementor.model.vo.Titulo;
import com.fenrevio.basementorservice.valid.ValidGeneric;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * What a title must hold to be saved: its company, person, document type, accounts, portfolio,
 * dates and a positive amount, and each management posting its management account.
 */
@Component
@Scope("prototype")
public class ValidTitulo extends ValidGeneric<Titulo> {

    @Override
    public void isValidData(Titulo t) {
        check(t.getEmpresa() != null, "titulo_campo_obrigatorio", "empresa");
        check(t.getPessoa() != null, "titulo_campo_obrigatorio", "pessoa");
        check(t.getTipoDoc() != null, "titulo_campo_obrigatorio", "tipoDoc");
        check(t.getPlanoConta() != null, "titulo_campo_obrigatorio", "planoConta");
        check(t.getCarteiraCobranca() != null, "titulo_campo_obrigatorio", "carteiraCobranca");
        check(t.getDataEmissao() != null, "titulo_campo_obrigatorio", "dataEmissao");
        check(t.getDataVencimento() != null, "titulo_campo_obrigatorio", "dataVencimento");
        // A null amount fails this check as well, and that null becomes the message argument; zero
        // or a negative amount such as -5.0 also fails.
        check(t.getValor() != null && t.getValor() > 0, "titulo_valor_invalido", t.getValor());
        // getLancCtbGerencial() must not return null, or the loop throws; an empty list adds no
        // checks.
        for (LancamentoCtbGerencial l : t.getLancCtbGerencial()) {
            check(l.getPlanoContaGerencial() != null, "titulo_campo_obrigatorio", "planoContaGerencial");
        }
    }
}
