package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * One report of a panel: how long it stays on screen, its zoom, and the parameter values preferred
 * for it (paramsPref: a JSON object from parameter key to value).
 */
@Entity
public class ConfiguracaoPainelBIItem {

    /**
     * There is no id getter, so items are reached only through their panel's list.
     */
    @Id
    @GeneratedValue
    private Long identificador;
    private String descricao;
    @ManyToOne
    private BusinessIntelligence businessIntelligence;
    /**
     * Stored as plain text: nothing here parses it, and the default generated column is 255
     * characters long.
     */
    private String paramsPref;
    private Integer tempoDuracao;
    /**
     * Nullable; unboxing an unset value throws NullPointerException.
     */
    private Integer zoom;

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public BusinessIntelligence getBusinessIntelligence() {
        return businessIntelligence;
    }

    public void setBusinessIntelligence(BusinessIntelligence businessIntelligence) {
        this.businessIntelligence = businessIntelligence;
    }

    public String getParamsPref() {
        return paramsPref;
    }

    public void setParamsPref(String paramsPref) {
        this.paramsPref = paramsPref;
    }

    public Integer getTempoDuracao() {
        return tempoDuracao;
    }

    public void setTempoDuracao(Integer tempoDuracao) {
        this.tempoDuracao = tempoDuracao;
    }

    public Integer getZoom() {
        return zoom;
    }

    public void setZoom(Integer zoom) {
        this.zoom = zoom;
    }
}
