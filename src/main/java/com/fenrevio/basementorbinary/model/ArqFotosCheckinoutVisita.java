package com.fenrevio.basementorbinary.model;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Lob;

/**
 * The photo of a visit's check-in, kept apart from the visit in the archive of binary files.
 */
@Entity
public class ArqFotosCheckinoutVisita {

    @Id
    @GeneratedValue
    private Long idArquivamentoDoc;
    /**
     * The photo is held as LOB text, not bytes. Whatever encoding the writer used must be reversed
     * by the reader.
     */
    @Lob
    private String conteudoArquivo;
    /**
     * A plain id, not a relation, so no foreign key ties it to the visit.
     */
    private Long idCheckInOutVisita;

    public String getConteudoArquivo() {
        return conteudoArquivo;
    }

    public void setConteudoArquivo(String conteudoArquivo) {
        this.conteudoArquivo = conteudoArquivo;
    }

    public void setIdCheckInOutVisita(Long idCheckInOutVisita) {
        this.idCheckInOutVisita = idCheckInOutVisita;
    }
}
