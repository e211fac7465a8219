/*
 * Maps ContaValor as a JPA entity whose one link is a PlanoConta with a getter and setter; the id
 * has only a getter and is null until persisted.
 */
package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class ContaValor {

    @Id
    @GeneratedValue
    private Long identificador;
    @ManyToOne
    private PlanoConta planoConta;

    public Long getIdentificador() {
        return identificador;
    }

    public PlanoConta getPlanoConta() {
        return planoConta;
    }

    public void setPlanoConta(PlanoConta planoConta) {
        this.planoConta = planoConta;
    }
}
