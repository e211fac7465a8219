/*
 * Maps a touch device with its MAC address, serial number and note, the server it is bound to, and
 * an owned list of extra key-value settings. The settings list is unidirectional: the foreign key
 * column regDispositivoTouch_identificador sits in the settings table, but no field in
 * RegDispositivoTouchConf points back.
 */
package com.fenrevio.basementor.model.vo;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;

/**
 * A touch device, known by its MAC address, and the server it connects to.
 */
@Entity
public class RegDispositivoTouch {

    @Id
    @GeneratedValue
    private Long identificador;
    private String macAddress;
    private String numeroSerie;
    private String observacao;
    /**
     * Eager, which is also the JPA default for many-to-one, so the server is loaded with every
     * device.
     */
    @ManyToOne(fetch = FetchType.EAGER)
    private ServidorTouch servidorVinculado;
    /**
     * With orphanRemoval, a setting removed from this list is deleted on flush; change the list
     * returned by getOutrasConfiguracoes, as there is no setter to replace it.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "regDispositivoTouch_identificador")
    private List<RegDispositivoTouchConf> outrasConfiguracoes = new ArrayList<>();

    public Long getIdentificador() {
        return identificador;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getNumeroSerie() {
        return numeroSerie;
    }

    public void setNumeroSerie(String numeroSerie) {
        this.numeroSerie = numeroSerie;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public ServidorTouch getServidorVinculado() {
        return servidorVinculado;
    }

    public void setServidorVinculado(ServidorTouch servidorVinculado) {
        this.servidorVinculado = servidorVinculado;
    }

    public List<RegDispositivoTouchConf> getOutrasConfiguracoes() {
        return outrasConfiguracoes;
    }
}
