/*
 * Maps a sync item as a JPA entity with a key, a classSincItem string and a Short sincronizar
 * column; only chave and classSincItem have getters.
 */
package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

@Entity
public class OpcoesSincMobileItem {

    @Id
    @GeneratedValue
    private Long identificador;
    private String chave;
    private String classSincItem;
    private Short sincronizar;

    public String getChave() {
        return chave;
    }

    public String getClassSincItem() {
        return classSincItem;
    }
}
