/*
 * JPA entity with a description, an active flag and a last-update timestamp, of which only the
 * description is readable and writable.
 */
package com.fenrevio.basementor.model.vo;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A means of payment.
 */
@Entity
public class MeioPagamento {

    @Id
    @GeneratedValue
    private Long identificador;
    private String descricao;
    private Short ativo;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAtualizacao;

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
