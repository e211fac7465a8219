/*
 * Holds one management entry as exchanged in XML and JSON; XStream names its element
 * lancamentoGerencial, while the JsonProperty values repeat the field names. It is the element
 * type of the list in LogLancGerencialTemp and only stores values; the getters and setters pass
 * them through unchanged.
 */
package com.fenrevio.basementorwebservices.model.integradorlancgerencial;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("lancamentoGerencial")
public class TituloTemp implements Serializable {

    private static final long serialVersionUID = -4934130106018020433L;

    /**
     * Each XStreamAlias and JsonProperty value matches its field name, so a field can be renamed
     * without changing the wire format only if its annotations keep the old name.
     */
    @XStreamAlias("identificador")
    @JsonProperty("identificador")
    private Long identificador;
    /**
     * Short codes such as this one and gerado, provRealizado and tipoLancamento are stored as
     * received; this class gives their values no meaning and checks no range.
     */
    @XStreamAlias("debCred")
    @JsonProperty("debCred")
    private Short debCred;
    /**
     * Amount is a Double here, unlike the text amount in the import model, so numbers bind
     * directly, but binary floating point can make decimal sums inexact; for example, 0.1 plus 0.2
     * gives 0.30000000000000004.
     */
    @XStreamAlias("valor")
    @JsonProperty("valor")
    private Double valor;
    @XStreamAlias("historico")
    @JsonProperty("historico")
    private String historico;
    @XStreamAlias("centroCusto")
    @JsonProperty("centroCusto")
    private String centroCusto;
    @XStreamAlias("planoContaGerencial")
    @JsonProperty("planoContaGerencial")
    private String planoContaGerencial;
    /**
     * Dates travel as strings with no format enforced, as with dataPrevista.
     */
    @XStreamAlias("dataCadastro")
    @JsonProperty("dataCadastro")
    private String dataCadastro;
    @XStreamAlias("gerado")
    @JsonProperty("gerado")
    private Short gerado;
    @XStreamAlias("provRealizado")
    @JsonProperty("provRealizado")
    private Short provRealizado;
    @XStreamAlias("tipoLancamento")
    @JsonProperty("tipoLancamento")
    private Short tipoLancamento;
    @XStreamAlias("dataPrevista")
    @JsonProperty("dataPrevista")
    private String dataPrevista;
    /**
     * Each entry carries its own cnpjEmpresa as well as the one at log level; nothing here keeps
     * the two equal.
     */
    @XStreamAlias("cnpjEmpresa")
    @JsonProperty("cnpjEmpresa")
    private String cnpjEmpresa;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Short getDebCred() {
        return debCred;
    }

    public void setDebCred(Short debCred) {
        this.debCred = debCred;
    }

    public Double getValor() {
        return valor;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }

    public String getHistorico() {
        return historico;
    }

    public void setHistorico(String historico) {
        this.historico = historico;
    }

    public String getCentroCusto() {
        return centroCusto;
    }

    public void setCentroCusto(String centroCusto) {
        this.centroCusto = centroCusto;
    }

    public String getPlanoContaGerencial() {
        return planoContaGerencial;
    }

    public void setPlanoContaGerencial(String planoContaGerencial) {
        this.planoContaGerencial = planoContaGerencial;
    }

    public String getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(String dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public Short getGerado() {
        return gerado;
    }

    public void setGerado(Short gerado) {
        this.gerado = gerado;
    }

    public Short getProvRealizado() {
        return provRealizado;
    }

    public void setProvRealizado(Short provRealizado) {
        this.provRealizado = provRealizado;
    }

    public Short getTipoLancamento() {
        return tipoLancamento;
    }

    public void setTipoLancamento(Short tipoLancamento) {
        this.tipoLancamento = tipoLancamento;
    }

    public String getDataPrevista() {
        return dataPrevista;
    }

    public void setDataPrevista(String dataPrevista) {
        this.dataPrevista = dataPrevista;
    }

    public String getCnpjEmpresa() {
        return cnpjEmpresa;
    }

    public void setCnpjEmpresa(String cnpjEmpresa) {
        this.cnpjEmpresa = cnpjEmpresa;
    }

}
