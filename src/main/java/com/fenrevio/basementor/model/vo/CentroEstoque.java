/*
 * Persists a stock place of an Empresa, with availability and ownership codes, a default flag, a
 * description, a code and an update timestamp.
 */
package com.fenrevio.basementor.model.vo;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A stock place of a company; disponivel and tipoPropTerc hold the values of EnumConstCentroEstDisponibilidade and EnumConstCentroEstTipoPropTerc.
 */
@Entity
public class CentroEstoque {

    @Id
    @GeneratedValue
    private Long identificador;
    @ManyToOne
    private Empresa empresa;
    private Short disponivel;
    /**
     * TIPO_CENTRO_ESTOQUE_PROPRIO.getValue() stores 0 here.
     */
    private Short tipoPropTerc;
    private Short padrao;
    private String descricao;
    private String codigo;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAtualizacao;

    public Long getIdentificador() {
        return identificador;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public void setDisponivel(Short disponivel) {
        this.disponivel = disponivel;
    }

    public void setTipoPropTerc(Short tipoPropTerc) {
        this.tipoPropTerc = tipoPropTerc;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }
}
