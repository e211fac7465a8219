/*
 * Carries one base price table header: an identifier, a description, a company id and a validity
 * range given by two Long dates. Setters fill the fields, and XStream or Jackson read them
 * directly under the annotated names, with no getters involved.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("tabelaPrecoBase")
public class TabelaPrecoBaseLocal {

    @XStreamAlias("identificador")
    @JsonProperty("identificador")
    private Long identificador;

    /**
     * Nothing here checks that dataInicial comes before dataFinal, or that either one is set. An
     * open or reversed range is sent exactly as given.
     */
    @XStreamAlias("dataInicial")
    @JsonProperty("dataInicial")
    private Long dataInicial;

    @XStreamAlias("dataFinal")
    @JsonProperty("dataFinal")
    private Long dataFinal;

    @XStreamAlias("descricao")
    @JsonProperty("descricao")
    private String descricao;

    @XStreamAlias("idEmpresa")
    @JsonProperty("idEmpresa")
    private Long idEmpresa;

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public void setDataInicial(Long dataInicial) {
        this.dataInicial = dataInicial;
    }

    public void setDataFinal(Long dataFinal) {
        this.dataFinal = dataFinal;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public void setIdEmpresa(Long idEmpresa) {
        this.idEmpresa = idEmpresa;
    }
}
