package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class ClienteFaturamento {

    @Id
    @GeneratedValue
    private Long identificador;
    private Short tipoConsumidor;
    @ManyToOne
    private TipoFrete tipoFrete;
    @ManyToOne
    private CondicoesPagamento condicaoPagamento;
    @ManyToOne
    private RegiaoTabPrecoDinamica regiaoTabPrecoDinamica;
    @ManyToOne
    private Representante representante;
}
