package com.fenrevio.basementorbinary.model;

import java.math.BigInteger;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Lob;

/**
 * A photo of a checklist item, kept apart from the item in the archive of binary files.
 */
@Entity
public class ArqFotosItemCheckList {

    @Id
    @GeneratedValue
    private Long idArquivamentoDoc;
    @Lob
    private String conteudoArquivo;
    /**
     * A BigInteger, while the service builds it from a Long through BigInteger.valueOf. Both must
     * map to the same column type.
     */
    private BigInteger idMobile;
    /**
     * A plain id of the checklist item; no foreign key is declared.
     */
    private Long idItemCheckList;

    public Long getIdArquivamentoDoc() {
        return idArquivamentoDoc;
    }

    public void setConteudoArquivo(String conteudoArquivo) {
        this.conteudoArquivo = conteudoArquivo;
    }

    public void setIdMobile(BigInteger idMobile) {
        this.idMobile = idMobile;
    }

    public void setIdItemCheckList(Long idItemCheckList) {
        this.idItemCheckList = idItemCheckList;
    }
}
