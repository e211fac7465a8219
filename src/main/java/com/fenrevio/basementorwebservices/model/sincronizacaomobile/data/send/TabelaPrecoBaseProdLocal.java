/*
 * Record tied to one idProduto, mapped to XML by XStream under the element TabelaPrecoBaseProd and
 * to JSON by Jackson, and also Serializable with a fixed serialVersionUID. The first nine fields
 * carry both annotations, while the last four carry only JsonProperty, so XStream writes those
 * under their Java field names. Nothing in this class checks that minimum values stay below
 * maximum values or that valorSugerido lies between them.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias(value = "TabelaPrecoBaseProd")
public class TabelaPrecoBaseProdLocal implements Serializable {

	/**
	 * Fixed so that Java serialization keeps accepting previously written instances after
	 * compatible changes; changing it makes those instances fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -425765486352077869L;
	@XStreamAlias("identificador")
	@JsonProperty("identificador")
	private Long identificador;
	@XStreamAlias("idProduto")
	@JsonProperty("idProduto")
	private Long idProduto;
	@XStreamAlias("percMaximo")
	@JsonProperty("percMaximo")
	private Double percMaximo;
	@XStreamAlias("percMinimo")
	@JsonProperty("percMinimo")
	private Double percMinimo;
	@XStreamAlias("valorSugerido")
	@JsonProperty("valorSugerido")
	private Double valorSugerido;
	@XStreamAlias("percComissaoPadrao")
	@JsonProperty("percComissaoPadrao")
	private Double percComissaoPadrao;
	@XStreamAlias("idTabelaPrecoBase")
	@JsonProperty("idTabelaPrecoBase")
	private Long idTabelaPrecoBase;
	@XStreamAlias("ativo")
	@JsonProperty("ativo")
	private Short ativo;
	@XStreamAlias("percBonusRep")
	@JsonProperty("percBonusRep")
    private Double percBonusRep;
	/**
	 * From here on only Jackson names are given; XStream uses the field names percMinimoComissao,
	 * percMaximoComissao, valorMinimo and valorMaximo, which match the JSON names.
	 */
	@JsonProperty("percMinimoComissao")
    private Double percMinimoComissao;
	@JsonProperty("percMaximoComissao")
    private Double percMaximoComissao;
	@JsonProperty("valorMinimo")
    private Double valorMinimo;
	@JsonProperty("valorMaximo")
    private Double valorMaximo;
	
	
	public Long getIdentificador() {
		return identificador;
	}

	public void setIdentificador(Long identificador) {
		this.identificador = identificador;
	}

	public Long getIdProduto() {
		return idProduto;
	}

	public void setIdProduto(Long idProduto) {
		this.idProduto = idProduto;
	}

	public Double getPercMaximo() {
		return percMaximo;
	}

	public void setPercMaximo(Double percMaximo) {
		this.percMaximo = percMaximo;
	}

	public Double getPercMinimo() {
		return percMinimo;
	}

	public void setPercMinimo(Double percMinimo) {
		this.percMinimo = percMinimo;
	}

	public Double getValorSugerido() {
		return valorSugerido;
	}

	public void setValorSugerido(Double valorSugerido) {
		this.valorSugerido = valorSugerido;
	}

	public Double getPercComissaoPadrao() {
		return percComissaoPadrao;
	}

	/**
	 * The parameter is named percComissao but it sets percComissaoPadrao; Jackson binds by the
	 * JsonProperty on the field, not by this parameter name.
	 */
	public void setPercComissaoPadrao(Double percComissao) {
		this.percComissaoPadrao = percComissao;
	}

	public Long getIdTabelaPrecoBase() {
		return idTabelaPrecoBase;
	}

	/**
	 * The parameter is spelled idTabelaPrecosBase but it writes the field idTabelaPrecoBase.
	 */
	public void setIdTabelaPrecoBase(Long idTabelaPrecosBase) {
		this.idTabelaPrecoBase = idTabelaPrecosBase;
	}

	public Short getAtivo() {
		return ativo;
	}

	public void setAtivo(Short ativo) {
		this.ativo = ativo;
	}

	public Double getPercBonusRep() {
		return percBonusRep;
	}

	/**
	 * The parameter name differs from the field; the value lands in percBonusRep, which is exposed
	 * as percBonusRep in both formats.
	 */
	public void setPercBonusRep(Double percBonusComissao) {
		this.percBonusRep = percBonusComissao;
	}

    public Double getPercMinimoComissao() {
        return percMinimoComissao;
    }

    public void setPercMinimoComissao(Double percMinimoComissao) {
        this.percMinimoComissao = percMinimoComissao;
    }

    public Double getPercMaximoComissao() {
        return percMaximoComissao;
    }

    public void setPercMaximoComissao(Double percMaximoComissao) {
        this.percMaximoComissao = percMaximoComissao;
    }

    public Double getValorMaximo() {
        return valorMaximo;
    }

    public void setValorMaximo(Double valorMaximo) {
        this.valorMaximo = valorMaximo;
    }

    public Double getValorMinimo() {
        return valorMinimo;
    }

    public void setValorMinimo(Double valorMinimo) {
        this.valorMinimo = valorMinimo;
    }

}
