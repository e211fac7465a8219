package com.fenrevio.touchvomodel.webservices.touchaccess;

/**
 * What the totem reads to identify a person: the identification type and the document or card code.
 */
public class TempIdentificacaoPessoa {

    /**
     * A Long type id, set apart from the text it qualifies.
     */
    private Long tipoIdentificador;
    /**
     * Kept as text so leading zeros and mask characters are not lost.
     */
    private String identificacao;

    public Long getTipoIdentificador() {
        return tipoIdentificador;
    }

    public void setTipoIdentificador(Long tipoIdentificador) {
        this.tipoIdentificador = tipoIdentificador;
    }

    public String getIdentificacao() {
        return identificacao;
    }

    public void setIdentificacao(String identificacao) {
        this.identificacao = identificacao;
    }
}
