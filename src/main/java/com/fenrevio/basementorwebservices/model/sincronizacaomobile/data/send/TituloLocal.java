/*
 * Carries one TituloLocal record. The person it concerns appears only as plain text, a tax id and
 * a name, and not as a person id. It also holds competence, issue and due dates as Long values, a
 * document type string, an observation and an amount. Setters fill the fields, and XStream or
 * Jackson read them directly under the annotated names, since there are no getters.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("titulo")
public class TituloLocal {

    @XStreamAlias("identificador")
    @JsonProperty("identificador")
    private Long identificador;

    /**
     * The CPF/CNPJ is a String, so punctuation and leading zeros pass through unchanged; nothing
     * here validates it.
     */
    @XStreamAlias("cpfCnpjPessoa")
    @JsonProperty("cpfCnpjPessoa")
    private String cpfCnpjPessoa;

    @XStreamAlias("dataCompetencia")
    @JsonProperty("dataCompetencia")
    private Long dataCompetencia;

    @XStreamAlias("dataEmissao")
    @JsonProperty("dataEmissao")
    private Long dataEmissao;

    @XStreamAlias("dataVencimento")
    @JsonProperty("dataVencimento")
    private Long dataVencimento;

    @XStreamAlias("nomePessoa")
    @JsonProperty("nomePessoa")
    private String nomePessoa;

    @XStreamAlias("observacao")
    @JsonProperty("observacao")
    private String observacao;

    @XStreamAlias("tipoDocumento")
    @JsonProperty("tipoDocumento")
    private String tipoDocumento;

    /**
     * The amount is a Double with no sign or range check, so zero or negative amounts are sent
     * exactly as given.
     */
    @XStreamAlias("valor")
    @JsonProperty("valor")
    private Double valor;

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public void setCpfCnpjPessoa(String cpfCnpjPessoa) {
        this.cpfCnpjPessoa = cpfCnpjPessoa;
    }

    public void setDataCompetencia(Long dataCompetencia) {
        this.dataCompetencia = dataCompetencia;
    }

    public void setDataEmissao(Long dataEmissao) {
        this.dataEmissao = dataEmissao;
    }

    public void setDataVencimento(Long dataVencimento) {
        this.dataVencimento = dataVencimento;
    }

    public void setNomePessoa(String nomePessoa) {
        this.nomePessoa = nomePessoa;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public void setTipoDocumento(String tipoDocumento) {
        this.tipoDocumento = tipoDocumento;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }
}
