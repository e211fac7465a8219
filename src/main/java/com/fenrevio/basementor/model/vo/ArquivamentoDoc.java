/*
 * Persists a filed document together with its files through JPA. The identifier is generated on
 * persist, so getIdentificador returns null before the entity is saved.
 */
package com.fenrevio.basementor.model.vo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Filed documents, with their items.
 */
@Entity
public class ArquivamentoDoc {

    @Id
    @GeneratedValue
    private Long identificador;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataCadastro;
    private String descricao;
    private String observacao;
    /**
     * The link is owned by ArquivamentoDocItens.arquivamentoDoc, so an item added to this list
     * must also get setArquivamentoDoc with this document, or its foreign key stays empty.
     * CascadeType.ALL saves and removes the items together with the document.
     */
    @OneToMany(mappedBy = "arquivamentoDoc", cascade = CascadeType.ALL)
    private List<ArquivamentoDocItens> itensDoc = new ArrayList<>();

    public Long getIdentificador() {
        return identificador;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public List<ArquivamentoDocItens> getItensDoc() {
        return itensDoc;
    }

    /**
     * Replaces the whole list reference; items left out of the new list are not removed, because
     * the mapping declares no orphan removal.
     */
    public void setItensDoc(List<ArquivamentoDocItens> itensDoc) {
        this.itensDoc = itensDoc;
    }
}
