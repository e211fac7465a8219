/*
 * JPA join entity pairing a template item with a CheckListOpcao plus an update timestamp, each
 * pairing stored as its own row.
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
 * An option of an item of a checklist model.
 */
@Entity
public class ModeloCheckListItemOpcao {

    @Id
    @GeneratedValue
    private Long identificador;
    /**
     * Both links are many-to-one: an item can have many options and an option can serve many
     * items.
     */
    @ManyToOne
    private ModeloCheckListItem itemCheckList;
    @ManyToOne
    private CheckListOpcao opcaoCheckList;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAtualizacao;

    public Long getIdentificador() {
        return identificador;
    }
}
