/*
 * Holds one billing unit nested inside ClienteReceiveLocal: an id, a name and an inscEstadual
 * String, with no checks on any of them.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.receive;

/**
 * A billing unit of a client sent by the mobile app.
 */
public class UnidadeFatClienteReceiveLocal {

    /**
     * Boxed Long, so it may arrive as null and must be checked before unboxing.
     */
    private Long identificador;
    private String nome;
    private String inscEstadual;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getInscEstadual() {
        return inscEstadual;
    }

    public void setInscEstadual(String inscEstadual) {
        this.inscEstadual = inscEstadual;
    }
}
