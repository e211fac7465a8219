/*
 * Per-company accounting setting that links a single Empresa and keeps one Short flag.
 */
package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class EmpresaContabilidade {

    @Id
    @GeneratedValue
    private Long identificador;
    @ManyToOne
    private Empresa empresa;
    /**
     * Stored as Short, so besides the values a caller sets, a missing column value loads as null.
     */
    private Short gerarLancamentosCupons;

    public Long getIdentificador() {
        return identificador;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public Short getGerarLancamentosCupons() {
        return gerarLancamentosCupons;
    }

    public void setGerarLancamentosCupons(Short gerarLancamentosCupons) {
        this.gerarLancamentosCupons = gerarLancamentosCupons;
    }
}
