/*
 * Persists one filed file under an ArquivamentoDoc, with a generated id, a description, a file
 * name, notes and the file's content.
 */
package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;

/**
 * One filed file and its content.
 */
@Entity
public class ArquivamentoDocItens {

    @Id
    @GeneratedValue
    private Long identificador;
    /**
     * This side holds the foreign key, so setArquivamentoDoc must be called before saving for the
     * item to be linked to its document.
     */
    @ManyToOne
    private ArquivamentoDoc arquivamentoDoc;
    private String descricao;
    private String fileName;
    private String observacao;
    /**
     * Mapped as a large object column; because the type is String, the content is held as text.
     */
    @Lob
    private String conteudoArquivo;

    public Long getIdentificador() {
        return identificador;
    }

    public void setArquivamentoDoc(ArquivamentoDoc arquivamentoDoc) {
        this.arquivamentoDoc = arquivamentoDoc;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public void setConteudoArquivo(String conteudoArquivo) {
        this.conteudoArquivo = conteudoArquivo;
    }
}
