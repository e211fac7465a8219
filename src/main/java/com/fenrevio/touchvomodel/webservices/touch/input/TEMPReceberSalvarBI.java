/*
 * Carries an uploaded BI: its local serial, name, type, description and change text, the file
 * content as a String, the responsible person, the nodes it targets and the repository and
 * structure numbers. The class applies no rule between tipoAlteracao and numeroVersaoRep; it only
 * stores them.
 */
package com.fenrevio.touchvomodel.webservices.touch.input;

import com.fenrevio.touchvomodel.vo.VOPessoa;

import java.util.ArrayList;
import java.util.List;

/**
 * A BI sent by a client system: tipoAlteracao 2 adds a version to the repository numeroVersaoRep of its import, any other value opens a new repository.
 */
public class TEMPReceberSalvarBI {

    private String serialLocalBI;
    private String descricao;
    /**
     * Set independently of numeroVersaoRep, so nothing here stops a repository number from being
     * sent together with any change type.
     */
    private Short tipoAlteracao;
    private Long numeroVersaoRep;
    private VOPessoa pessoaReponsavel;
    private String nomeBI;
    private Short tipoBI;
    /**
     * Starts as an empty ArrayList, so a new instance returns a list rather than null unless
     * setNodos is given null.
     */
    private List<TEMPNodo> nodos = new ArrayList<>();
    private String alteracao;
    /**
     * The whole file travels in one String; this class does not encode, decode or check it.
     */
    private String arquivoBI;
    /**
     * A boxed Integer, so an unset structure number is null, not zero.
     */
    private Integer numeroEstrutura;

    public String getSerialLocalBI() {
        return serialLocalBI;
    }

    public void setSerialLocalBI(String serialLocalBI) {
        this.serialLocalBI = serialLocalBI;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public Short getTipoAlteracao() {
        return tipoAlteracao;
    }

    public void setTipoAlteracao(Short tipoAlteracao) {
        this.tipoAlteracao = tipoAlteracao;
    }

    public Long getNumeroVersaoRep() {
        return numeroVersaoRep;
    }

    public void setNumeroVersaoRep(Long numeroVersaoRep) {
        this.numeroVersaoRep = numeroVersaoRep;
    }

    public VOPessoa getPessoaReponsavel() {
        return pessoaReponsavel;
    }

    public void setPessoaReponsavel(VOPessoa pessoaReponsavel) {
        this.pessoaReponsavel = pessoaReponsavel;
    }

    public String getNomeBI() {
        return nomeBI;
    }

    public void setNomeBI(String nomeBI) {
        this.nomeBI = nomeBI;
    }

    public Short getTipoBI() {
        return tipoBI;
    }

    public void setTipoBI(Short tipoBI) {
        this.tipoBI = tipoBI;
    }

    public List<TEMPNodo> getNodos() {
        return nodos;
    }

    public void setNodos(List<TEMPNodo> nodos) {
        this.nodos = nodos;
    }

    public String getAlteracao() {
        return alteracao;
    }

    public void setAlteracao(String alteracao) {
        this.alteracao = alteracao;
    }

    public String getArquivoBI() {
        return arquivoBI;
    }

    public void setArquivoBI(String arquivoBI) {
        this.arquivoBI = arquivoBI;
    }

    public Integer getNumeroEstrutura() {
        return numeroEstrutura;
    }

    public void setNumeroEstrutura(Integer numeroEstrutura) {
        this.numeroEstrutura = numeroEstrutura;
    }

    /**
     * Refers to a node by its ID only; the list may hold the same node twice, since nothing checks
     * for duplicates.
     */
    public static class TEMPNodo {

        private Long idNodo;

        public Long getIdNodo() {
            return idNodo;
        }

        public void setIdNodo(Long idNodo) {
            this.idNodo = idNodo;
        }
    }
}
