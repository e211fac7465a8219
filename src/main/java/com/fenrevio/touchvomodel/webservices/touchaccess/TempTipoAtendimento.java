/*
 * Describes one service type: an identifier and description, and Short flags for whether
 * identification and an RFID card are needed and for an exclusive identification type. It also
 * holds the ID of a default identification type.
 */
package com.fenrevio.touchvomodel.webservices.touchaccess;

/**
 * A service type and what it asks of the person.
 */
public class TempTipoAtendimento {

    private Long identificador;
    private String descricao;
    /**
     * The three flags are nullable Shorts, not booleans; this class does not define their values
     * or check that they fit together.
     */
    private Short necessitaIdentificacao;
    private Short necessitaRFID;
    private Short tipoIdentificacaoExclusive;
    /**
     * A Long, the same type as TempTipoIdentificacao's identificador rather than its Short tipo.
     */
    private Long tipoIdentificacaoPadrao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public Short getNecessitaIdentificacao() {
        return necessitaIdentificacao;
    }

    public void setNecessitaIdentificacao(Short necessitaIdentificacao) {
        this.necessitaIdentificacao = necessitaIdentificacao;
    }

    public Short getNecessitaRFID() {
        return necessitaRFID;
    }

    public void setNecessitaRFID(Short necessitaRFID) {
        this.necessitaRFID = necessitaRFID;
    }

    public Short getTipoIdentificacaoExclusive() {
        return tipoIdentificacaoExclusive;
    }

    public void setTipoIdentificacaoExclusive(Short tipoIdentificacaoExclusive) {
        this.tipoIdentificacaoExclusive = tipoIdentificacaoExclusive;
    }

    public Long getTipoIdentificacaoPadrao() {
        return tipoIdentificacaoPadrao;
    }

    public void setTipoIdentificacaoPadrao(Long tipoIdentificacaoPadrao) {
        this.tipoIdentificacaoPadrao = tipoIdentificacaoPadrao;
    }
}
