/*
 * JPA entity holding a company's coupon settings: a default ConvenioCupomFiscal, a CentroEstoque
 * and a Short flag named gerarMovBancarioSangriaSuprimento. All three settings have getters and
 * setters, so callers read and change them directly.
 */
package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * The fiscal-coupon options of a company.
 */
@Entity
public class OpcoesCupomFiscal {

    @Id
    @GeneratedValue
    private Long identificador;
    @ManyToOne
    private Empresa empresa;
    /**
     * Many-to-one, so one ConvenioCupomFiscal can be the default for many companies.
     */
    @ManyToOne
    private ConvenioCupomFiscal convenioPadrao;
    /**
     * A reference to a stock place row, not a copy; changes to that row show through every
     * settings row that points at it.
     */
    @ManyToOne
    private CentroEstoque centroEstoque;
    private Short gerarMovBancarioSangriaSuprimento;

    public Long getIdentificador() {
        return identificador;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public ConvenioCupomFiscal getConvenioPadrao() {
        return convenioPadrao;
    }

    public void setConvenioPadrao(ConvenioCupomFiscal convenioPadrao) {
        this.convenioPadrao = convenioPadrao;
    }

    public CentroEstoque getCentroEstoque() {
        return centroEstoque;
    }

    public void setCentroEstoque(CentroEstoque centroEstoque) {
        this.centroEstoque = centroEstoque;
    }

    public Short getGerarMovBancarioSangriaSuprimento() {
        return gerarMovBancarioSangriaSuprimento;
    }

    public void setGerarMovBancarioSangriaSuprimento(Short gerarMovBancarioSangriaSuprimento) {
        this.gerarMovBancarioSangriaSuprimento = gerarMovBancarioSangriaSuprimento;
    }
}
