/*
 * JPA entity linking a MensagemMobile to a Usuario with its own update timestamp; both links are
 * many-to-one, so either side can appear in many rows.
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
public class MensagemMobileUsuario {

    @Id
    @GeneratedValue
    private Long identificador;
    @ManyToOne
    private MensagemMobile mensagemMobile;
    @ManyToOne
    private Usuario usuario;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAtualizacao;
}
