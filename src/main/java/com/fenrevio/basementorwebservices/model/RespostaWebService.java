package com.fenrevio.basementorwebservices.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * Serialized by XStream as "respostaWebService"; each field alias below fixes the element name
 * independently of the Java field name.
 */
@XStreamAlias("respostaWebService")
public class RespostaWebService {
    
    @XStreamAlias("versao")
    private Integer versao;
    
    @XStreamAlias("mensagem")
    private String mensagem;
    
    /**
     * Optional extra text alongside mensagem; null when not set.
     */
    @XStreamAlias("detalhes")
    private String detalhes;
    
    /**
     * Primitive int, so it is 0 when never set or absent from the XML, unlike versao, which stays
     * null.
     */
    @XStreamAlias("codStatus")
    private int codStatus;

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

    /**
     * @return the codStatus
     */
    public int getCodStatus() {
        return codStatus;
    }

    /**
     * @param codStatus the codStatus to set
     */
    public void setCodStatus(int codStatus) {
        this.codStatus = codStatus;
    }

    /**
     * @return the versao
     */
    public Integer getVersao() {
        return versao;
    }

    /**
     * @param versaoWebService the versao to set
     */
    public void setVersao(Integer versaoWebService) {
        this.versao = versaoWebService;
    }

    /**
     * @return the detalhes
     */
    public String getDetalhes() {
        return detalhes;
    }

    /**
     * @param detalhes the detalhes to set
     */
    public void setDetalhes(String detalhes) {
        this.detalhes = detalhes;
    }

}
