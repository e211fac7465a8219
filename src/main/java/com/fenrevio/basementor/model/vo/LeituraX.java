/*
 * JPA entity recording one emission date and time for an ImpressoraFiscal under a generated key;
 * only the key has a getter.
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
public class LeituraX {

    @Id
    @GeneratedValue
    private Long identificador;
    @ManyToOne
    private ImpressoraFiscal impressoraFiscal;
    /**
     * TIMESTAMP keeps the time of day, so emissions at different times on one day stay distinct.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataEmissao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setImpressoraFiscal(ImpressoraFiscal impressoraFiscal) {
        this.impressoraFiscal = impressoraFiscal;
    }

    public void setDataEmissao(Date dataEmissao) {
        this.dataEmissao = dataEmissao;
    }
}
