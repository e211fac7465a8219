package com.fenrevio.basementor.model.vo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class Cliente {

    @Id
    @GeneratedValue
    private Long identificador;
    @ManyToOne
    private Pessoa pessoa;
    @OneToOne(cascade = CascadeType.ALL)
    private ClienteFinanceiro financeiro;
    @OneToOne(cascade = CascadeType.ALL)
    private ClienteFaturamento faturamento;
    @OneToMany(mappedBy = "cliente", cascade = CascadeType.ALL)
    private List<UnidadeFatCliente> unidadeFatClientes = new ArrayList<>();
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAtualizacao;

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
