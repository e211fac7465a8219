/*
 * JPA entity for a checklist template: description, observation, a Short active flag and a
 * last-update timestamp. Its items point back to it from their own table.
 */
package com.fenrevio.basementor.model.vo;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A checklist model.
 */
@Entity
public class ModeloCheckList {

    @Id
    @GeneratedValue
    private Long identificador;
    private String descricao;
    private String observacao;
    private Short ativo;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAtualizacao;

    public Long getIdentificador() {
        return identificador;
    }
}
