/*
 * JPA entity for one reading tied to a ContratoLocacao and an AtivoCentroEstoque, made by a
 * Usuario for an Empresa, with registration and reading timestamps, a note, a mobile-side id and
 * its lines in itensLeitura. The lines are persisted, merged and removed with the reading, and
 * lines dropped from the list are deleted as orphans. Lines are replaced through setItensLeitura,
 * which keeps the same list object.
 */
package com.fenrevio.basementor.model.vo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A reading of a rented machine: the stock, sales and value of each grade in it.
 */
@Entity
public class LeituraProdAtivos {

    @Id
    @GeneratedValue
    private Long identificador;
    @ManyToOne
    private ContratoLocacao contratoLocacao;
    @ManyToOne
    private AtivoCentroEstoque ativoCentroEstoque;
    @ManyToOne
    private Usuario usuario;
    @ManyToOne
    private Empresa empresa;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataCadastro;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataHoraLeitura;
    /**
     * Up to 2000 characters in the column; the setter does not check length.
     */
    @Column(length = 2000)
    private String observacao;
    /**
     * No uniqueness is declared for this id, so two readings carrying the same mobile id are not
     * rejected by this mapping.
     */
    private Long idLeituraMobile;
    /**
     * Inverse side: a line is linked only once its leituraProdAtivos points to this reading,
     * because mappedBy leaves the foreign key to the line.
     */
    @OneToMany(mappedBy = "leituraProdAtivos", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<LeituraProdAtivosITSaida> itensLeitura = new ArrayList<>();

    public Long getIdentificador() {
        return identificador;
    }

    public ContratoLocacao getContratoLocacao() {
        return contratoLocacao;
    }

    public void setContratoLocacao(ContratoLocacao contratoLocacao) {
        this.contratoLocacao = contratoLocacao;
    }

    public AtivoCentroEstoque getAtivoCentroEstoque() {
        return ativoCentroEstoque;
    }

    public void setAtivoCentroEstoque(AtivoCentroEstoque ativoCentroEstoque) {
        this.ativoCentroEstoque = ativoCentroEstoque;
    }

    public Usuario getUsuario() {
        return usuario;
    }

    public void setUsuario(Usuario usuario) {
        this.usuario = usuario;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public Date getDataHoraLeitura() {
        return dataHoraLeitura;
    }

    public void setDataHoraLeitura(Date dataHoraLeitura) {
        this.dataHoraLeitura = dataHoraLeitura;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public Long getIdLeituraMobile() {
        return idLeituraMobile;
    }

    public void setIdLeituraMobile(Long idLeituraMobile) {
        this.idLeituraMobile = idLeituraMobile;
    }

    /**
     * Returns the managed list itself; removing a line from it deletes that line on flush.
     */
    public List<LeituraProdAtivosITSaida> getItensLeitura() {
        return itensLeitura;
    }

    /**
     * The lines passed in must already point to this reading, since this method does not set their
     * back reference; passing this object's own list empties it before addAll runs, and a null
     * argument throws after the old lines are cleared.
     */
    public void setItensLeitura(List<LeituraProdAtivosITSaida> itensLeitura) {
        // The list stays the one that Hibernate tracks, so the lines left out are deleted.
        this.itensLeitura.clear();
        // Example: with lines A and B stored and [B, C] passed, A is deleted as an orphan, B stays
        // and C is persisted by the cascade.
        this.itensLeitura.addAll(itensLeitura);
    }
}
