package com.fenrevio.basementor.model.vo;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * An e-mail address of a person.
 */
@Entity
public class EmailPessoa {

    @Id
    @GeneratedValue
    private Long identificador;
    @ManyToOne
    private Complemento complemento;
    private Short ativo;
    private Short enviarDadosNfe;
    @Column(length = 300)
    private String email;
    @Column(length = 300)
    private String descricao;

    public Long getIdentificador() {
        return identificador;
    }

    public Complemento getComplemento() {
        return complemento;
    }

    public void setComplemento(Complemento complemento) {
        this.complemento = complemento;
    }

    public Short getAtivo() {
        return ativo;
    }

    public void setAtivo(Short ativo) {
        this.ativo = ativo;
    }

    public Short getEnviarDadosNfe() {
        return enviarDadosNfe;
    }

    public void setEnviarDadosNfe(Short enviarDadosNfe) {
        this.enviarDadosNfe = enviarDadosNfe;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }
}
