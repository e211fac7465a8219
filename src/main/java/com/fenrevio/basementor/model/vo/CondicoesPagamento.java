/*
 * Maps payment terms as a JPA entity with a name, entrada, numeroParcelas, numeroDiasVencimento,
 * majoracaoPreco, minoracaoComissao, valorMinimoParcela, parcelasMutante and several Short flags.
 * Only nome, condMutante, entrada, numeroParcelas and numeroDiasVencimento have accessors. The
 * provider reaches the other fields directly.
 */
package com.fenrevio.basementor.model.vo;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Payment terms: number of instalments and days between them.
 */
@Entity
public class CondicoesPagamento {

    @Id
    @GeneratedValue
    private Long identificador;
    private String nome;
    private Short condMutante;
    private Integer entrada;
    private Integer numeroParcelas;
    private Integer numeroDiasVencimento;
    private Short tipoCondSaida;
    private Short mutanteFixa;
    /**
     * This is kept as a single string, and this class does not parse its contents.
     */
    private String parcelasMutante;
    private Double majoracaoPreco;
    private Double minoracaoComissao;
    private Short ativo;
    private Short nrMaximoDiasMedios;
    /**
     * This is a Double, so comparisons against it are subject to binary floating-point rounding.
     */
    private Double valorMinimoParcela;
    private Short disponivelMobile;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAtualizacao;

    public Long getIdentificador() {
        return identificador;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public Short getCondMutante() {
        return condMutante;
    }

    public void setCondMutante(Short condMutante) {
        this.condMutante = condMutante;
    }

    public Integer getEntrada() {
        return entrada;
    }

    public void setEntrada(Integer entrada) {
        this.entrada = entrada;
    }

    public Integer getNumeroParcelas() {
        return numeroParcelas;
    }

    public void setNumeroParcelas(Integer numeroParcelas) {
        this.numeroParcelas = numeroParcelas;
    }

    public Integer getNumeroDiasVencimento() {
        return numeroDiasVencimento;
    }

    public void setNumeroDiasVencimento(Integer numeroDiasVencimento) {
        this.numeroDiasVencimento = numeroDiasVencimento;
    }
}
