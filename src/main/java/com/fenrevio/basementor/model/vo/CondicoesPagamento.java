package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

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
    private Short entrada;
    private Integer numeroParcelas;
    private Integer numeroDiasVencimento;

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

    public Short getEntrada() {
        return entrada;
    }

    public void setEntrada(Short entrada) {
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
