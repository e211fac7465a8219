/*
 * Carries one condition of a dynamic price table. It refers by Long id, never by nested object, to
 * the dynamic table, a base price table, two expression-evaluator records, a region and a person.
 * Setters fill the fields, and XStream or Jackson read them directly under the annotated names.
 * Nothing here links or checks those ids, so a null or unmatched id is sent as it stands.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("tabelaPrecosDinamicaCond")
public class TabelaPrecosDinamicaCondLocal {

    @XStreamAlias("identificador")
    @JsonProperty("identificador")
    private Long identificador;

    @XStreamAlias("descricao")
    @JsonProperty("descricao")
    private String descricao;

    /**
     * The ativo flag is a Short rather than a boolean, and no range of values is enforced here.
     */
    @XStreamAlias("ativo")
    @JsonProperty("ativo")
    private Short ativo;

    /**
     * The alias is spelled idTabelaPrecDinamica, while TabelaPrecosDinamicaEmpLocal uses
     * idTabelaPrecosDinamica. The receiver reads these exact strings, so keep each spelling unless
     * both ends change together.
     */
    @XStreamAlias("idTabelaPrecDinamica")
    @JsonProperty("idTabelaPrecDinamica")
    private Long idTabelaPrecDinamica;

    @XStreamAlias("idTabelaPrecoBase")
    @JsonProperty("idTabelaPrecoBase")
    private Long idTabelaPrecoBase;

    @XStreamAlias("idAvaliadorExpressoes")
    @JsonProperty("idAvaliadorExpressoes")
    private Long idAvaliadorExpressoes;

    /**
     * A second evaluator id, held apart from idAvaliadorExpressoes so that the two references can
     * point to different records.
     */
    @XStreamAlias("idAvaliadorExpressoesComissao")
    @JsonProperty("idAvaliadorExpressoesComissao")
    private Long idAvaliadorExpressoesComissao;

    @XStreamAlias("idRegiaoTabPrecoDinamica")
    @JsonProperty("idRegiaoTabPrecoDinamica")
    private Long idRegiaoTabPrecoDinamica;

    @XStreamAlias("idPessoa")
    @JsonProperty("idPessoa")
    private Long idPessoa;

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public void setAtivo(Short ativo) {
        this.ativo = ativo;
    }

    public void setIdTabelaPrecDinamica(Long idTabelaPrecDinamica) {
        this.idTabelaPrecDinamica = idTabelaPrecDinamica;
    }

    public void setIdTabelaPrecoBase(Long idTabelaPrecoBase) {
        this.idTabelaPrecoBase = idTabelaPrecoBase;
    }

    public void setIdAvaliadorExpressoes(Long idAvaliadorExpressoes) {
        this.idAvaliadorExpressoes = idAvaliadorExpressoes;
    }

    public void setIdAvaliadorExpressoesComissao(Long idAvaliadorExpressoesComissao) {
        this.idAvaliadorExpressoesComissao = idAvaliadorExpressoesComissao;
    }

    public void setIdRegiaoTabPrecoDinamica(Long idRegiaoTabPrecoDinamica) {
        this.idRegiaoTabPrecoDinamica = idRegiaoTabPrecoDinamica;
    }

    public void setIdPessoa(Long idPessoa) {
        this.idPessoa = idPessoa;
    }
}
