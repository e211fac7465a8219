/*
 * Extends DAOGeneric with CartaoIdentContAcesso access: two String lookups, one by codigo and one
 * by codigoGravado, and novoCartaoIdentificacao, which builds one from a codigo and a
 * PessoaContAcesso.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.CartaoIdentContAcesso;
import com.fenrevio.basementor.model.vo.PessoaContAcesso;
import com.fenrevio.basementorservice.dao.DAOGeneric;

public interface ServiceCartaoIdentificacao extends DAOGeneric {

    CartaoIdentContAcesso getCartaoIdentificacaoByCodigo(String codigo);

    CartaoIdentContAcesso getCartaoIdentificacaoByCodigoGravado(String codigoGravado);

    CartaoIdentContAcesso novoCartaoIdentificacao(String codigo, PessoaContAcesso pessoa);
}
