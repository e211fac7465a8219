/*
 * Supplier record that points to a Pessoa and owns a cascading list of UnidadeFatFornecedor, plus
 * a timestamp. It has no accessors, so JPA fills the fields directly.
 */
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
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class Fornecedor {

    @Id
    @GeneratedValue
    private Long identificador;
    @ManyToOne
    private Pessoa pessoa;
    /**
     * The link is written from UnidadeFatFornecedor.fornecedor. Cascade ALL saves and deletes
     * those units together with the supplier.
     */
    @OneToMany(mappedBy = "fornecedor", cascade = CascadeType.ALL)
    private List<UnidadeFatFornecedor> unidadesFatForn = new ArrayList<>();
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAtualizacao;
}
