/*
 * Report parameter that forms a tree. Each node owns its children through a one-way list whose
 * foreign key sits in the children's own rows of the same table. The value is kept as text next to
 * the class name it is meant to be read as. Cascade and orphan removal make the root the single
 * unit to save or delete, which carries the whole subtree with it.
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
 * A parameter of a report, with its value and its child parameters; classeParametro names the
 * value's class.
 */
@Entity
public class DadoAdicionalBI {

    @Id
    @GeneratedValue
    private Long identificador;
    private String descricaoParametro;
    private String chaveParametro;
    private String observacao;
    private String classeParametro;
    /**
     * The value is stored as a String whatever classeParametro says. For example, the number 10 is
     * held as "10", and turning it into a typed value is up to the code that reads it.
     */
    private String valorParametro;
    /**
     * This flag and permitirAlterarValor have getters but no setters, so from this class they are
     * only filled by loading from the database.
     */
    private Short valorObrigatorio;
    private Short permitirAlterarValor;
    /**
     * The column dadoAdicionalBIPai_identificador in each child row points to its parent. With
     * orphanRemoval, taking a child out of this list deletes that child's row and, through
     * cascade, its own subtree.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "dadoAdicionalBIPai_identificador")
    private List<DadoAdicionalBI> dadoAdicionalBIFilhos = new ArrayList<>();

    public Long getIdentificador() {
        return identificador;
    }

    public String getDescricaoParametro() {
        return descricaoParametro;
    }

    public void setDescricaoParametro(String descricaoParametro) {
        this.descricaoParametro = descricaoParametro;
    }

    public String getChaveParametro() {
        return chaveParametro;
    }

    public void setChaveParametro(String chaveParametro) {
        this.chaveParametro = chaveParametro;
    }

    public String getObservacao() {
        return observacao;
    }

    public String getClasseParametro() {
        return classeParametro;
    }

    public void setClasseParametro(String classeParametro) {
        this.classeParametro = classeParametro;
    }

    public String getValorParametro() {
        return valorParametro;
    }

    public void setValorParametro(String valorParametro) {
        this.valorParametro = valorParametro;
    }

    public Short getValorObrigatorio() {
        return valorObrigatorio;
    }

    public Short getPermitirAlterarValor() {
        return permitirAlterarValor;
    }

    /**
     * Returns the managed list. Additions, removals and reorders made through it are what the
     * provider writes back.
     */
    public List<DadoAdicionalBI> getDadoAdicionalBIFilhos() {
        return dadoAdicionalBIFilhos;
    }
}
