/*
 * Stores a description against one RelPessoaContatoLog; the step keeps no list of its tasks, so
 * finding them means querying on relPessoaContatoLog.
 */
package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * A task done in a step of a service.
 */
@Entity
public class RelPessoaContatoTarefa {

    @Id
    @GeneratedValue
    private Long identificador;
    @ManyToOne
    private RelPessoaContatoLog relPessoaContatoLog;
    private String descricao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setRelPessoaContatoLog(RelPessoaContatoLog relPessoaContatoLog) {
        this.relPessoaContatoLog = relPessoaContatoLog;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }
}
