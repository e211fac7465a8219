package com.fenrevio.basementorxml.model;

/**
 * The content of a filed document.
 */
public class ArquivamentoDadosDoc {

    private String conteudoArquivo;

    /**
     * There is only a setter, so the content cannot be read back through this class.
     */
    public void setConteudoArquivo(String conteudoArquivo) {
        this.conteudoArquivo = conteudoArquivo;
    }
}
