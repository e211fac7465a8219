package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

@Entity
public class NaturezaOperacao {

    @Id
    @GeneratedValue
    private Long identificador;
    private String descricao;
    private Short tipoBonusRep;
    private Short gerarComissaoRep;
    private Short ativo;
    private Short natOperacaoDispMobile;
    private Short entradaSaida;
    private Short tipoEstoque;
}
