/*
 * Serializable record of three Long ids with XStream names only and no Jackson annotations, so a
 * JSON mapper uses the accessor names, which match the fields.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias(value = "TabelaPrecoPessoa")
public class TabelaPrecoPessoaLocal implements Serializable {

	private static final long serialVersionUID = -8278046468319187066L;
	@XStreamAlias("identificador")
	private Long identificador;
	@XStreamAlias("idPessoa")
	private Long idPessoa;
	/**
	 * Spelled idTabelaPrecosBase, with an s, unlike idTabelaPrecoBase in TabelaPrecoBaseProdLocal
	 * and TabelaPrecoBaseUFLocal; the XML name follows this spelling.
	 */
	@XStreamAlias("idTabelaPrecosBase")
	private Long idTabelaPrecosBase;
	
	public Long getIdentificador() {
		return identificador;
	}

	public void setIdentificador(Long identificador) {
		this.identificador = identificador;
	}

	public Long getIdPessoa() {
		return idPessoa;
	}

	public void setIdPessoa(Long idPessoa) {
		this.idPessoa = idPessoa;
	}

	public Long getIdTabelaPrecosBase() {
		return idTabelaPrecosBase;
	}

	public void setIdTabelaPrecosBase(Long idTabelaPrecosBase) {
		this.idTabelaPrecosBase = idTabelaPrecosBase;
	}

}
