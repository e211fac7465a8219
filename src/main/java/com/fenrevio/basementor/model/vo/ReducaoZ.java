/*
 * Maps one Z reduction read from an ImpressoraFiscal: the printer, its nrCRZ, the movement date
 * and the gross sales value. Values are stored as set; nothing here checks that nrCRZ is unique
 * per printer or derives the sales value.
 */
package com.fenrevio.basementor.model.vo;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class ReducaoZ {

    @Id
    @GeneratedValue
    private Long identificador;
    @ManyToOne
    private ImpressoraFiscal impressoraFiscal;
    private Long nrCRZ;
    /**
     * Stored as a timestamp, so any time of day on the Date is kept and a query for one day must
     * cover its whole range.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataMovimento;
    private Double valorVendaBruta;

    public Long getIdentificador() {
        return identificador;
    }

    public ImpressoraFiscal getImpressoraFiscal() {
        return impressoraFiscal;
    }

    public void setImpressoraFiscal(ImpressoraFiscal impressoraFiscal) {
        this.impressoraFiscal = impressoraFiscal;
    }

    public Long getNrCRZ() {
        return nrCRZ;
    }

    public void setNrCRZ(Long nrCRZ) {
        this.nrCRZ = nrCRZ;
    }

    public void setDataMovimento(Date dataMovimento) {
        this.dataMovimento = dataMovimento;
    }

    public void setValorVendaBruta(Double valorVendaBruta) {
        this.valorVendaBruta = valorVendaBruta;
    }
}
