/*
 * Binds nine request fields to XML through JAXB as the root element solicitacao_spedfiscal in a
 * fixed namespace, with XmlType name solicitacaoSpedFiscal. Field access makes JAXB bind the
 * private fields rather than the accessor pairs, and propOrder sets the child element order,
 * placing idEmpresa last.
 */
package com.fenrevio.basementorwebservices.model.cupomfiscal;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access keeps JAXB from also binding the public getters, which would clash with these
 * annotated fields of the same names; propOrder must still list every field, or context creation
 * fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        name = "solicitacaoSpedFiscal",
        propOrder = {
            "dataInicial",
            "dataFinal",
            "versaoSped",
            "tipoArquivo",
            "dataInventario",
            "gerarInventario",
            "tipoInventario",
            "motivoInventario",
            "idEmpresa"
        }
)
@XmlRootElement(namespace = "http://webservice.webservicecupom/", name = "solicitacao_spedfiscal")
public class WebSolCupomSpedFiscal {

    // Each element is required in a generated schema, yet a null field is not rejected when
    // marshalling; its element is just left out.
    @XmlElement(required = true)
    private Date dataInicial;

    @XmlElement(required = true)
    private Date dataFinal;

    // versaoSped and motivoInventario are Long while tipoArquivo, gerarInventario and
    // tipoInventario are Short; all are wrappers, so unset values stay null, not 0.
    @XmlElement(required = true)
    private Long versaoSped;

    @XmlElement(required = true)
    private Short tipoArquivo;

    // Dates are held as java.util.Date; the accessors share the same mutable instance rather than
    // copying it.
    @XmlElement(required = true)
    private Date dataInventario;

    @XmlElement(required = true)
    private Short gerarInventario;

    @XmlElement(required = true)
    private Short tipoInventario;

    @XmlElement(required = true)
    private Long motivoInventario;

    @XmlElement(required = true)
    private Long idEmpresa;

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

    public Long getVersaoSped() {
        return versaoSped;
    }

    public void setVersaoSped(Long versaoSped) {
        this.versaoSped = versaoSped;
    }

    public Short getTipoArquivo() {
        return tipoArquivo;
    }

    public void setTipoArquivo(Short tipoArquivo) {
        this.tipoArquivo = tipoArquivo;
    }

    public Date getDataInventario() {
        return dataInventario;
    }

    public void setDataInventario(Date dataInventario) {
        this.dataInventario = dataInventario;
    }

    public Short getGerarInventario() {
        return gerarInventario;
    }

    public void setGerarInventario(Short gerarInventario) {
        this.gerarInventario = gerarInventario;
    }

    public Short getTipoInventario() {
        return tipoInventario;
    }

    public void setTipoInventario(Short tipoInventario) {
        this.tipoInventario = tipoInventario;
    }

    public Long getMotivoInventario() {
        return motivoInventario;
    }

    public void setMotivoInventario(Long motivoInventario) {
        this.motivoInventario = motivoInventario;
    }

    public Long getIdEmpresa() {
        return idEmpresa;
    }

    public void setIdEmpresa(Long idEmpresa) {
        this.idEmpresa = idEmpresa;
    }
}
