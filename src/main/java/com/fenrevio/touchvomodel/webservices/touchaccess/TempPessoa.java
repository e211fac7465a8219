/*
 * Describes a person found at the totem: an identifier and name, the person-type ID with a Short
 * flag about fixed access control, and an identification string with the ID of its type.
 */
package com.fenrevio.touchvomodel.webservices.touchaccess;

/**
 * The person identified at the totem.
 */
public class TempPessoa {

    private Long identificador;
    private String nome;
    private Long idTipoPessoa;
    /**
     * A nullable Short set independently of idTipoPessoa; this class does not define its values.
     */
    private Short tipoPessoaContAcessoFixo;
    /**
     * The identification string and tipoIdentificacao form a pair, but each has its own setter, so
     * callers must set both to keep them consistent.
     */
    private String identificacao;
    private Long tipoIdentificacao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public Long getIdTipoPessoa() {
        return idTipoPessoa;
    }

    public void setIdTipoPessoa(Long idTipoPessoa) {
        this.idTipoPessoa = idTipoPessoa;
    }

    public Short getTipoPessoaContAcessoFixo() {
        return tipoPessoaContAcessoFixo;
    }

    public void setTipoPessoaContAcessoFixo(Short tipoPessoaContAcessoFixo) {
        this.tipoPessoaContAcessoFixo = tipoPessoaContAcessoFixo;
    }

    public String getIdentificacao() {
        return identificacao;
    }

    public void setIdentificacao(String identificacao) {
        this.identificacao = identificacao;
    }

    public Long getTipoIdentificacao() {
        return tipoIdentificacao;
    }

    public void setTipoIdentificacao(Long tipoIdentificacao) {
        this.tipoIdentificacao = tipoIdentificacao;
    }
}
