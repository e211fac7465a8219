package com.fenrevio.basementor.model.vo;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class Equipamento {

    @Id
    @GeneratedValue
    private Long identificador;
    private String nome;
    private String modelo;
    private String codigo;
    @ManyToOne
    private Empresa empresa;
    @ManyToOne
    private Veiculo veiculo;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAtualizacao;
}
