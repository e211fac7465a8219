/*
 * Owns a list of screen labels as a JPA entity; the labels are saved and deleted together with it.
 */
package com.fenrevio.basementor.model.vo;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;

/**
 * The customization of the totem's screens, with its labels.
 */
@Entity
public class OpcoesPersonalizacao {

    @Id
    @GeneratedValue
    private Long identificador;
    /**
     * The foreign key lives in the label table's opcoesPersonalizacao_identificador column, and
     * cascade ALL persists and removes the labels along with this entity.
     */
    @OneToMany(cascade = CascadeType.ALL)
    @JoinColumn(name = "opcoesPersonalizacao_identificador")
    private List<OpcoesPersonalizacaoLabel> labels = new ArrayList<>();

    public Long getIdentificador() {
        return identificador;
    }

    /**
     * Returns the live list, not a copy, so labels added to it are saved with this entity.
     */
    public List<OpcoesPersonalizacaoLabel> getLabels() {
        return labels;
    }
}
