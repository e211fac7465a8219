/*
 * Maps a BI panel as a JPA entity with a description, an Empresa, a Usuario and an owned list of
 * ConfiguracaoPainelBIItem entries. The link runs one way: this entity fills the
 * configuracaoPainelBI_identificador column in the item table, and items have no field pointing
 * back.
 */
package com.fenrevio.basementor.model.vo;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;

/**
 * A panel: the reports it shows in turn, generated for its company and user.
 */
@Entity
public class ConfiguracaoPainelBI {

    @Id
    @GeneratedValue
    private Long identificador;
    private String descricao;
    @ManyToOne
    private Empresa empresa;
    @ManyToOne
    private Usuario usuario;
    /**
     * There is no setter, so callers change the list from getItensConfPainelBI; items removed from
     * it are deleted on flush.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "configuracaoPainelBI_identificador")
    private List<ConfiguracaoPainelBIItem> itensConfPainelBI = new ArrayList<>();

    public Long getIdentificador() {
        return identificador;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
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

    public List<ConfiguracaoPainelBIItem> getItensConfPainelBI() {
        return itensConfPainelBI;
    }
}
