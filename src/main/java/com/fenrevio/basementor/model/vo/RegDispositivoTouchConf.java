/*
 * Stores one chave and valor pair; its device is known only through the join column
 * RegDispositivoTouch declares, so it cannot reach that device itself.
 */
package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

/**
 * One further setting of a touch device.
 */
@Entity
public class RegDispositivoTouchConf {

    @Id
    @GeneratedValue
    private Long identificador;
    private String chave;
    private String valor;

    public Long getIdentificador() {
        return identificador;
    }

    public String getChave() {
        return chave;
    }

    public void setChave(String chave) {
        this.chave = chave;
    }

    public String getValor() {
        return valor;
    }

    public void setValor(String valor) {
        this.valor = valor;
    }
}
