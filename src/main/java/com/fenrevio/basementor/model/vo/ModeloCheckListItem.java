/*
 * JPA entity for one checklist template item, with text fields, an active flag and an update
 * timestamp.
 */
package com.fenrevio.basementor.model.vo;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * An item of a checklist model.
 */
@Entity
public class ModeloCheckListItem {

    @Id
    @GeneratedValue
    private Long identificador;
    private String descricao;
    private String observacao;
    private Short ativo;
    /**
     * The item holds the foreign key to its template; the template class declares no collection of
     * items.
     */
    @ManyToOne
    private ModeloCheckList modeloCheckList;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAtualizacao;

    public Long getIdentificador() {
        return identificador;
    }
}
