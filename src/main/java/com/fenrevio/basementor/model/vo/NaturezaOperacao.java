/*
 * JPA entity for an operation nature: a description plus six Short flags or codes covering rep
 * bonus and commission, activity, mobile availability, entry or exit, and stock type. Only the
 * description has accessors.
 */
package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

/**
 * A nature of operation.
 */
@Entity
public class NaturezaOperacao {

    @Id
    @GeneratedValue
    private Long identificador;
    private String descricao;
    private Short tipoBonusRep;
    private Short gerarComissaoRep;
    private Short ativo;
    private Short natOperacaoDispMobile;
    private Short entradaSaida;
    private Short tipoEstoque;

    public Long getIdentificador() {
        return identificador;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }
}
