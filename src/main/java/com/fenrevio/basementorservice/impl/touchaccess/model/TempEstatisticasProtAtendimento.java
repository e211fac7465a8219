/*
 * Plain holder for a card's open-ticket figures, filled through its setters and read through its
 * getters, with no logic of its own. A new instance has the flag, wait count and average at zero
 * and the number and sub-sector at null until they are set.
 */
package com.fenrevio.basementorservice.impl.touchaccess.model;

/**
 * A card's open ticket: whether there is one (atendAbertoEncontrado 1), its number and sub-sector, the tickets waiting before it and the average wait in minutes.
 */
public class TempEstatisticasProtAtendimento {

    private short atendAbertoEncontrado;
    /**
     * Boxed Long, so it stays null when no ticket was found, while the primitive fields default to
     * zero.
     */
    private Long numeroProtocolo;
    private String setor;
    private long aguardandoAntes;
    private int tempoMedioEspera;

    public short getAtendAbertoEncontrado() {
        return atendAbertoEncontrado;
    }

    public void setAtendAbertoEncontrado(short atendAbertoEncontrado) {
        this.atendAbertoEncontrado = atendAbertoEncontrado;
    }

    public Long getNumeroProtocolo() {
        return numeroProtocolo;
    }

    public void setNumeroProtocolo(Long numeroProtocolo) {
        this.numeroProtocolo = numeroProtocolo;
    }

    public String getSetor() {
        return setor;
    }

    public void setSetor(String setor) {
        this.setor = setor;
    }

    public long getAguardandoAntes() {
        return aguardandoAntes;
    }

    public void setAguardandoAntes(long aguardandoAntes) {
        this.aguardandoAntes = aguardandoAntes;
    }

    public int getTempoMedioEspera() {
        return tempoMedioEspera;
    }

    public void setTempoMedioEspera(int tempoMedioEspera) {
        this.tempoMedioEspera = tempoMedioEspera;
    }
}
