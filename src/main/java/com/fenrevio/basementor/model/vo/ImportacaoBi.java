/*
 * Record keyed by a serial and a control number that owns a cascading list of RepositorioBi. Each
 * repository holds the foreign key in its importacaoBi field. The inactive flag and its reason
 * have no accessors, so Java code here does not touch them.
 */
package com.fenrevio.basementor.model.vo;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.OneToMany;

/**
 * A BI of a client system, known by its serial, with its repositories; inativo is 1 once it is withdrawn.
 */
@Entity
public class ImportacaoBi {

    @Id
    @GeneratedValue
    private Long identificador;
    private String serialLocalBI;
    private String numeroControle;
    private String descricao;
    /**
     * Cascade ALL means saving or deleting this record does the same to the repositories in the
     * list. Each repository must also have its importacaoBi field set, or it is stored unlinked.
     */
    @OneToMany(mappedBy = "importacaoBi", cascade = CascadeType.ALL)
    private List<RepositorioBi> repositorios = new ArrayList<>();
    private Short inativo;
    private String motivoInativar;

    public Long getIdentificador() {
        return identificador;
    }

    public String getSerialLocalBI() {
        return serialLocalBI;
    }

    public void setSerialLocalBI(String serialLocalBI) {
        this.serialLocalBI = serialLocalBI;
    }

    public String getNumeroControle() {
        return numeroControle;
    }

    public void setNumeroControle(String numeroControle) {
        this.numeroControle = numeroControle;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public List<RepositorioBi> getRepositorios() {
        return repositorios;
    }

    /**
     * Replaces the list reference rather than copying into the current list, so the caller's list
     * becomes the managed collection.
     */
    public void setRepositorios(List<RepositorioBi> repositorios) {
        this.repositorios = repositorios;
    }
}
