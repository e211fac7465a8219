/*
 * Maps a ClienteContSistemas as a JPA entity with a key string, a main Pessoa and a list of Pessoa
 * branches. The id and the branch list have getters, while the key and the main Pessoa have only
 * setters.
 */
package com.fenrevio.basementor.model.vo;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;

/**
 * A client of the systems control: its key, its company and the branches of that company.
 */
@Entity
public class ClienteContSistemas {

    @Id
    @GeneratedValue
    private Long identificador;
    private String chaveCliente;
    @ManyToOne
    private Pessoa pessoa;
    /**
     * Kept in a join table with no cascade, so each Pessoa added must already be persisted.
     */
    @ManyToMany
    private List<Pessoa> filiais = new ArrayList<>();

    public Long getIdentificador() {
        return identificador;
    }

    public void setChaveCliente(String chaveCliente) {
        this.chaveCliente = chaveCliente;
    }

    public void setPessoa(Pessoa pessoa) {
        this.pessoa = pessoa;
    }

    public List<Pessoa> getFiliais() {
        return filiais;
    }
}
