package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class AtivoCentroEstoque {

    @Id
    @GeneratedValue
    private Long identificador;
    @ManyToOne
    private ContratoLocacaoBem ativoBem;
}
