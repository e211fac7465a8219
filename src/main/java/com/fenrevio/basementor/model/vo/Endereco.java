/*
 * Postal address with street, number, complement, district and postal code stored as plain
 * strings, plus a many-to-one link to a Cidade and a last-update timestamp. Setters store what
 * they receive with no checks or trimming.
 */
package com.fenrevio.basementor.model.vo;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class Endereco {

    @Id
    @GeneratedValue
    private Long identificador;
    /**
     * Number and postal code are Strings rather than numbers, so leading zeros and letters
     * survive. For example, a cep of "01001000" is stored as typed, with no formatting added or
     * removed.
     */
    private String bairro;
    private String cep;
    private String complemento;
    private String logradouro;
    private String numero;
    /**
     * Many-to-one without cascade, so the Cidade must already be persistent when the address is
     * saved.
     */
    @ManyToOne
    private Cidade cidade;
    /**
     * This timestamp has no accessor, so it is not set by the setters above.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAtualizacao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setBairro(String bairro) {
        this.bairro = bairro;
    }

    public void setCep(String cep) {
        this.cep = cep;
    }

    public void setComplemento(String complemento) {
        this.complemento = complemento;
    }

    public void setLogradouro(String logradouro) {
        this.logradouro = logradouro;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public void setCidade(Cidade cidade) {
        this.cidade = cidade;
    }

    public String getLogradouro() {
        return logradouro;
    }

    public String getNumero() {
        return numero;
    }

    public String getBairro() {
        return bairro;
    }

    public String getCep() {
        return cep;
    }

    public String getComplemento() {
        return complemento;
    }

    public Cidade getCidade() {
        return cidade;
    }
}
