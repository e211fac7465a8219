/*
 * Extends DAOGeneric with a PessoaContAcesso lookup keyed on the pair of a TipoIdentContAcesso and
 * an identificacao String.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.PessoaContAcesso;
import com.fenrevio.basementor.model.vo.TipoIdentContAcesso;
import com.fenrevio.basementorservice.dao.DAOGeneric;

public interface ServicePessoaContAcesso extends DAOGeneric {

    PessoaContAcesso findPessoaByIdentificacao(TipoIdentContAcesso tipo, String identificacao);
}
