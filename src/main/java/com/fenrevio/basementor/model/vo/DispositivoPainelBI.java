/*
 * Persistent device record keyed by a generated id, holding a serial number and a many-to-one link
 * to the ConfiguracaoPainelBI it uses. The serial number can be written but has no getter here.
 */
package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * A smart-panel device, known by its serial number, and the panel it shows.
 */
@Entity
public class DispositivoPainelBI {

    @Id
    @GeneratedValue
    private Long identificador;
    private String nrSerie;
    /**
     * Many-to-one, so several devices can share one configuration. There is no cascade, so the
     * configuration must already be stored.
     */
    @ManyToOne
    private ConfiguracaoPainelBI configuracaoPainelBI;

    public void setNrSerie(String nrSerie) {
        this.nrSerie = nrSerie;
    }

    public ConfiguracaoPainelBI getConfiguracaoPainelBI() {
        return configuracaoPainelBI;
    }

    public void setConfiguracaoPainelBI(ConfiguracaoPainelBI configuracaoPainelBI) {
        this.configuracaoPainelBI = configuracaoPainelBI;
    }
}
