/*
 * Company record that points to a Pessoa and to an EmpresaDados, both many-to-one without cascade,
 * so either can be shared by several companies. toString delegates to the person's name.
 */
package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * A unit of the company; its CNPJ is that of its pessoa.
 */
@Entity
public class Empresa {

    @Id
    @GeneratedValue
    private Long identificador;
    @ManyToOne
    private Pessoa pessoa;
    @ManyToOne
    private EmpresaDados empresaDados;

    public Long getIdentificador() {
        return identificador;
    }

    public Pessoa getPessoa() {
        return pessoa;
    }

    public void setPessoa(Pessoa pessoa) {
        this.pessoa = pessoa;
    }

    public EmpresaDados getEmpresaDados() {
        return empresaDados;
    }

    public void setEmpresaDados(EmpresaDados empresaDados) {
        this.empresaDados = empresaDados;
    }

    /**
     * Returns the Pessoa's name, or a null reference when no pessoa is set. Code calling
     * toString() directly gets null, while string concatenation prints the text "null".
     */
    @Override
    public String toString() {
        return pessoa == null ? null : pessoa.getNome();
    }
}
