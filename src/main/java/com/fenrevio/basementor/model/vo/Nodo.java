/*
 * JPA entity for a node with a description, a path string, a fixo flag and an order number
 * nrOrdem; only the identifier is exposed.
 */
package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

/**
 * A node of the company structure.
 */
@Entity
public class Nodo {

    @Id
    @GeneratedValue
    private Long identificador;
    private String descricao;
    private String path;
    private Short fixo;
    private Integer nrOrdem;

    public Long getIdentificador() {
        return identificador;
    }
}
