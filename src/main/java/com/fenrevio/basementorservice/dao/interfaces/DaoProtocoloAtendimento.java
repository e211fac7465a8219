/*
 * DAO contract for service tickets: the last number issued, open tickets by card or number, the
 * count waiting ahead, and called tickets in a period.
 */
package com.fenrevio.basementorservice.dao.interfaces;

import com.fenrevio.basementor.model.vo.CartaoIdentContAcesso;
import com.fenrevio.basementor.model.vo.ProtocoloAtendimento;
import com.fenrevio.basementor.model.vo.SubSetorEmpresa;
import com.fenrevio.basementor.model.vo.TipoPessoaContAcesso;
import com.fenrevio.basementorservice.dao.DAOGeneric;

import java.util.Date;
import java.util.List;

public interface DaoProtocoloAtendimento extends DAOGeneric {

    /**
     * The implementation returns null when there are no tickets, and FilaManager then starts
     * numbering at 1.
     */
    Long getUltimoNumeroProtocolo();

    ProtocoloAtendimento findAbertoByCartao(CartaoIdentContAcesso cartao);

    ProtocoloAtendimento findAbertoByNumero(Long numeroProtocolo);

    long countAguardandoAntes(ProtocoloAtendimento protocolo);

    List<ProtocoloAtendimento> findChamados(SubSetorEmpresa subSetor, TipoPessoaContAcesso tipoPessoa, Date inicio, Date fim);
}
