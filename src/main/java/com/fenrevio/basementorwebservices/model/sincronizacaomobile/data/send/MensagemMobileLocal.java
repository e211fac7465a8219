/*
 * Carries a message record: an identifier, a short description, the full message text, a company
 * identifier, and posting and expiry values held as Longs. Every field is annotated for both JSON
 * and XML with its own name, so renaming a field in Java keeps the wire format unchanged. The
 * values are nullable and are stored without checks.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * The XML element is pais, which does not match this class's name, so readers must expect that
 * tag. Jackson ignores the alias.
 */
@XStreamAlias("pais")
public class MensagemMobileLocal {

    @XStreamAlias("identificador")
    @JsonProperty("identificador")
    private Long identificador;

    @XStreamAlias("descricao")
    @JsonProperty("descricao")
    private String descricao;

    /**
     * Posting and expiry are plain Longs, with no check that expiry comes after posting. Either
     * one may be left null.
     */
    @XStreamAlias("dataPostagem")
    @JsonProperty("dataPostagem")
    private Long dataPostagem;

    @XStreamAlias("dataExpira")
    @JsonProperty("dataExpira")
    private Long dataExpira;

    /**
     * descricao and mensagem are separate strings, and neither is trimmed, limited in length or
     * derived from the other.
     */
    @XStreamAlias("mensagem")
    @JsonProperty("mensagem")
    private String mensagem;

    @XStreamAlias("idEmpresa")
    @JsonProperty("idEmpresa")
    private Long idEmpresa;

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

    public Long getDataPostagem() {
        return dataPostagem;
    }

    public void setDataPostagem(Long dataPostagem) {
        this.dataPostagem = dataPostagem;
    }

    public Long getDataExpira() {
        return dataExpira;
    }

    public void setDataExpira(Long dataExpira) {
        this.dataExpira = dataExpira;
    }

    public String getMensagem() {
        return mensagem;
    }

    public void setMensagem(String mensagem) {
        this.mensagem = mensagem;
    }

    public Long getIdEmpresa() {
        return idEmpresa;
    }

    public void setIdEmpresa(Long idEmpresa) {
        this.idEmpresa = idEmpresa;
    }

}
