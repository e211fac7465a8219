/*
 * Carries one option record: an identifier and two Short flags, one for serving people who were
 * not identified and one for showing the average wait time on the totem.
 */
package com.fenrevio.touchvomodel.webservices.touchaccess;

/**
 * The totem's behaviour options.
 */
public class TempOpcoes {

    private Long identificador;
    /**
     * Both flags are nullable Shorts, and nothing in this class says which values mean on or off.
     */
    private Short permitirAtendNaoIdent;
    private Short exibirTempoMedioEsperaTotem;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Short getPermitirAtendNaoIdent() {
        return permitirAtendNaoIdent;
    }

    public void setPermitirAtendNaoIdent(Short permitirAtendNaoIdent) {
        this.permitirAtendNaoIdent = permitirAtendNaoIdent;
    }

    public Short getExibirTempoMedioEsperaTotem() {
        return exibirTempoMedioEsperaTotem;
    }

    public void setExibirTempoMedioEsperaTotem(Short exibirTempoMedioEsperaTotem) {
        this.exibirTempoMedioEsperaTotem = exibirTempoMedioEsperaTotem;
    }
}
