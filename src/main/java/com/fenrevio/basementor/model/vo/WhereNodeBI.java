/*
 * Nodes form a tree stored in one table. Each child row holds its parent's id in the column
 * whereNodeBIPai_identificador, which is written through the unidirectional one-to-many join on
 * filhos. A tree is built by adding nodes to the parent's getFilhos() list and saving the root,
 * and cascade makes the whole subtree follow the root.
 */
package com.fenrevio.basementor.model.vo;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;

/**
 * A filter node of a report: a leaf compares the field of chave by operacao with its values; a
 * node with children groups them.
 */
@Entity
public class WhereNodeBI {

    @Id
    @GeneratedValue
    private Long identificador;
    private String descricao;
    private String chave;
    private String observacao;
    private String classe;
    private String operacao;
    /**
     * parametro1 and parametro2 are kept as text; nothing here converts them to the type of the
     * field named by chave or checks how many of them operacao needs.
     */
    private String parametro1;
    private String parametro2;
    /**
     * Short flag with a getter and a setter; its values are not checked here.
     */
    private Short travarFiltro;
    /**
     * Cascade ALL saves, merges and deletes every descendant along with this node. orphanRemoval
     * deletes a child's row once it is taken out of the list and the session flushes.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "whereNodeBIPai_identificador")
    private List<WhereNodeBI> filhos = new ArrayList<>();

    public Long getIdentificador() {
        return identificador;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getChave() {
        return chave;
    }

    public void setChave(String chave) {
        this.chave = chave;
    }

    public String getObservacao() {
        return observacao;
    }

    public String getClasse() {
        return classe;
    }

    public void setClasse(String classe) {
        this.classe = classe;
    }

    public String getOperacao() {
        return operacao;
    }

    public void setOperacao(String operacao) {
        this.operacao = operacao;
    }

    public String getParametro1() {
        return parametro1;
    }

    public void setParametro1(String parametro1) {
        this.parametro1 = parametro1;
    }

    public String getParametro2() {
        return parametro2;
    }

    public void setParametro2(String parametro2) {
        this.parametro2 = parametro2;
    }

    public Short getTravarFiltro() {
        return travarFiltro;
    }

    public void setTravarFiltro(Short travarFiltro) {
        this.travarFiltro = travarFiltro;
    }

    /**
     * Returns the live list, started empty so a new node can take children before it is saved;
     * adding to or removing from it is how the tree is edited.
     */
    public List<WhereNodeBI> getFilhos() {
        return filhos;
    }
}
