/*
 * Summarizes one BI version without its file, with an inactive flag and reason at three levels:
 * the import, the repository and the version. Each level has its own Short flag and String reason,
 * so a version can be listed as active while its repository or import is marked inactive; this
 * class does not combine them. versaoBIPadraoCliente is another Short flag beside them.
 */
package com.fenrevio.touchvomodel.webservices.touch.output;

/**
 * One version of a BI, with the state of its import and repository.
 */
public class TEMPBIResumido {

    private String descricao;
    /**
     * A single String; TEMPReceberSalvarBI sends its change text in a field named alteracao.
     */
    private String alteracoes;
    private String serialBI;
    private String nrControleBI;
    /**
     * The import flag pairs with motivoInativarImp, inativoRep with motivoInativarRep and
     * inativoVersao with motivoInativarVersao; the setters do not require a reason when a flag is
     * set.
     */
    private Short inativoImportacaoBI;
    private Long numeroVersaoRep;
    private Short inativoRep;
    private Short inativoVersao;
    private Long numeroVersao;
    /**
     * A nullable Short flag, separate from the three inactive flags; nothing stops a version from
     * being marked both default and inactive.
     */
    private Short versaoBIPadraoCliente;
    /**
     * All three reasons are free text and stay null when not set.
     */
    private String motivoInativarImp;
    private String motivoInativarVersao;
    private String motivoInativarRep;

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getAlteracoes() {
        return alteracoes;
    }

    public void setAlteracoes(String alteracoes) {
        this.alteracoes = alteracoes;
    }

    public String getSerialBI() {
        return serialBI;
    }

    public void setSerialBI(String serialBI) {
        this.serialBI = serialBI;
    }

    public String getNrControleBI() {
        return nrControleBI;
    }

    public void setNrControleBI(String nrControleBI) {
        this.nrControleBI = nrControleBI;
    }

    public Short getInativoImportacaoBI() {
        return inativoImportacaoBI;
    }

    public void setInativoImportacaoBI(Short inativoImportacaoBI) {
        this.inativoImportacaoBI = inativoImportacaoBI;
    }

    public Long getNumeroVersaoRep() {
        return numeroVersaoRep;
    }

    public void setNumeroVersaoRep(Long numeroVersaoRep) {
        this.numeroVersaoRep = numeroVersaoRep;
    }

    public Short getInativoRep() {
        return inativoRep;
    }

    public void setInativoRep(Short inativoRep) {
        this.inativoRep = inativoRep;
    }

    public Short getInativoVersao() {
        return inativoVersao;
    }

    public void setInativoVersao(Short inativoVersao) {
        this.inativoVersao = inativoVersao;
    }

    public Long getNumeroVersao() {
        return numeroVersao;
    }

    public void setNumeroVersao(Long numeroVersao) {
        this.numeroVersao = numeroVersao;
    }

    public Short getVersaoBIPadraoCliente() {
        return versaoBIPadraoCliente;
    }

    public void setVersaoBIPadraoCliente(Short versaoBIPadraoCliente) {
        this.versaoBIPadraoCliente = versaoBIPadraoCliente;
    }

    public String getMotivoInativarImp() {
        return motivoInativarImp;
    }

    public void setMotivoInativarImp(String motivoInativarImp) {
        this.motivoInativarImp = motivoInativarImp;
    }

    public String getMotivoInativarVersao() {
        return motivoInativarVersao;
    }

    public void setMotivoInativarVersao(String motivoInativarVersao) {
        this.motivoInativarVersao = motivoInativarVersao;
    }

    public String getMotivoInativarRep() {
        return motivoInativarRep;
    }

    public void setMotivoInativarRep(String motivoInativarRep) {
        this.motivoInativarRep = motivoInativarRep;
    }
}
