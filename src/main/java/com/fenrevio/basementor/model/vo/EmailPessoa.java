/*
 * Email address belonging to a Complemento through a many-to-one link, with an active flag, a
 * description and four send flags held as Short. Setters exist for every field except the id. Of
 * the send flags, only enviarDadosNfe has a getter, so the others can be written from Java but not
 * read back through this class.
 */
package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class EmailPessoa {

    @Id
    @GeneratedValue
    private Long identificador;
    /**
     * Many-to-one without cascade. Several addresses can share one Complemento, which must be
     * persisted before this row.
     */
    @ManyToOne
    private Complemento complemento;
    /**
     * Flags are Short rather than boolean, so a column holding null loads as null. Unboxing one
     * directly to a short throws NullPointerException.
     */
    private Short ativo;
    private String descricao;
    private String email;
    /**
     * The cotacao, cte and relacionamento send flags are set-only here. Their stored values are
     * reachable through queries rather than getters.
     */
    private Short enviarDadosCotacao;
    private Short enviarDadosCte;
    private Short enviarDadosNfe;
    private Short enviarDadosRelacionamento;

    public Long getIdentificador() {
        return identificador;
    }

    public void setComplemento(Complemento complemento) {
        this.complemento = complemento;
    }

    public void setAtivo(Short ativo) {
        this.ativo = ativo;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEnviarDadosCotacao(Short enviarDadosCotacao) {
        this.enviarDadosCotacao = enviarDadosCotacao;
    }

    public void setEnviarDadosCte(Short enviarDadosCte) {
        this.enviarDadosCte = enviarDadosCte;
    }

    public void setEnviarDadosNfe(Short enviarDadosNfe) {
        this.enviarDadosNfe = enviarDadosNfe;
    }

    public void setEnviarDadosRelacionamento(Short enviarDadosRelacionamento) {
        this.enviarDadosRelacionamento = enviarDadosRelacionamento;
    }

    public Complemento getComplemento() {
        return complemento;
    }

    public Short getAtivo() {
        return ativo;
    }

    public Short getEnviarDadosNfe() {
        return enviarDadosNfe;
    }

    public String getDescricao() {
        return descricao;
    }
}
