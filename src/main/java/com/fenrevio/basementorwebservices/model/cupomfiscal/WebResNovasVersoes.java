/*
 * Response carrier that lists versions alongside a separate count; each Versao holds a code, a
 * description, a date and the archive as a String.
 */
package com.fenrevio.basementorwebservices.model.cupomfiscal;

import java.util.Date;
import java.util.List;

/**
 * The versions of the till program after the one that the till runs.
 */
public class WebResNovasVersoes {

    /**
     * A primitive int that starts at 0. Nothing here keeps it equal to the size of versoesCupom.
     */
    private int nrVersoes;
    /**
     * Null until setVersoesCupom is called.
     */
    private List<Versao> versoesCupom;

    public int getNrVersoes() {
        return nrVersoes;
    }

    public void setNrVersoes(int nrVersoes) {
        this.nrVersoes = nrVersoes;
    }

    public List<Versao> getVersoesCupom() {
        return versoesCupom;
    }

    public void setVersoesCupom(List<Versao> versoesCupom) {
        this.versoesCupom = versoesCupom;
    }

    /**
     * Static, so a Versao can be created on its own without a WebResNovasVersoes.
     */
    public static class Versao {

        private Long codigo;
        private String descricao;
        private Date data;
        private String zipFile;

        public Long getCodigo() {
            return codigo;
        }

        public void setCodigo(Long codigo) {
            this.codigo = codigo;
        }

        public String getDescricao() {
            return descricao;
        }

        public void setDescricao(String descricao) {
            this.descricao = descricao;
        }

        public Date getData() {
            return data;
        }

        public void setData(Date data) {
            this.data = data;
        }

        public String getZipFile() {
            return zipFile;
        }

        public void setZipFile(String zipFile) {
            this.zipFile = zipFile;
        }
    }
}
