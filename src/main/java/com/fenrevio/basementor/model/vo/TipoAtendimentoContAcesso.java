/*
 * Persists a service type with a description, three Short requirement flags, a default
 * TipoIdentContAcesso and its list of TipoAtendimentoTipoPessoa rows. The person-type rows are
 * linked through a join column in their own table. They are saved, merged and removed together
 * with this entity, so callers edit them through getTiposPessoas and then persist or merge the
 * service type.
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
 * A service type, what it asks of the person and the person types it serves.
 */
@Entity
public class TipoAtendimentoContAcesso {

    @Id
    @GeneratedValue
    private Long identificador;
    private String descricao;
    /**
     * Boxed flags stay null when never set, and callers read them as Shorts, not booleans.
     */
    private Short necessitaIdentificacao;
    private Short necessitaRFID;
    private Short tipoIdentificacaoExclusive;
    /**
     * Many service types may share one default identification type. The reference is not cascaded,
     * so it must already be persisted when the service type is saved.
     */
    @ManyToOne
    private TipoIdentContAcesso tipoIdentificacaoPadrao;
    /**
     * Unidirectional one-to-many: the foreign key tipoAtendimento_identificador lives in
     * TipoAtendimentoTipoPessoa's table but has no field there, so this list alone sets it.
     */
    @OneToMany(cascade = CascadeType.ALL)
    @JoinColumn(name = "tipoAtendimento_identificador")
    private List<TipoAtendimentoTipoPessoa> tiposPessoas = new ArrayList<>();

    public Long getIdentificador() {
        return identificador;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public Short getNecessitaIdentificacao() {
        return necessitaIdentificacao;
    }

    public void setNecessitaIdentificacao(Short necessitaIdentificacao) {
        this.necessitaIdentificacao = necessitaIdentificacao;
    }

    public Short getNecessitaRFID() {
        return necessitaRFID;
    }

    public void setNecessitaRFID(Short necessitaRFID) {
        this.necessitaRFID = necessitaRFID;
    }

    public Short getTipoIdentificacaoExclusive() {
        return tipoIdentificacaoExclusive;
    }

    public void setTipoIdentificacaoExclusive(Short tipoIdentificacaoExclusive) {
        this.tipoIdentificacaoExclusive = tipoIdentificacaoExclusive;
    }

    public TipoIdentContAcesso getTipoIdentificacaoPadrao() {
        return tipoIdentificacaoPadrao;
    }

    public void setTipoIdentificacaoPadrao(TipoIdentContAcesso tipoIdentificacaoPadrao) {
        this.tipoIdentificacaoPadrao = tipoIdentificacaoPadrao;
    }

    /**
     * Returns the field's own list, so additions and removals made through it are what the cascade
     * writes.
     */
    public List<TipoAtendimentoTipoPessoa> getTiposPessoas() {
        return tiposPessoas;
    }
}
