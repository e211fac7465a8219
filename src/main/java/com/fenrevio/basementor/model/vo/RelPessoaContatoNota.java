/*
 * Holds a Short notaAtendimento and a note; with no link back, it is reached and saved only
 * through the cascaded one-to-one in RelPessoaContato.
 */
package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

/**
 * The rating that the client gave to a service.
 */
@Entity
public class RelPessoaContatoNota {

    @Id
    @GeneratedValue
    private Long identificador;
    /**
     * No range is enforced here; any Short is stored.
     */
    private Short notaAtendimento;
    private String observacao;

    public Long getIdentificador() {
        return identificador;
    }

    public Short getNotaAtendimento() {
        return notaAtendimento;
    }

    public void setNotaAtendimento(Short notaAtendimento) {
        this.notaAtendimento = notaAtendimento;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }
}
