/*
 * JPA entity for an accounting batch of a company: an indicator, the batch and registration
 * timestamps, and the postings that belong to it.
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
public class LoteContabil {

    @Id
    @GeneratedValue
    private Long identificador;
    @ManyToOne
    private Empresa empresa;
    private Integer indicador;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataLote;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataCadastro;
    /**
     * mappedBy means each Lancamento's loteContabil field owns the link, so adding to this list
     * alone writes no foreign key; set that field on each posting too. Cascade ALL still persists
     * and removes the postings with the batch.
     */
    @OneToMany(mappedBy = "loteContabil", cascade = CascadeType.ALL)
    private List<Lancamento> lancamentos = new ArrayList<>();

    public Long getIdentificador() {
        return identificador;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public void setIndicador(Integer indicador) {
        this.indicador = indicador;
    }

    public Date getDataLote() {
        return dataLote;
    }

    public void setDataLote(Date dataLote) {
        this.dataLote = dataLote;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public List<Lancamento> getLancamentos() {
        return lancamentos;
    }
}
