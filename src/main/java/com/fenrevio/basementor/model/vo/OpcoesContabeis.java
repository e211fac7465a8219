/*
 * JPA entity linking a company to a PlanoConta for clients; the plan can be read but not set here.
 */
package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * A company's accounting options.
 */
@Entity
public class OpcoesContabeis {

    @Id
    @GeneratedValue
    private Long identificador;
    /**
     * Many-to-one, so the mapping alone allows several option rows for the same company.
     */
    @ManyToOne
    private Empresa empresa;
    @ManyToOne
    private PlanoConta planoContaCliente;

    public Long getIdentificador() {
        return identificador;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public PlanoConta getPlanoContaCliente() {
        return planoContaCliente;
    }
}
