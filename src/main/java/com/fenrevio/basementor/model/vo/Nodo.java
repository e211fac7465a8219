package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

@Entity
public class Nodo {

    @Id
    @GeneratedValue
    private Long identificador;
    private String descricao;
    private String path;
    private Short fixo;
    private Integer nrOrdem;
}
