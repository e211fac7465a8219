/*
 * A postal address with street, number, complement, district, postal code and a nested VOCidade
 * that carries the city code; all values are stored as given.
 */
package com.fenrevio.touchvomodel.vo;

public class VOEndereco {

    private String bairro;
    /**
     * Kept as a String, so any leading zeros of a postal code are not lost.
     */
    private String cep;
    private String complemento;
    private String logradouro;
    /**
     * A String rather than a number, so values holding letters or blanks are kept as sent.
     */
    private String numero;
    /**
     * Starts as null; a caller reading the city code must check this object first.
     */
    private VOCidade cidade;

    public String getBairro() {
        return bairro;
    }

    public void setBairro(String bairro) {
        this.bairro = bairro;
    }

    public String getCep() {
        return cep;
    }

    public void setCep(String cep) {
        this.cep = cep;
    }

    public String getComplemento() {
        return complemento;
    }

    public void setComplemento(String complemento) {
        this.complemento = complemento;
    }

    public String getLogradouro() {
        return logradouro;
    }

    public void setLogradouro(String logradouro) {
        this.logradouro = logradouro;
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public VOCidade getCidade() {
        return cidade;
    }

    public void setCidade(VOCidade cidade) {
        this.cidade = cidade;
    }
}
