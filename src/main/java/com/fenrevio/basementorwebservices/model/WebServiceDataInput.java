package com.fenrevio.basementorwebservices.model;

/**
 * Carries no serialization annotations, so its field names map directly to whatever binding the
 * caller uses.
 */
public class WebServiceDataInput {
	
	/**
	 * A String here, while RequicaoWebservice holds solicitacao as an Integer.
	 */
	private String solicitacao;
	
	private Integer versao;
    
    /**
     * Null until set.
     */
    private String mensagem;
	
	public WebServiceDataInput() {
	}

	/**
	 * @return the solicitacao
	 */
	public String getSolicitacao() {
		return solicitacao;
	}

	/**
	 * @param solicitacao the solicitacao to set
	 */
	public void setSolicitacao(String solicitacao) {
		this.solicitacao = solicitacao;
	}

	/**
	 * @return the versao
	 */
	public Integer getVersao() {
		return versao;
	}

	/**
	 * @param versao the versao to set
	 */
	public void setVersao(Integer versao) {
		this.versao = versao;
	}

    /**
     * @return the mensagem
     */
    public String getMensagem() {
        return mensagem;
    }

    /**
     * @param mensagem the mensagem to set
     */
    public void setMensagem(String mensagem) {
        this.mensagem = mensagem;
    }

}
