/*
 * Links a message identifier to a user identifier under its own identifier. The annotations fix
 * the JSON keys and XML element names.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * With no class-level XStreamAlias, XStream by default writes the fully qualified class name as
 * the XML element.
 */
public class MensagemMobileUsuLocal {

    @XStreamAlias("identificador")
    @JsonProperty("identificador")
    private Long identificador;

    /**
     * This is a plain Long, and nothing here ties it to a MensagemMobileLocal instance or checks
     * that one exists.
     */
    @XStreamAlias("identificadorMensagem")
    @JsonProperty("identificadorMensagem")
    private Long identificadorMensagem;

    @XStreamAlias("idUsuario")
    @JsonProperty("idUsuario")
    private Long idUsuario;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Long getIdentificadorMensagem() {
        return identificadorMensagem;
    }

    public void setIdentificadorMensagem(Long identificadorMensagem) {
        this.identificadorMensagem = identificadorMensagem;
    }

    public Long getIdUsuario() {
        return idUsuario;
    }

    public void setIdUsuario(Long idUsuario) {
        this.idUsuario = idUsuario;
    }
}
