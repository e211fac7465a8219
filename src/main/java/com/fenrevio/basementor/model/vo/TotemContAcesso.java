/*
 * Persists a totem's serial code, its owning Empresa, three Short display and hardware flags, and
 * the text it prints. Callers configure the totem through setters.
 */
package com.fenrevio.basementor.model.vo;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * An access-control totem, known by its serial code, of one company unit.
 */
@Entity
public class TotemContAcesso {

    @Id
    @GeneratedValue
    private Long identificador;
    private String codigoTotem;
    /**
     * Eager many-to-one, so loading a totem also loads its Empresa by default.
     */
    @ManyToOne
    private Empresa empresa;
    /**
     * exibirTempoMedioEspera, possuiRFID and imprimirSenha are boxed Shorts that return null until
     * set, so callers comparing them must handle null.
     */
    private Short exibirTempoMedioEspera;
    private Short possuiRFID;
    private Short imprimirSenha;
    /**
     * Widened to 4000 characters from the default 255 in generated schemas.
     */
    @Column(length = 4000)
    private String textoImpressao;

    public Long getIdentificador() {
        return identificador;
    }

    /**
     * The serial code is stored exactly as passed, with no trimming or case change.
     */
    public void setCodigoTotem(String codigoTotem) {
        this.codigoTotem = codigoTotem;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public Short getExibirTempoMedioEspera() {
        return exibirTempoMedioEspera;
    }

    public void setExibirTempoMedioEspera(Short exibirTempoMedioEspera) {
        this.exibirTempoMedioEspera = exibirTempoMedioEspera;
    }

    public Short getPossuiRFID() {
        return possuiRFID;
    }

    public void setPossuiRFID(Short possuiRFID) {
        this.possuiRFID = possuiRFID;
    }

    public Short getImprimirSenha() {
        return imprimirSenha;
    }

    public void setImprimirSenha(Short imprimirSenha) {
        this.imprimirSenha = imprimirSenha;
    }

    public String getTextoImpressao() {
        return textoImpressao;
    }

    public void setTextoImpressao(String textoImpressao) {
        this.textoImpressao = textoImpressao;
    }
}
