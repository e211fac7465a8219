/*
 * Persists one allowed format of a report as a link to a shared FormatoGeracaoBI record.
 */
package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * One format that a report may be generated in.
 */
@Entity
public class BusinessIntelligenceFormGer {

    @Id
    @GeneratedValue
    private Long identificador;
    /**
     * No cascade, so the FormatoGeracaoBI must already exist and is not deleted with this link.
     */
    @ManyToOne
    private FormatoGeracaoBI formatoGeracaoBI;

    public FormatoGeracaoBI getFormatoGeracaoBI() {
        return formatoGeracaoBI;
    }

    public void setFormatoGeracaoBI(FormatoGeracaoBI formatoGeracaoBI) {
        this.formatoGeracaoBI = formatoGeracaoBI;
    }
}
