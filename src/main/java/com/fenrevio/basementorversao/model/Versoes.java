package com.fenrevio.basementorversao.model;

import com.fenrevio.basementorversao.constants.EnumConstSistemas;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A released version of one of the system's programs, with its client file.
 */
@Entity
public class Versoes {

    @Id
    @GeneratedValue
    private Long identificador;
    @Enumerated(EnumType.STRING)
    private EnumConstSistemas sistema;
    private Long codigoSistema;
    private String descricao;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAtualizacao;
    @Lob
    private byte[] arquivoCliente;

    public Long getIdentificador() {
        return identificador;
    }

    public void setSistema(EnumConstSistemas sistema) {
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
