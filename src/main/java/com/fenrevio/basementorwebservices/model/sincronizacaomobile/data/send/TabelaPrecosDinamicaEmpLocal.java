/*
 * Links one dynamic price table to one company by their ids, and has its own identifier and an
 * ativo flag held as a Short. Setters fill the fields, and XStream or Jackson read them directly
 * under the annotated names. This class does not reject a link whose table id or company id is
 * null.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("tabelaPrecosDinamicaEmp")
public class TabelaPrecosDinamicaEmpLocal {

    @XStreamAlias("identificador")
    @JsonProperty("identificador")
    private Long identificador;

    @XStreamAlias("idTabelaPrecosDinamica")
    @JsonProperty("idTabelaPrecosDinamica")
    private Long idTabelaPrecosDinamica;

    @XStreamAlias("idEmpresa")
    @JsonProperty("idEmpresa")
    private Long idEmpresa;

    @XStreamAlias("ativo")
    @JsonProperty("ativo")
    private Short ativo;

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public void setIdTabelaPrecosDinamica(Long idTabelaPrecosDinamica) {
        this.idTabelaPrecosDinamica = idTabelaPrecosDinamica;
    }

    public void setIdEmpresa(Long idEmpresa) {
        this.idEmpresa = idEmpresa;
    }

    public void setAtivo(Short ativo) {
        this.ativo = ativo;
    }
}
