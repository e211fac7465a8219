/*
 * Carries one client record as the mobile app sends it for synchronization: flat fields for
 * identity, contact and address, ids that point to related records, and a nested list of billing
 * units. It holds data only and runs no logic. Every field is a boxed type that starts as null, so
 * a field the sender leaves out stays null rather than taking a zero or empty default. Getters and
 * setters carry no annotations, so a bean-based mapper binds by these property names, and renaming
 * a property changes what it reads.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.receive;

import java.util.List;

/**
 * A client registered or changed on the mobile app, with its billing units.
 */
public class ClienteReceiveLocal {

    /**
     * Long rather than long, so null can stand for no value; code that reads it must check for
     * null before unboxing, or a NullPointerException follows.
     */
    private Long idClienteMentor;
    private Long idEmpresa;
    /**
     * Short code kept exactly as sent; no range or set of allowed values is checked here.
     */
    private Short statusCliente;
    /**
     * The document numbers, phone numbers, numero and cep are all Strings, so a value such as
     * "0123" keeps its leading zero and any punctuation the app puts in.
     */
    private String cnpj;
    private String inscEstadual;
    private String nome;
    private String nomeFantasia;
    private String observacao;
    private String observacaoPedido;
    private String email;
    private String telefone;
    private String celular;
    private String endereco;
    private String numero;
    private String complemento;
    private String bairro;
    private String cep;
    /**
     * Ids of related records, taken as sent; nothing here checks that they exist on the server.
     */
    private Long idCidade;
    private Long idCondPagamento;
    private Long idTipoFrete;
    private Long idPessoaRepresentante;
    /**
     * Null until set; an absent list and an empty list are different states, so callers should
     * test for both before iterating.
     */
    private List<UnidadeFatClienteReceiveLocal> unidadeFatCliente;

    public Long getIdClienteMentor() {
        return idClienteMentor;
    }

    public void setIdClienteMentor(Long idClienteMentor) {
        this.idClienteMentor = idClienteMentor;
    }

    public Long getIdEmpresa() {
        return idEmpresa;
    }

    public void setIdEmpresa(Long idEmpresa) {
        this.idEmpresa = idEmpresa;
    }

    public Short getStatusCliente() {
        return statusCliente;
    }

    public void setStatusCliente(Short statusCliente) {
        this.statusCliente = statusCliente;
    }

    public String getCnpj() {
        return cnpj;
    }

    public void setCnpj(String cnpj) {
        this.cnpj = cnpj;
    }

    public String getInscEstadual() {
        return inscEstadual;
    }

    public void setInscEstadual(String inscEstadual) {
        this.inscEstadual = inscEstadual;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getNomeFantasia() {
        return nomeFantasia;
    }

    public void setNomeFantasia(String nomeFantasia) {
        this.nomeFantasia = nomeFantasia;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public String getObservacaoPedido() {
        return observacaoPedido;
    }

    public void setObservacaoPedido(String observacaoPedido) {
        this.observacaoPedido = observacaoPedido;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTelefone() {
        return telefone;
    }

    public void setTelefone(String telefone) {
        this.telefone = telefone;
    }

    public String getCelular() {
        return celular;
    }

    public void setCelular(String celular) {
        this.celular = celular;
    }

    public String getEndereco() {
        return endereco;
    }

    public void setEndereco(String endereco) {
        this.endereco = endereco;
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public String getComplemento() {
        return complemento;
    }

    public void setComplemento(String complemento) {
        this.complemento = complemento;
    }

    public String getBairro() {
        return bairro;
    }

    public void setBairro(String bairro) {
        this.bairro = bairro;
    }

    public String getCep() {
        return cep;
    }

    public void setCep(String cep) {
        this.cep = cep;
    }

    public Long getIdCidade() {
        return idCidade;
    }

    public void setIdCidade(Long idCidade) {
        this.idCidade = idCidade;
    }

    public Long getIdCondPagamento() {
        return idCondPagamento;
    }

    public void setIdCondPagamento(Long idCondPagamento) {
        this.idCondPagamento = idCondPagamento;
    }

    public Long getIdTipoFrete() {
        return idTipoFrete;
    }

    public void setIdTipoFrete(Long idTipoFrete) {
        this.idTipoFrete = idTipoFrete;
    }

    public Long getIdPessoaRepresentante() {
        return idPessoaRepresentante;
    }

    public void setIdPessoaRepresentante(Long idPessoaRepresentante) {
        this.idPessoaRepresentante = idPessoaRepresentante;
    }

    public List<UnidadeFatClienteReceiveLocal> getUnidadeFatCliente() {
        return unidadeFatCliente;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list are seen through
     * getUnidadeFatCliente.
     */
    public void setUnidadeFatCliente(List<UnidadeFatClienteReceiveLocal> unidadeFatCliente) {
        this.unidadeFatCliente = unidadeFatCliente;
    }
}
