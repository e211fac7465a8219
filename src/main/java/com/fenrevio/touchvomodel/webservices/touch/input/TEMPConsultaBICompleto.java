package com.fenrevio.touchvomodel.webservices.touch.input;

/**
 * One version of a BI: the serial of its import, the repository number and the version number.
 */
public class TEMPConsultaBICompleto {

    /**
     * The three fields together name one version: the import by serial, then its repository, then
     * the version. Each one is boxed, so any of them can arrive null.
     */
    private String serialBI;
    private Long numeroVersaoRep;
    private Long numeroVersao;

    public String getSerialBI() {
        return serialBI;
    }

    public void setSerialBI(String serialBI) {
        this.serialBI = serialBI;
    }

    public Long getNumeroVersaoRep() {
        return numeroVersaoRep;
    }

    public void setNumeroVersaoRep(Long numeroVersaoRep) {
        this.numeroVersaoRep = numeroVersaoRep;
    }

    public Long getNumeroVersao() {
        return numeroVersao;
    }

    public void setNumeroVersao(Long numeroVersao) {
        this.numeroVersao = numeroVersao;
    }
}
