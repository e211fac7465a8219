/*
 * Shapes one constant or variable entry sent to the mobile app, linked to another record through
 * idAvaliadorExpressoes. It has setters only; values leave through the annotated private fields as
 * XML or JSON under the names given in the annotations.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("avaliadorExpConstVar")
public class AvaliadorExpConstVarLocal {

    @XStreamAlias("identificador")
    @JsonProperty("identificador")
    private Long identificador;

    @XStreamAlias("nome")
    @JsonProperty("nome")
    private String nome;

    /**
     * Short code written as set; nothing here checks it or ties it to which of valor, clazz and
     * field are filled.
     */
    @XStreamAlias("tipo")
    @JsonProperty("tipo")
    private Short tipo;

    @XStreamAlias("valor")
    @JsonProperty("valor")
    private Double valor;

    /**
     * clazz and field are plain Strings naming a class and a field, paired with display texts in
     * descClazz and descField; nothing here resolves or validates them.
     */
    @XStreamAlias("clazz")
    @JsonProperty("clazz")
    private String clazz;

    @XStreamAlias("descClazz")
    @JsonProperty("descClazz")
    private String descClazz;

    @XStreamAlias("field")
    @JsonProperty("field")
    private String field;

    @XStreamAlias("descField")
    @JsonProperty("descField")
    private String descField;

    /**
     * Id of a related record, sent as a bare Long; the object holds no reference to that record.
     */
    @XStreamAlias("idAvaliadorExpressoes")
    @JsonProperty("idAvaliadorExpressoes")
    private Long idAvaliadorExpressoes;

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public void setTipo(Short tipo) {
        this.tipo = tipo;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }

    public void setClazz(String clazz) {
        this.clazz = clazz;
    }

    public void setDescClazz(String descClazz) {
        this.descClazz = descClazz;
    }

    public void setField(String field) {
        this.field = field;
    }

    public void setDescField(String descField) {
        this.descField = descField;
    }

    public void setIdAvaliadorExpressoes(Long idAvaliadorExpressoes) {
        this.idAvaliadorExpressoes = idAvaliadorExpressoes;
    }
}
