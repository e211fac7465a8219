/*
 * Binds eight request fields to XML through JAXB, marshalled as the root element
 * solicitacao_sintegra in a fixed namespace. With field access, JAXB reads and writes the private
 * fields directly, so the getters and setters serve only Java callers, and propOrder fixes the
 * order in which the child elements appear.
 */
package com.fenrevio.basementorwebservices.model.cupomfiscal;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder must name every bound field exactly; adding or renaming a field without updating the
 * list makes JAXB context creation fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "solicitacaoSintegra",
        propOrder = {
            "dataInicial",
            "dataFinal",
            "dataInventario",
            "responsavel",
            "naturezaOperacao",
            "finalidade",
            "gerarInventario",
            "identificadorEmpresa"
        }
)
@XmlRootElement(namespace = "http://webservice.webservicecupom/", name = "solicitacao_sintegra")
public class WebSolCupomSintegra {

    // required = true marks the element mandatory in a generated schema only; marshalling a null
    // field does not fail, and the element is simply left out.
    @XmlElement(required = true)
    private Date dataInicial;

    @XmlElement(required = true)
    private Date dataFinal;

    @XmlElement(required = true)
    private Date dataInventario;

    @XmlElement(required = true)
    private String responsavel;

    // Short wrappers here and below allow null, unlike primitive short, which would default to 0
    // and always be written.
    @XmlElement(required = true)
    private Short naturezaOperacao;

    @XmlElement(required = true)
    private Short finalidade;

    @XmlElement(required = true)
    private Short gerarInventario;

    // Long wrapper, so an unset identificadorEmpresa stays null and its element is omitted on
    // output.
    @XmlElement(required = true)
    private Long identificadorEmpresa;

    public Date getDataInicial() {
        return dataInicial;
    }

    public void setDataInicial(Date dataInicial) {
        this.dataInicial = dataInicial;
    }

    public Date getDataFinal() {
        return dataFinal;
    }

    public void setDataFinal(Date dataFinal) {
        this.dataFinal = dataFinal;
    }

    public Date getDataInventario() {
        return dataInventario;
    }

    public void setDataInventario(Date dataInventario) {
        this.dataInventario = dataInventario;
    }

    public String getResponsavel() {
        return responsavel;
    }

    public void setResponsavel(String responsavel) {
        this.responsavel = responsavel;
    }

    public Short getNaturezaOperacao() {
        return naturezaOperacao;
    }

    public void setNaturezaOperacao(Short naturezaOperacao) {
        this.naturezaOperacao = naturezaOperacao;
    }

    public Short getFinalidade() {
        return finalidade;
    }

    public void setFinalidade(Short finalidade) {
        this.finalidade = finalidade;
    }

    public Short getGerarInventario() {
        return gerarInventario;
    }

    public void setGerarInventario(Short gerarInventario) {
        this.gerarInventario = gerarInventario;
    }

    public Long getIdentificadorEmpresa() {
        return identificadorEmpresa;
    }

    public void setIdentificadorEmpresa(Long identificadorEmpresa) {
        this.identificadorEmpresa = identificadorEmpresa;
    }

}
