/*
 * JPA entity grouping OrdemCompra records under one release made by a Usuario for an Empresa, with
 * registration and update timestamps and a BigInteger mobile id. The order list is the inverse
 * side, so each OrdemCompra must refer back through its liberacaoOrdemCompra field for the link to
 * be stored.
 */
package com.fenrevio.basementor.model.vo;

import java.math.BigInteger;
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
public class LiberacaoOrdemCompra {

    @Id
    @GeneratedValue
    private Long identificador;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataCadastro;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAtualizacao;
    private BigInteger identificadorLibMobile;
    @ManyToOne
    private Empresa empresa;
    @ManyToOne
    private Usuario usuario;
    /**
     * Cascade ALL includes remove, so deleting a release also deletes the orders in this list.
     */
    @OneToMany(mappedBy = "liberacaoOrdemCompra", cascade = CascadeType.ALL)
    private List<OrdemCompra> ordemCompra = new ArrayList<>();

    public Long getIdentificador() {
        return identificador;
    }

    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public void setIdentificadorLibMobile(BigInteger identificadorLibMobile) {
        this.identificadorLibMobile = identificadorLibMobile;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public Usuario getUsuario() {
        return usuario;
    }

    public void setUsuario(Usuario usuario) {
        this.usuario = usuario;
    }

    /**
     * Returns the live list and there is no setter; removing an order from it does not delete the
     * order, as orphanRemoval is off.
     */
    public List<OrdemCompra> getOrdemCompra() {
        return ordemCompra;
    }
}
