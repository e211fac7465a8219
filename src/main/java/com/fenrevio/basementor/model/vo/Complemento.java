package com.fenrevio.basementor.model.vo;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class Complemento {

    @Id
    @GeneratedValue
    private Long identificador;
    private String cnpj;
    private String inscEst;
    private String emailPrincipal;
    private String fone1;
    private String cel1;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAtualizacao;
}
