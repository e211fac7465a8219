package com.fenrevio.basementorwebservices.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * Serialized by XStream as the element "requisicaoWebService"; renaming the class leaves the XML
 * name unchanged, but changing this alias breaks existing senders.
 */
@XStreamAlias("requisicaoWebService")
public class RequicaoWebservice{
    
    /**
     * Numeric here, while WebServiceDataInput holds solicitacao as a String, so values moved
     * between the two need conversion.
     */
    @XStreamAlias("solicitacao")
    private Integer solicitacao;
    
    @XStreamAlias("versao")
    private Integer versao;
    
    /**
     * Stays null when the element is absent from the XML.
     */
    @XStreamAlias("mensagem")
    private String mensagem;

    /**
     * @return the solicitacao
     */
    public Integer getSolicitacao() {
        return solicitacao;
    }

    /**
     * @param solicitacao the solicitacao to set
     */
    public void setSolicitacao(Integer solicitacao) {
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
