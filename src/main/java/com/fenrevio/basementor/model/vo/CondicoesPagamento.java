package com.fenrevio.basementor.model.vo;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class CondicoesPagamento {

    @Id
    @GeneratedValue
    private Long identificador;
    private String nome;
    private Short tipoCondSaida;
    private Short condMutante;
    private Short mutanteFixa;
    private String parcelasMutante;
    private Double majoracaoPreco;
    private Double minoracaoComissao;
    private Short ativo;
    private Integer entrada;
    private Integer numeroParcelas;
    private Integer numeroDiasVencimento;
    private Short nrMaximoDiasMedios;
    private Double valorMinimoParcela;
    private Short disponivelMobile;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAtualizacao;
}
