/*
 * Persists a report definition through JPA. The report owns its allowed formats and extra
 * parameters, which are deleted when dropped from their lists, and saving it also saves its
 * objects part. Users are only linked to the report, never created or deleted with it. The
 * collections are initialised empty and exposed without setters, so callers change them in place.
 */
package com.fenrevio.basementor.model.vo;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;

/**
 * A report (BI): its parameters, its filter nodes, the formats it may be generated in and the users
 * who may run it. tipoBI 0 is a report over the objects of a model class.
 */
@Entity
public class BusinessIntelligence {

    @Id
    @GeneratedValue
    private Long identificador;
    private String descricao;
    private String observacao;
    private Short tipoBI;
    /**
     * One-to-many without a back reference: the foreign key column
     * businessIntelligence_identificador sits in the format table, and orphanRemoval deletes a
     * format row once it is removed from this list.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "businessIntelligence_identificador")
    private List<BusinessIntelligenceFormGer> formatosGeracao = new ArrayList<>();
    /**
     * Same mapping as the formats: a parameter removed from this list is deleted, and new ones are
     * saved with the report.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "businessIntelligence_identificador")
    private List<DadoAdicionalBI> dadosAdicionalBI = new ArrayList<>();
    /**
     * CascadeType.ALL here means persisting or removing the report does the same to its objects
     * part.
     */
    @ManyToOne(cascade = CascadeType.ALL)
    private BusinessIntelligenceObjetos businessIntelligenceObjetos;
    /**
     * Many-to-many through a join table with no cascade, so each Usuario added here must already
     * be persisted.
     */
    @ManyToMany
    private List<Usuario> usuarios = new ArrayList<>();

    public Long getIdentificador() {
        return identificador;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public Short getTipoBI() {
        return tipoBI;
    }

    public void setTipoBI(Short tipoBI) {
        this.tipoBI = tipoBI;
    }

    /**
     * Returns the live mapped list; adding to or removing from it is what JPA persists, with
     * removals deleted as orphans.
     */
    public List<BusinessIntelligenceFormGer> getFormatosGeracao() {
        return formatosGeracao;
    }

    public List<DadoAdicionalBI> getDadosAdicionalBI() {
        return dadosAdicionalBI;
    }

    public BusinessIntelligenceObjetos getBusinessIntelligenceObjetos() {
        return businessIntelligenceObjetos;
    }

    public void setBusinessIntelligenceObjetos(BusinessIntelligenceObjetos businessIntelligenceObjetos) {
        this.businessIntelligenceObjetos = businessIntelligenceObjetos;
    }

    public List<Usuario> getUsuarios() {
        return usuarios;
    }
}
