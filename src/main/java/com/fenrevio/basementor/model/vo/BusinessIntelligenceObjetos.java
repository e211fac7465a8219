/*
 * Persists the objects part of a report, which points to the model class that the report reads.
 */
package com.fenrevio.basementor.model.vo;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * The objects part of a report over a model class.
 */
@Entity
public class BusinessIntelligenceObjetos {

    @Id
    @GeneratedValue
    private Long identificador;
    /**
     * CascadeType.ALL, so saving or removing this part also saves or removes its ClasseModeloBI.
     */
    @ManyToOne(cascade = CascadeType.ALL)
    private ClasseModeloBI classeModeloBI;

    public ClasseModeloBI getClasseModeloBI() {
        return classeModeloBI;
    }

    public void setClasseModeloBI(ClasseModeloBI classeModeloBI) {
        this.classeModeloBI = classeModeloBI;
    }
}
