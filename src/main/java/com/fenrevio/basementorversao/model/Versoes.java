/*
 * JPA entity for one published version row. The service queries select rows by sistema and compare
 * codigoSistema to find newer versions.
 */
package com.fenrevio.basementorversao.model;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A published version of a system: codigoSistema is the version's code in the system that
 * sistema names (EnumConstSistemas), and arquivoCliente the file the client installs.
 */
@Entity
public class Versoes {

    /**
     * Surrogate key that the persistence provider fills on insert; it is null until then.
     */
    @Id
    @GeneratedValue
    private Long identificador;
    /**
     * Holds EnumConstSistemas.getValue() of the owning system, for example 2 for CUPOM_FISCAL.
     */
    private Integer sistema;
    /**
     * Ordering key within a system: the queries treat a larger value as a newer version.
     */
    private Long codigoSistema;
    private String descricao;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAtualizacao;
    /**
     * Large-object column holding the client file bytes; the getter returns the stored array
     * itself.
     */
    @Lob
    private byte[] arquivoCliente;

    public Long getIdentificador() {
        return identificador;
    }

    public void setSistema(Integer sistema) {
        this.sistema = sistema;
    }

    public Long getCodigoSistema() {
        return codigoSistema;
    }

    public void setCodigoSistema(Long codigoSistema) {
        this.codigoSistema = codigoSistema;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public Date getDataAtualizacao() {
        return dataAtualizacao;
    }

    public void setDataAtualizacao(Date dataAtualizacao) {
        this.dataAtualizacao = dataAtualizacao;
    }

    public byte[] getArquivoCliente() {
        return arquivoCliente;
    }

    public void setArquivoCliente(byte[] arquivoCliente) {
        this.arquivoCliente = arquivoCliente;
    }
}
