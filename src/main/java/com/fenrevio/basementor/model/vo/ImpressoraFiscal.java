/*
 * Persistent printer record holding a generated key and a serial number. The serial number has a
 * setter but no getter.
 */
package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

@Entity
public class ImpressoraFiscal {

    @Id
    @GeneratedValue
    private Long identificador;
    private String numeroSerie;

    public Long getIdentificador() {
        return identificador;
    }

    public void setNumeroSerie(String numeroSerie) {
        this.numeroSerie = numeroSerie;
    }
}
