/*
 * Shapes one evaluator record sent to the mobile app: an id, a description and the id of a linked
 * record, written as XML or JSON through the annotated fields, since the class has setters only.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("avaliadorExpressoes")
public class AvaliadorExpressoesLocal {

    @XStreamAlias("identificador")
    @JsonProperty("identificador")
    private Long identificador;

    @XStreamAlias("descricao")
    @JsonProperty("descricao")
    private String descricao;

    /**
     * A bare Long id; the object holds no reference to the linked record.
     */
    @XStreamAlias("idAvaliadorExpTabExp")
    @JsonProperty("idAvaliadorExpTabExp")
    private Long idAvaliadorExpTabExp;

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public void setIdAvaliadorExpTabExp(Long idAvaliadorExpTabExp) {
        this.idAvaliadorExpTabExp = idAvaliadorExpTabExp;
    }
}
