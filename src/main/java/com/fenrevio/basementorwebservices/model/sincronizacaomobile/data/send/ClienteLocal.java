/*
 * Holds one cliente record for the mobile sync, covering identity, address, coordinates,
 * commercial terms and contact data. Only setters exist, so values go in through them and come out
 * only when Jackson or XStream serializes the annotated private fields, each under its own field
 * name inside a cliente element. No setter checks, trims or links values, and every field starts
 * as null and keeps the last value set.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("cliente")
public class ClienteLocal {

    /**
     * The key here is idClienteMentor, not identificador as in most sibling classes. The wire name
     * follows the annotations, so renaming the field alone still leaves idClienteMentor in the
     * output.
     */
    @XStreamAlias("idClienteMentor")
    @JsonProperty("idClienteMentor")
    private Long idClienteMentor;

    /**
     * cnpj and inscEstadual are Strings held as given, so punctuation and leading zeros are
     * neither added nor removed here.
     */
    @XStreamAlias("cnpj")
    @JsonProperty("cnpj")
    private String cnpj;

    @XStreamAlias("inscEstadual")
    @JsonProperty("inscEstadual")
    private String inscEstadual;

    @XStreamAlias("nome")
    @JsonProperty("nome")
    private String nome;

    @XStreamAlias("nomeFantasia")
    @JsonProperty("nomeFantasia")
    private String nomeFantasia;

    @XStreamAlias("email")
    @JsonProperty("email")
    private String email;

    @XStreamAlias("cep")
    @JsonProperty("cep")
    private String cep;

    @XStreamAlias("endereco")
    @JsonProperty("endereco")
    private String endereco;

    @XStreamAlias("bairro")
    @JsonProperty("bairro")
    private String bairro;

    @XStreamAlias("numero")
    @JsonProperty("numero")
    private String numero;

    @XStreamAlias("complemento")
    @JsonProperty("complemento")
    private String complemento;

    /**
     * idUFCliente and idCidade are set separately. Nothing here checks that the CidadeLocal with
     * that idCidade carries the same idUF.
     */
    @XStreamAlias("idUFCliente")
    @JsonProperty("idUFCliente")
    private Long idUFCliente;

    @XStreamAlias("idCidade")
    @JsonProperty("idCidade")
    private Long idCidade;

    @XStreamAlias("observacao")
    @JsonProperty("observacao")
    private String observacao;

    @XStreamAlias("ativo")
    @JsonProperty("ativo")
    private Short ativo;

    @XStreamAlias("idPessoa")
    @JsonProperty("idPessoa")
    private Long idPessoa;

    @XStreamAlias("idPessoaRepresentante")
    @JsonProperty("idPessoaRepresentante")
    private Long idPessoaRepresentante;

    /**
     * longitude, latitude and distancia are independent Doubles. This class does not compute
     * distancia from the coordinates, and it checks none of the three against a range.
     */
    @XStreamAlias("longitude")
    @JsonProperty("longitude")
    private Double longitude;

    @XStreamAlias("latitude")
    @JsonProperty("latitude")
    private Double latitude;

    @XStreamAlias("distancia")
    @JsonProperty("distancia")
    private Double distancia;

    @XStreamAlias("idCondPagamento")
    @JsonProperty("idCondPagamento")
    private Long idCondPagamento;

    @XStreamAlias("idTipoFrete")
    @JsonProperty("idTipoFrete")
    private Long idTipoFrete;

    /**
     * limiteCredito is a Double, so the amount is a binary floating-point value and may not hold
     * exact decimal cents.
     */
    @XStreamAlias("limiteCredito")
    @JsonProperty("limiteCredito")
    private Double limiteCredito;

    /**
     * diasValidade and dataLiberacao are plain numbers with no unit fixed here. dataLiberacao is a
     * Long rather than a date type, so how it encodes a date depends on whoever calls the setter.
     */
    @XStreamAlias("diasValidade")
    @JsonProperty("diasValidade")
    private Integer diasValidade;

    @XStreamAlias("dataLiberacao")
    @JsonProperty("dataLiberacao")
    private Long dataLiberacao;

    /**
     * habilitarParaCompras is an Integer, while ativo, naoAvaliarFinanceiro and tipoConsumidor are
     * Shorts. A caller holding a Short must widen it to call this setter.
     */
    @XStreamAlias("habilitarParaCompras")
    @JsonProperty("habilitarParaCompras")
    private Integer habilitarParaCompras;

    @XStreamAlias("naoAvaliarFinanceiro")
    @JsonProperty("naoAvaliarFinanceiro")
    private Short naoAvaliarFinanceiro;

    @XStreamAlias("telefone")
    @JsonProperty("telefone")
    private String telefone;

    @XStreamAlias("celular")
    @JsonProperty("celular")
    private String celular;

    /**
     * idRegiaoTabPrecoDinamica and idGrupoPessoas are Long references that may stay null, and
     * nothing here resolves them.
     */
    @XStreamAlias("idRegiaoTabPrecoDinamica")
    @JsonProperty("idRegiaoTabPrecoDinamica")
    private Long idRegiaoTabPrecoDinamica;

    @XStreamAlias("tipoConsumidor")
    @JsonProperty("tipoConsumidor")
    private Short tipoConsumidor;

    @XStreamAlias("idGrupoPessoas")
    @JsonProperty("idGrupoPessoas")
    private Long idGrupoPessoas;

    /**
     * Each setter overwrites its field with the argument, null included, so a second call replaces
     * the first value.
     */
    public void setIdClienteMentor(Long idClienteMentor) {
        this.idClienteMentor = idClienteMentor;
    }

    public void setCnpj(String cnpj) {
        this.cnpj = cnpj;
    }

    public void setInscEstadual(String inscEstadual) {
        this.inscEstadual = inscEstadual;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public void setNomeFantasia(String nomeFantasia) {
        this.nomeFantasia = nomeFantasia;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCep(String cep) {
        this.cep = cep;
    }

    public void setEndereco(String endereco) {
        this.endereco = endereco;
    }

    public void setBairro(String bairro) {
        this.bairro = bairro;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public void setComplemento(String complemento) {
        this.complemento = complemento;
    }

    public void setIdUFCliente(Long idUFCliente) {
        this.idUFCliente = idUFCliente;
    }

    public void setIdCidade(Long idCidade) {
        this.idCidade = idCidade;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public void setAtivo(Short ativo) {
        this.ativo = ativo;
    }

    public void setIdPessoa(Long idPessoa) {
        this.idPessoa = idPessoa;
    }

    public void setIdPessoaRepresentante(Long idPessoaRepresentante) {
        this.idPessoaRepresentante = idPessoaRepresentante;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setDistancia(Double distancia) {
        this.distancia = distancia;
    }

    public void setIdCondPagamento(Long idCondPagamento) {
        this.idCondPagamento = idCondPagamento;
    }

    public void setIdTipoFrete(Long idTipoFrete) {
        this.idTipoFrete = idTipoFrete;
    }

    public void setLimiteCredito(Double limiteCredito) {
        this.limiteCredito = limiteCredito;
    }

    public void setDiasValidade(Integer diasValidade) {
        this.diasValidade = diasValidade;
    }

    public void setDataLiberacao(Long dataLiberacao) {
        this.dataLiberacao = dataLiberacao;
    }

    public void setHabilitarParaCompras(Integer habilitarParaCompras) {
        this.habilitarParaCompras = habilitarParaCompras;
    }

    public void setNaoAvaliarFinanceiro(Short naoAvaliarFinanceiro) {
        this.naoAvaliarFinanceiro = naoAvaliarFinanceiro;
    }

    public void setTelefone(String telefone) {
        this.telefone = telefone;
    }

    public void setCelular(String celular) {
        this.celular = celular;
    }

    public void setIdRegiaoTabPrecoDinamica(Long idRegiaoTabPrecoDinamica) {
        this.idRegiaoTabPrecoDinamica = idRegiaoTabPrecoDinamica;
    }

    public void setTipoConsumidor(Short tipoConsumidor) {
        this.tipoConsumidor = tipoConsumidor;
    }

    public void setIdGrupoPessoas(Long idGrupoPessoas) {
        this.idGrupoPessoas = idGrupoPessoas;
    }
}
