/*
 * Shapes one entry sent to the mobile app that holds a key and class name pair, a second key and
 * class pair for the mobile side, a reflection flag and the id of a related record. Setters only;
 * the field annotations name the XML element and JSON keys.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("avaliadorExpTabExpValor")
public class AvaliadorExpTabExpValorLocal {

    @XStreamAlias("identificador")
    @JsonProperty("identificador")
    private Long identificador;

    @XStreamAlias("descricao")
    @JsonProperty("descricao")
    private String descricao;

    /**
     * chave and clazz are sent alongside chaveMobile and clazzMobile; nothing here copies one pair
     * to the other, so each must be set on its own.
     */
    @XStreamAlias("chave")
    @JsonProperty("chave")
    private String chave;

    @XStreamAlias("clazz")
    @JsonProperty("clazz")
    private String clazz;

    @XStreamAlias("chaveMobile")
    @JsonProperty("chaveMobile")
    private String chaveMobile;

    @XStreamAlias("clazzMobile")
    @JsonProperty("clazzMobile")
    private String clazzMobile;

    /**
     * Short flag written as set; nothing here checks its value.
     */
    @XStreamAlias("usarReflection")
    @JsonProperty("usarReflection")
    private Short usarReflection;

    /**
     * Separate from identificador: both are Long ids with their own setters, and this one is
     * written under the key idAvaliadorExpTabExpValor.
     */
    @XStreamAlias("idAvaliadorExpTabExpValor")
    @JsonProperty("idAvaliadorExpTabExpValor")
    private Long idAvaliadorExpTabExpValor;

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public void setChave(String chave) {
        this.chave = chave;
    }

    public void setClazz(String clazz) {
        this.clazz = clazz;
    }

    public void setChaveMobile(String chaveMobile) {
        this.chaveMobile = chaveMobile;
    }

    public void setClazzMobile(String clazzMobile) {
        this.clazzMobile = clazzMobile;
    }

    public void setUsarReflection(Short usarReflection) {
        this.usarReflection = usarReflection;
    }

    public void setIdAvaliadorExpTabExpValor(Long idAvaliadorExpTabExpValor) {
        this.idAvaliadorExpTabExpValor = idAvaliadorExpTabExpValor;
    }
}
