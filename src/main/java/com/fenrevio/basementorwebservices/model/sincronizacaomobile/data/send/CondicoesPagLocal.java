/*
 * Holds one condicoesPag record for the mobile sync, filled by setters and serialized by Jackson
 * or XStream from the annotated private fields under their own names. No method reads, checks or
 * derives any value, so keeping related fields consistent is up to the caller.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("condicoesPag")
public class CondicoesPagLocal {

    @XStreamAlias("identificador")
    @JsonProperty("identificador")
    private Long identificador;

    @XStreamAlias("nome")
    @JsonProperty("nome")
    private String nome;

    @XStreamAlias("tipoCondicaoSaida")
    @JsonProperty("tipoCondicaoSaida")
    private Short tipoCondicaoSaida;

    /**
     * mutante, mutanteFixa and condMutante are three separate Shorts, and setting one never
     * changes the others.
     */
    @XStreamAlias("mutante")
    @JsonProperty("mutante")
    private Short mutante;

    @XStreamAlias("mutanteFixa")
    @JsonProperty("mutanteFixa")
    private Short mutanteFixa;

    /**
     * parcelas is a free String and numeroParcelas is a separate Integer. Nothing keeps the count
     * in step with the content of the String.
     */
    @XStreamAlias("parcelas")
    @JsonProperty("parcelas")
    private String parcelas;

    /**
     * majoracaoPreco and minoracaoComissao are Doubles with no unit fixed here. A value set as 5.0
     * goes out as 5.0, whatever scale the reader assumes.
     */
    @XStreamAlias("majoracaoPreco")
    @JsonProperty("majoracaoPreco")
    private Double majoracaoPreco;

    @XStreamAlias("minoracaoComissao")
    @JsonProperty("minoracaoComissao")
    private Double minoracaoComissao;

    @XStreamAlias("ativo")
    @JsonProperty("ativo")
    private Short ativo;

    @XStreamAlias("condMutante")
    @JsonProperty("condMutante")
    private Short condMutante;

    /**
     * entrada, numeroParcelas and numeroDiasVencimento are boxed Integers, so a null value stays
     * distinct from 0.
     */
    @XStreamAlias("entrada")
    @JsonProperty("entrada")
    private Integer entrada;

    @XStreamAlias("numeroParcelas")
    @JsonProperty("numeroParcelas")
    private Integer numeroParcelas;

    @XStreamAlias("numeroDiasVencimento")
    @JsonProperty("numeroDiasVencimento")
    private Integer numeroDiasVencimento;

    /**
     * nrMaximoDiasMedios is a Short, so it cannot exceed 32767. A caller that casts a larger int
     * wraps silently; for example, (short) 40000 becomes -25536.
     */
    @XStreamAlias("nrMaximoDiasMedios")
    @JsonProperty("nrMaximoDiasMedios")
    private Short nrMaximoDiasMedios;

    /**
     * valorMinimoParcela is a Double and is not compared with numeroParcelas or any other field
     * here.
     */
    @XStreamAlias("valorMinimoParcela")
    @JsonProperty("valorMinimoParcela")
    private Double valorMinimoParcela;

    @XStreamAlias("disponivelMobile")
    @JsonProperty("disponivelMobile")
    private Short disponivelMobile;

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public void setTipoCondicaoSaida(Short tipoCondicaoSaida) {
        this.tipoCondicaoSaida = tipoCondicaoSaida;
    }

    public void setMutante(Short mutante) {
        this.mutante = mutante;
    }

    public void setMutanteFixa(Short mutanteFixa) {
        this.mutanteFixa = mutanteFixa;
    }

    public void setParcelas(String parcelas) {
        this.parcelas = parcelas;
    }

    public void setMajoracaoPreco(Double majoracaoPreco) {
        this.majoracaoPreco = majoracaoPreco;
    }

    public void setMinoracaoComissao(Double minoracaoComissao) {
        this.minoracaoComissao = minoracaoComissao;
    }

    public void setAtivo(Short ativo) {
        this.ativo = ativo;
    }

    public void setCondMutante(Short condMutante) {
        this.condMutante = condMutante;
    }

    public void setEntrada(Integer entrada) {
        this.entrada = entrada;
    }

    public void setNumeroParcelas(Integer numeroParcelas) {
        this.numeroParcelas = numeroParcelas;
    }

    public void setNumeroDiasVencimento(Integer numeroDiasVencimento) {
        this.numeroDiasVencimento = numeroDiasVencimento;
    }

    public void setNrMaximoDiasMedios(Short nrMaximoDiasMedios) {
        this.nrMaximoDiasMedios = nrMaximoDiasMedios;
    }

    public void setValorMinimoParcela(Double valorMinimoParcela) {
        this.valorMinimoParcela = valorMinimoParcela;
    }

    public void setDisponivelMobile(Short disponivelMobile) {
        this.disponivelMobile = disponivelMobile;
    }
}
