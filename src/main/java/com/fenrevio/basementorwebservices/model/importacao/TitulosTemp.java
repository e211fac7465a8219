/*
 * Models an imported batch of titles as XStream-mapped XML: a root element holding a flat run of
 * title elements, each bound to one TituloTemp. The outer class only owns the list. The nested
 * class carries every per-title value, mostly as raw text, so any parsing of dates and amounts is
 * left to whoever reads these objects. No method here validates, converts or defaults anything,
 * and both classes are plain Serializable beans.
 */
package com.fenrevio.basementorwebservices.model.importacao;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

/**
 * Names the root element; XStream applies this alias only when the XStream instance in use
 * processes this class's annotations.
 */
@XStreamAlias("titulos")
public class TitulosTemp implements Serializable {

    /**
     * Java serialization version identifier; changing it makes previously serialized instances
     * fail to deserialize.
     */
    private static final long serialVersionUID = -4934130106018020433L;
    /**
     * Implicit collection: each title element sits directly under the root, with no wrapper
     * element around the list, and the item alias names those children.
     */
    @XStreamImplicit
    @XStreamAlias(value = "titulo")
    private List<TituloTemp> titulos;

    /**
     * Returns the stored list itself, not a copy, so this object sees any changes the caller
     * makes; it is null until set or filled by deserialization.
     */
    public List<TituloTemp> getTitulos() {
        return titulos;
    }

    public void setTitulos(List<TituloTemp> titulos) {
        this.titulos = titulos;
    }

    /**
     * Static nested class, so a title can be built and used without an enclosing TitulosTemp
     * instance; the class alias matches the item alias on the list field.
     */
    @XStreamAlias(value = "titulo")
    public static class TituloTemp implements Serializable {

        private static final long serialVersionUID = -4934130106018020433L;
        /**
         * All fields use wrapper types, so any value that is never set or is absent from the input
         * stays null instead of becoming zero.
         */
        private Long idTitulo;
        /**
         * Kept as a string, unlike the numeric idTitulo, so any text the source sends is accepted.
         */
        private String idOrigem;
        private String pessoa;
        private Short pagRec;
        private Long tipoDoc;
        private Short provisao;
        /**
         * Dates are kept as strings with no format enforced here; the same holds for the other
         * date fields below.
         */
        private String dataEmissao;
        private String dataCompetencia;
        private String dataVencimento;
        private String dataVencimentoBase;
        private String dataCadastro;
        private String empresa;
        private Short numParcTituloEstnota;
        private Integer tipoPessoa;
        /**
         * Amount is kept as text, so no decimal parsing or rounding happens in this class.
         */
        private String valor;
        private String centroCusto;
        private String planoContaGerencial;
        private Short antecipado;
        private Short numeroParcelas;
        private Long carteiraCobranca;
        private String observacao;
        private String planoConta;

        public String getPessoa() {
            return pessoa;
        }

        public void setPessoa(String pessoa) {
            this.pessoa = pessoa;
        }

        public Short getPagRec() {
            return pagRec;
        }

        public void setPagRec(Short pagRec) {
            this.pagRec = pagRec;
        }

        public Long getTipoDoc() {
            return tipoDoc;
        }

        public void setTipoDoc(Long tipoDoc) {
            this.tipoDoc = tipoDoc;
        }

        public Short getProvisao() {
            return provisao;
        }

        public void setProvisao(Short provisao) {
            this.provisao = provisao;
        }

        public String getDataEmissao() {
            return dataEmissao;
        }

        public void setDataEmissao(String dataEmissao) {
            this.dataEmissao = dataEmissao;
        }

        public String getDataCompetencia() {
            return dataCompetencia;
        }

        public void setDataCompetencia(String dataCompetencia) {
            this.dataCompetencia = dataCompetencia;
        }

        public String getDataVencimento() {
            return dataVencimento;
        }

        public void setDataVencimento(String dataVencimento) {
            this.dataVencimento = dataVencimento;
        }

        public String getDataVencimentoBase() {
            return dataVencimentoBase;
        }

        public void setDataVencimentoBase(String dataVencimentoBase) {
            this.dataVencimentoBase = dataVencimentoBase;
        }

        public String getDataCadastro() {
            return dataCadastro;
        }

        public void setDataCadastro(String dataCadastro) {
            this.dataCadastro = dataCadastro;
        }

        public String getEmpresa() {
            return empresa;
        }

        public void setEmpresa(String empresa) {
            this.empresa = empresa;
        }

        public Short getNumParcTituloEstnota() {
            return numParcTituloEstnota;
        }

        public void setNumParcTituloEstnota(Short numParcTituloEstnota) {
            this.numParcTituloEstnota = numParcTituloEstnota;
        }

        public Integer getTipoPessoa() {
            return tipoPessoa;
        }

        public void setTipoPessoa(Integer tipoPessoa) {
            this.tipoPessoa = tipoPessoa;
        }

        public String getValor() {
            return valor;
        }

        public void setValor(String valor) {
            this.valor = valor;
        }

        public String getCentroCusto() {
            return centroCusto;
        }

        public void setCentroCusto(String centroCusto) {
            this.centroCusto = centroCusto;
        }

        public String getPlanoContaGerencial() {
            return planoContaGerencial;
        }

        public void setPlanoContaGerencial(String planoContaGerencial) {
            this.planoContaGerencial = planoContaGerencial;
        }

        public Short getAntecipado() {
            return antecipado;
        }

        public void setAntecipado(Short antecipado) {
            this.antecipado = antecipado;
        }

        public Short getNumeroParcelas() {
            return numeroParcelas;
        }

        public void setNumeroParcelas(Short numeroParcelas) {
            this.numeroParcelas = numeroParcelas;
        }

        public Long getIdTitulo() {
            return idTitulo;
        }

        public void setIdTitulo(Long idTitulo) {
            this.idTitulo = idTitulo;
        }

        public Long getCarteiraCobranca() {
            return carteiraCobranca;
        }

        public void setCarteiraCobranca(Long carteiraCobranca) {
            this.carteiraCobranca = carteiraCobranca;
        }

        public String getObservacao() {
            return observacao;
        }

        public void setObservacao(String observacao) {
            this.observacao = observacao;
        }

        public String getPlanoConta() {
            return planoConta;
        }

        public void setPlanoConta(String planoConta) {
            this.planoConta = planoConta;
        }

        public String getIdOrigem() {
            return idOrigem;
        }

        public void setIdOrigem(String idOrigem) {
            this.idOrigem = idOrigem;
        }

    }

}
