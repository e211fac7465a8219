package com.fenrevio.basementor.model.vo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class Titulo {

    @Id
    @GeneratedValue
    private Long identificador;
    private Short pagRec;
    private Double valor;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataEmissao;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataVencimento;
    @ManyToOne
    private Pessoa pessoa;
    @OneToMany(cascade = CascadeType.ALL)
    @JoinColumn(name = "titulo_identificador")
    private List<LiberacaoTitulo> liberacaoTitulos = new ArrayList<>();
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAtualizacao;
}
