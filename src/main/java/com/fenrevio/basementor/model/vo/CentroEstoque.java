package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class CentroEstoque {

    @Id
    @GeneratedValue
    private Long identificador;
    @ManyToOne
    private Empresa empresa;
    private Short padrao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public void setPadrao(Short padrao) {
        this.padrao = padrao;
    }
}
