/*
 * Serializable record for one product row, carrying two ids, three Double perc fields and an ativo
 * flag, with matching XStream and Jackson names under the XML element TabelaPrecoPessoaProd. Its
 * one naming difference is percComisao, whose Java spelling differs from its wire name.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias(value = "TabelaPrecoPessoaProd")
public class TabelaPrecoPessoaProdLocal implements Serializable{

	/**
	 * Changing this value stops previously serialised instances from being read back.
	 */
	private static final long serialVersionUID = -8257239704773580915L;
	@XStreamAlias("identificador")
	@JsonProperty("identificador")
	private Long identificador;
	@XStreamAlias("idProduto")
	@JsonProperty("idProduto")
	private Long idProduto;
	@XStreamAlias("idTabelaPrecoPessoa")
	@JsonProperty("idTabelaPrecoPessoa")
	private Long idTabelaPrecoPessoa;
	/**
	 * The Java name is percComisao with one s, accessed through getPercComisao and setPercComisao,
	 * but both XML and JSON use percComissao; renaming the field leaves the wire name unchanged.
	 */
	@XStreamAlias("percComissao")
	@JsonProperty("percComissao")
	private Double percComisao;
	@XStreamAlias("percReajuste")
	@JsonProperty("percReajuste")
	private Double percReajuste;
	@XStreamAlias("ativo")
	@JsonProperty("ativo")
	private Short ativo;
	@XStreamAlias("percBonusRep")
	@JsonProperty("percBonusRep")
    private Double percBonusRep;
	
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
	
	public Long getIdTabelaPrecoPessoa() {
		return idTabelaPrecoPessoa;
	}
	
	public void setIdTabelaPrecoPessoa(Long idTabelaPrecoPessoa) {
		this.idTabelaPrecoPessoa = idTabelaPrecoPessoa;
	}
	
	public Double getPercComisao() {
		return percComisao;
	}
	
	public void setPercComisao(Double percComisao) {
		this.percComisao = percComisao;
	}
	
	public Double getPercReajuste() {
		return percReajuste;
	}
	
	public void setPercReajuste(Double percReajuste) {
		this.percReajuste = percReajuste;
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
	 * The parameter name differs from the field, but the value is still written to percBonusRep.
	 */
	public void setPercBonusRep(Double percBonusComissao) {
		this.percBonusRep = percBonusComissao;
	}
}
