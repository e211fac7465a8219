/*
 * Holds one fornecedor record for the mobile sync, with the same identity and address fields as
 * ClienteLocal but none of its coordinate or commercial ones. Values enter only through setters
 * and leave when Jackson or XStream reads the annotated private fields.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("fornecedor")
public class FornecedorLocal {

    @XStreamAlias("idFornecedorMentor")
    @JsonProperty("idFornecedorMentor")
    private Long idFornecedorMentor;

    /**
     * cnpj and inscEstadual are Strings kept exactly as passed.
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
     * The field and both wire names read idUFCliente even in this fornecedor record, so the output
     * uses the same name as ClienteLocal does.
     */
    @XStreamAlias("idUFCliente")
    @JsonProperty("idUFCliente")
    private Long idUFCliente;

    /**
     * idCidade is not checked against idUFCliente here.
     */
    @XStreamAlias("idCidade")
    @JsonProperty("idCidade")
    private Long idCidade;

    @XStreamAlias("observacao")
    @JsonProperty("observacao")
    private String observacao;

    /**
     * ativo is a boxed Short that is null until set and has no range limit.
     */
    @XStreamAlias("ativo")
    @JsonProperty("ativo")
    private Short ativo;

    @XStreamAlias("idPessoa")
    @JsonProperty("idPessoa")
    private Long idPessoa;

    public void setIdFornecedorMentor(Long idFornecedorMentor) {
        this.idFornecedorMentor = idFornecedorMentor;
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

    /**
     * setIdPessoa, like every setter here, overwrites the field with the argument, null included.
     */
    public void setIdPessoa(Long idPessoa) {
        this.idPessoa = idPessoa;
    }
}
