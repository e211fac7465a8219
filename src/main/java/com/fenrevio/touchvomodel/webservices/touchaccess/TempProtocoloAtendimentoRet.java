/*
 * Holds the reply for an opened ticket: its number, the sector as text, the average wait, a Short
 * print flag and the text to print, all set through plain getters and setters.
 */
package com.fenrevio.touchvomodel.webservices.touchaccess;

/**
 * An opened ticket: its number, sub-sector, average wait and the text to print; the totem sends it back to cancel the ticket.
 */
public class TempProtocoloAtendimentoRet {

    private Long numeroProtocoloSenha;
    /**
     * A display string, not a Long ID like idSubSetor in the request.
     */
    private String setor;
    /**
     * An Integer, so it may be null; this class fixes no unit for it.
     */
    private Integer tempoMedioEspera;
    private Short imprimirTexto;
    private String texto;

    public Long getNumeroProtocoloSenha() {
        return numeroProtocoloSenha;
    }

    public void setNumeroProtocoloSenha(Long numeroProtocoloSenha) {
        this.numeroProtocoloSenha = numeroProtocoloSenha;
    }

    public String getSetor() {
        return setor;
    }

    public void setSetor(String setor) {
        this.setor = setor;
    }

    public Integer getTempoMedioEspera() {
        return tempoMedioEspera;
    }

    public void setTempoMedioEspera(Integer tempoMedioEspera) {
        this.tempoMedioEspera = tempoMedioEspera;
    }

    public Short getImprimirTexto() {
        return imprimirTexto;
    }

    public void setImprimirTexto(Short imprimirTexto) {
        this.imprimirTexto = imprimirTexto;
    }

    public String getTexto() {
        return texto;
    }

    public void setTexto(String texto) {
        this.texto = texto;
    }
}
