/*
 * Shapes one record sent to the mobile app that ties an asset to a stock place, contract, grade
 * and product, with a maximum quantity. The class has setters but no getters, so the XStreamAlias
 * and JsonProperty annotations on the private fields are what carry the values out as XML or JSON.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * XStream writes this object under the element name ativosCentroEstoque instead of the full class
 * name.
 */
@XStreamAlias("ativosCentroEstoque")
public class AtivosCentroEstoqueLocal {

    /**
     * Each field uses the same name in both annotations, so XML and JSON output share one set of
     * names; renaming the Java field alone leaves the wire name unchanged, while editing an
     * annotation string changes what the app receives.
     */
    @XStreamAlias("identificador")
    @JsonProperty("identificador")
    private Long identificador;

    @XStreamAlias("idAtivo")
    @JsonProperty("idAtivo")
    private Long idAtivo;

    @XStreamAlias("idAtivoBem")
    @JsonProperty("idAtivoBem")
    private Long idAtivoBem;

    @XStreamAlias("idCentroEstoque")
    @JsonProperty("idCentroEstoque")
    private Long idCentroEstoque;

    @XStreamAlias("idContratoLocacao")
    @JsonProperty("idContratoLocacao")
    private Long idContratoLocacao;

    @XStreamAlias("idGradeCor")
    @JsonProperty("idGradeCor")
    private Long idGradeCor;

    @XStreamAlias("idProduto")
    @JsonProperty("idProduto")
    private Long idProduto;

    /**
     * Boxed Double; it stays null when setQuantidadeMaxima is never called.
     */
    @XStreamAlias("quantidadeMaxima")
    @JsonProperty("quantidadeMaxima")
    private Double quantidadeMaxima;

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public void setIdAtivo(Long idAtivo) {
        this.idAtivo = idAtivo;
    }

    public void setIdAtivoBem(Long idAtivoBem) {
        this.idAtivoBem = idAtivoBem;
    }

    public void setIdCentroEstoque(Long idCentroEstoque) {
        this.idCentroEstoque = idCentroEstoque;
    }

    public void setIdContratoLocacao(Long idContratoLocacao) {
        this.idContratoLocacao = idContratoLocacao;
    }

    public void setIdGradeCor(Long idGradeCor) {
        this.idGradeCor = idGradeCor;
    }

    public void setIdProduto(Long idProduto) {
        this.idProduto = idProduto;
    }

    public void setQuantidadeMaxima(Double quantidadeMaxima) {
        this.quantidadeMaxima = quantidadeMaxima;
    }
}
