package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

/**
 * An asset of a company: a machine or a vehicle.
 */
@Entity
public class Equipamento {

    @Id
    @GeneratedValue
    private Long identificador;
    private String nome;

    public Long getIdentificador() {
        return identificador;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }
}
