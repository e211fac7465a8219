/*
 * Maps a report model class as a JPA entity that owns a list of WhereNodeBI nodes; the foreign key
 * sits in the node table.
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
 * The model class of a report and the tree of its filter nodes.
 */
@Entity
public class ClasseModeloBI {

    @Id
    @GeneratedValue
    private Long identificador;
    /**
     * There is no setter, so callers edit the list from getNodosCondicao; nodes taken out of it
     * are deleted on flush.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "classeModeloBI_identificador")
    private List<WhereNodeBI> nodosCondicao = new ArrayList<>();

    public List<WhereNodeBI> getNodosCondicao() {
        return nodosCondicao;
    }
}
