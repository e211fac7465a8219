package com.fenrevio.basementor.model.vo;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class Endereco {

    @Id
    @GeneratedValue
    private Long identificador;
    private String cep;
    private String logradouro;
    private String bairro;
    private String numero;
    private String complemento;
    @ManyToOne
    private Cidade cidade;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAtualizacao;
}
