/*
 * Describes a BI import as a tree: the import holds TempRepositorioBI entries, and each repository
 * holds TempRepositorioVersao entries and a TempPessoaResponsavel. Lists start empty and have only
 * getters, so whoever builds the tree adds to the returned lists. Only the name and trade name of
 * the responsible person travel here, not a full VOPessoa with contacts and address.
 */
package com.fenrevio.touchvomodel.webservices.touch.output;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A BI import with the repositories and versions that a node may use.
 */
public class TEMPImportacaoBI {

    private String descricao;
    private String serialBI;
    /**
     * Starts as an empty ArrayList and has no setter, so the list reference never changes; entries
     * keep the order in which they are added.
     */
    private List<TempRepositorioBI> respositorios = new ArrayList<>();

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getSerialBI() {
        return serialBI;
    }

    public void setSerialBI(String serialBI) {
        this.serialBI = serialBI;
    }

    public List<TempRepositorioBI> getRespositorios() {
        return respositorios;
    }

    /**
     * A static nested class; a repository carries its own number, date, name, description, change
     * text and person, apart from those of its versions.
     */
    public static class TempRepositorioBI {

        /**
         * Repository and version both use the field name numeroVersao; which level a value belongs
         * to is known only from the class that holds it.
         */
        private Long numeroVersao;
        private Date dataUltimaModificacao;
        private String descricao;
        private String nome;
        private TempPessoaResponsavel pessoaResponsavel;
        private String alteracoes;
        /**
         * Like respositorios, this list has only a getter and starts empty, so versions are added
         * to the returned list.
         */
        private List<TempRepositorioVersao> versoes = new ArrayList<>();

        public Long getNumeroVersao() {
            return numeroVersao;
        }

        public void setNumeroVersao(Long numeroVersao) {
            this.numeroVersao = numeroVersao;
        }

        public Date getDataUltimaModificacao() {
            return dataUltimaModificacao;
        }

        public void setDataUltimaModificacao(Date dataUltimaModificacao) {
            this.dataUltimaModificacao = dataUltimaModificacao;
        }

        public String getDescricao() {
            return descricao;
        }

        public void setDescricao(String descricao) {
            this.descricao = descricao;
        }

        public String getNome() {
            return nome;
        }

        public void setNome(String nome) {
            this.nome = nome;
        }

        public TempPessoaResponsavel getPessoaResponsavel() {
            return pessoaResponsavel;
        }

        public void setPessoaResponsavel(TempPessoaResponsavel pessoaResponsavel) {
            this.pessoaResponsavel = pessoaResponsavel;
        }

        public String getAlteracoes() {
            return alteracoes;
        }

        public void setAlteracoes(String alteracoes) {
            this.alteracoes = alteracoes;
        }

        public List<TempRepositorioVersao> getVersoes() {
            return versoes;
        }
    }

    /**
     * A version here carries only a number, a date and a description, without the file or the
     * inactive flags of TEMPBIResumido.
     */
    public static class TempRepositorioVersao {

        private Long numeroVersao;
        private Date dataUltimaModificacao;
        private String descricao;

        public Long getNumeroVersao() {
            return numeroVersao;
        }

        public void setNumeroVersao(Long numeroVersao) {
            this.numeroVersao = numeroVersao;
        }

        public Date getDataUltimaModificacao() {
            return dataUltimaModificacao;
        }

        public void setDataUltimaModificacao(Date dataUltimaModificacao) {
            this.dataUltimaModificacao = dataUltimaModificacao;
        }

        public String getDescricao() {
            return descricao;
        }

        public void setDescricao(String descricao) {
            this.descricao = descricao;
        }
    }

    /**
     * Holds only nome and nomeFantasia, the same two names VOPessoa has, without its contact and
     * address parts.
     */
    public static class TempPessoaResponsavel {

        private String nome;
        private String nomeFantasia;

        public String getNome() {
            return nome;
        }

        public void setNome(String nome) {
            this.nome = nome;
        }

        public String getNomeFantasia() {
            return nomeFantasia;
        }

        public void setNomeFantasia(String nomeFantasia) {
            this.nomeFantasia = nomeFantasia;
        }
    }
}
