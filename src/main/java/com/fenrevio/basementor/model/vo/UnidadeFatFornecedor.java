/*
 * JPA entity for a Fornecedor's unit, with descricao, inscricaoEstadual and an Endereco. It
 * declares no accessors, and since @Id sits on a field, the provider reads and writes its state
 * through field access.
 */
package com.fenrevio.basementor.model.vo;

import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class UnidadeFatFornecedor {

    @Id
    @GeneratedValue
    private Long identificador;
    private String descricao;
    private String inscricaoEstadual;
    @ManyToOne
    private Fornecedor fornecedor;
    /**
     * With cascade ALL on the one-to-one join, the address is saved and removed along with the
     * unit.
     */
    @OneToOne(cascade = CascadeType.ALL)
    private Endereco endereco;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAtualizacao;
}
