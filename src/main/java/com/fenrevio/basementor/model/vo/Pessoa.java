package com.fenrevio.basementor.model.vo;

import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class Pessoa {

    @Id
    @GeneratedValue
    private Long identificador;
    private String nome;
    private String nomeFantasia;
    private Short ativo;
    private String observacao;
    private Double longitude;
    private Double latitude;
    private Double distanciaKm;
    @OneToOne(cascade = CascadeType.ALL)
    private Complemento complemento;
    @OneToOne(cascade = CascadeType.ALL)
    private Endereco endereco;
    @ManyToOne
    private GrupoPessoas grupoPessoas;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAtualizacao;
}
