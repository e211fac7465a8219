/*
 * JPA entity recording a reported version string and its timestamp for one client record; it
 * exposes setters for those values and only the identifier for reading.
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
 * The version that a client system informed it was updated to.
 */
@Entity
public class LogAtualizacaoVersaoCli {

    @Id
    @GeneratedValue
    private Long identificador;
    /**
     * Many rows may point at the same client record, so each report is kept as its own row rather
     * than overwriting an earlier one.
     */
    @ManyToOne
    private ClienteFinContSisTpBD clienteFinContSisTpBD;
    private String versao;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAtualizacao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setClienteFinContSisTpBD(ClienteFinContSisTpBD clienteFinContSisTpBD) {
        this.clienteFinContSisTpBD = clienteFinContSisTpBD;
    }

    public void setVersao(String versao) {
        this.versao = versao;
    }

    public void setDataAtualizacao(Date dataAtualizacao) {
        this.dataAtualizacao = dataAtualizacao;
    }
}
