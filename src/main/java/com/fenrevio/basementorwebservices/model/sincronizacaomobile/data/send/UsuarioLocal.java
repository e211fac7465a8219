/*
 * Carries one user record for the sync payload. It holds login data, an ativo flag, ids that link
 * to a person, a group and a stock centre, and three Double amounts. Setters fill every field, and
 * XStream or Jackson read the private fields under the annotated names.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("usuario")
public class UsuarioLocal {

    @XStreamAlias("identificador")
    @JsonProperty("identificador")
    private Long identificador;

    @XStreamAlias("nome")
    @JsonProperty("nome")
    private String nome;

    @XStreamAlias("login")
    @JsonProperty("login")
    private String login;

    /**
     * The password string is written under the name senha exactly as it was set; this class does
     * no hashing or masking.
     */
    @XStreamAlias("senha")
    @JsonProperty("senha")
    private String senha;

    @XStreamAlias("ativo")
    @JsonProperty("ativo")
    private Short ativo;

    @XStreamAlias("idPessoa")
    @JsonProperty("idPessoa")
    private Long idPessoa;

    @XStreamAlias("identificadorGrupo")
    @JsonProperty("identificadorGrupo")
    private Long identificadorGrupo;

    /**
     * These three Double values have no range check, so a percentage and two amounts are sent
     * exactly as set.
     */
    @XStreamAlias("percDescontoPedido")
    @JsonProperty("percDescontoPedido")
    private Double percDescontoPedido;

    @XStreamAlias("valorLiberacaoOC")
    @JsonProperty("valorLiberacaoOC")
    private Double valorLiberacaoOC;

    @XStreamAlias("valorVerbaRep")
    @JsonProperty("valorVerbaRep")
    private Double valorVerbaRep;

    @XStreamAlias("idCentroEstoque")
    @JsonProperty("idCentroEstoque")
    private Long idCentroEstoque;

    /**
     * The only getter in the class, so idPessoa is the one value other code can read back after
     * filling the object. Jackson merges this getter with the annotated field into a single
     * idPessoa property.
     */
    public Long getIdPessoa() {
        return idPessoa;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public void setSenha(String senha) {
        this.senha = senha;
    }

    public void setAtivo(Short ativo) {
        this.ativo = ativo;
    }

    public void setIdPessoa(Long idPessoa) {
        this.idPessoa = idPessoa;
    }

    public void setIdentificadorGrupo(Long identificadorGrupo) {
        this.identificadorGrupo = identificadorGrupo;
    }

    public void setPercDescontoPedido(Double percDescontoPedido) {
        this.percDescontoPedido = percDescontoPedido;
    }

    public void setValorLiberacaoOC(Double valorLiberacaoOC) {
        this.valorLiberacaoOC = valorLiberacaoOC;
    }

    public void setValorVerbaRep(Double valorVerbaRep) {
        this.valorVerbaRep = valorVerbaRep;
    }

    public void setIdCentroEstoque(Long idCentroEstoque) {
        this.idCentroEstoque = idCentroEstoque;
    }
}
