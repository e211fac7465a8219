package com.fenrevio.basementor.model.vo;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;

@Entity
public class Cliente {

    @Id
    @GeneratedValue
    private Long identificador;
    @ManyToOne
    private Pessoa pessoa;
    @OneToOne(cascade = CascadeType.ALL)
    private ClienteFinanceiro financeiro;

    public Long getIdentificador() {
        return identificador;
    }

    public Pessoa getPessoa() {
        return pessoa;
    }

    public void setPessoa(Pessoa pessoa) {
        this.pessoa = pessoa;
    }

    public ClienteFinanceiro getFinanceiro() {
        return financeiro;
    }

    public void setFinanceiro(ClienteFinanceiro financeiro) {
        this.financeiro = financeiro;
    }
}
