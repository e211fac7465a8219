/*
 * JPA entity for a message posted for one company, with a title, text, posting and expiry
 * timestamps and a last-update timestamp; no accessors are declared, so JPA reads and writes its
 * fields directly.
 */
package com.fenrevio.basementor.model.vo;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class MensagemMobile {

    @Id
    @GeneratedValue
    private Long identificador;
    private String descricao;
    private String mensagem;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataPostagem;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataExpira;
    @ManyToOne
    private Empresa empresa;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAtualizacao;
}
