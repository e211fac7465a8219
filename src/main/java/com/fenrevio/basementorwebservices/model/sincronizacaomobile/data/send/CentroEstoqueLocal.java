/*
 * Holds one centroEstoque record for the mobile sync and has setters only. The @JsonProperty and
 * @XStreamAlias marks on the private fields let Jackson and XStream write each field under a name
 * equal to the field name, and the class itself is aliased to centroEstoque.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("centroEstoque")
public class CentroEstoqueLocal {

    @XStreamAlias("identificador")
    @JsonProperty("identificador")
    private Long identificador;

    @XStreamAlias("idEmpresa")
    @JsonProperty("idEmpresa")
    private Long idEmpresa;

    @XStreamAlias("descricao")
    @JsonProperty("descricao")
    private String descricao;

    @XStreamAlias("codigo")
    @JsonProperty("codigo")
    private String codigo;

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public void setIdEmpresa(Long idEmpresa) {
        this.idEmpresa = idEmpresa;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }
}
