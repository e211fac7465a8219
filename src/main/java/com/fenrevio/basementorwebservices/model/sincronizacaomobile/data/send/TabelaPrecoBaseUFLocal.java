/*
 * Record of three Long ids and a Short ativo, mapped to XML under the element TabelaPrecoBaseUF
 * and to JSON, with the same names in both formats and no logic beyond accessors.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias(value = "TabelaPrecoBaseUF")
public class TabelaPrecoBaseUFLocal {
	@XStreamAlias("identificador")
	@JsonProperty("identificador")
	private Long identificador;
	/**
	 * Passed through unchecked and null until set.
	 */
	@XStreamAlias("idUnidadeFederativa")
	@JsonProperty("idUnidadeFederativa")
	private Long idUnidadeFederativa;
	@XStreamAlias("idTabelaPrecoBase")
	@JsonProperty("idTabelaPrecoBase")
	private Long idTabelaPrecoBase;
	/**
	 * Short wrapper, so an omitted value deserialises as null rather than 0.
	 */
	@XStreamAlias("ativo")
	@JsonProperty("ativo")
	private Short ativo;
	
	public Long getIdentificador() {
		return identificador;
	}

	public void setIdentificador(Long identificador) {
		this.identificador = identificador;
	}

	public Long getIdUnidadeFederativa() {
		return idUnidadeFederativa;
	}

	public void setIdUnidadeFederativa(Long idUnidadeFederativa) {
		this.idUnidadeFederativa = idUnidadeFederativa;
	}

	public Long getIdTabelaPrecoBase() {
		return idTabelaPrecoBase;
	}

	public void setIdTabelaPrecoBase(Long idTabelaPrecoBase) {
		this.idTabelaPrecoBase = idTabelaPrecoBase;
	}

	public Short getAtivo() {
		return ativo;
	}

	public void setAtivo(Short ativo) {
		this.ativo = ativo;
	}
}
