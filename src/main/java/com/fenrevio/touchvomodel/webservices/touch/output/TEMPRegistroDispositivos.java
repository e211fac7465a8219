/*
 * Holds what a touch device is sent when it registers: a description, the server IP and port, a
 * serial number, an authentication code and any number of extra key/value settings. Every scalar
 * field has a plain getter and setter. The settings list has only a getter and is filled by adding
 * to it.
 */
package com.fenrevio.touchvomodel.webservices.touch.output;

import java.util.ArrayList;
import java.util.List;

/**
 * What a touch device receives on its registration: its server and settings.
 */
public class TEMPRegistroDispositivos {

    private String descricao;
    private String ipServidor;
    private Integer porta;
    private String numeroSerie;
    private String codigoAutenticacao;
    /**
     * Starts as an empty list, never null, and has no setter, so callers add to the list the
     * getter returns, which is this same instance for the object's life.
     */
    private List<TEMPConfiguracoes> outrasConfiguracoes = new ArrayList<>();

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getIpServidor() {
        return ipServidor;
    }

    public void setIpServidor(String ipServidor) {
        this.ipServidor = ipServidor;
    }

    public Integer getPorta() {
        return porta;
    }

    public void setPorta(Integer porta) {
        this.porta = porta;
    }

    public String getNumeroSerie() {
        return numeroSerie;
    }

    public void setNumeroSerie(String numeroSerie) {
        this.numeroSerie = numeroSerie;
    }

    public String getCodigoAutenticacao() {
        return codigoAutenticacao;
    }

    public void setCodigoAutenticacao(String codigoAutenticacao) {
        this.codigoAutenticacao = codigoAutenticacao;
    }

    public List<TEMPConfiguracoes> getOutrasConfiguracoes() {
        return outrasConfiguracoes;
    }

    /**
     * Static, so a setting can be built without an outer instance; both key and value are
     * unchecked strings.
     */
    public static class TEMPConfiguracoes {

        private String chave;
        private String valor;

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
}
