/*
 * Persists a financial title linking an Empresa and a Pessoa with its billing wallet, account
 * plan, document type, order and payment method, along with dates, instalment data and flags. The
 * management postings and the release records are child lists kept in their own tables through
 * titulo_identificador join columns. Both lists are cascaded with the title, so saving or removing
 * a title saves or removes them too. Postings taken out of their list are deleted, while release
 * records lack orphan removal, so dropping one from its list does not delete its row.
 */
package com.fenrevio.basementor.model.vo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A title of a company to a person, with its management postings; pagRec tells payable from receivable,
 * and dataLiquidacao stays empty while it is open.
 */
@Entity
public class Titulo {

    @Id
    @GeneratedValue
    private Long identificador;
    private String codigoAuxiliar;
    private Short antecipado;
    /**
     * None of the many-to-one references is cascaded, so each referenced entity must already be
     * persisted when the title is saved.
     */
    @ManyToOne
    private Empresa empresa;
    @ManyToOne
    private CarteiraCobranca carteiraCobranca;
    @ManyToOne
    private Pessoa pessoa;
    @ManyToOne
    private PlanoConta planoConta;
    @ManyToOne
    private TipoDoc tipoDoc;
    /**
     * With the DATE temporal type these fields keep only the day and drop any time part on save,
     * unlike dataAtualizacao below.
     */
    @Temporal(TemporalType.DATE)
    private Date dataCadastro;
    @Temporal(TemporalType.DATE)
    private Date dataCompetencia;
    @Temporal(TemporalType.DATE)
    private Date dataEmissao;
    @Temporal(TemporalType.DATE)
    private Date dataVencimento;
    /**
     * A second due date stored apart from dataVencimento; callers set each one on its own.
     */
    @Temporal(TemporalType.DATE)
    private Date dataVencimentoBase;
    /**
     * Short instalment counters hold at most 32767.
     */
    private Short numParcTituloEstnota;
    private Short numeroParcelas;
    private String observacao;
    /**
     * pagRec, provisao and tipoPessoa are Short codes with no range check here; their meanings are
     * set by the code that writes them.
     */
    private Short pagRec;
    private Short provisao;
    private Short tipoPessoa;
    /**
     * Boxed, so a title without an amount returns null from getValor, and unboxing that into a
     * double throws NullPointerException.
     */
    private Double valor;
    /**
     * DATE type, so a settlement keeps only its day. Clearing the field back to null makes the
     * title open again under the rule the class comment gives.
     */
    @Temporal(TemporalType.DATE)
    private Date dataLiquidacao;
    /**
     * Boxed flag, so null and zero are different values when read through getProtestado.
     */
    private Short protestado;
    /**
     * With orphan removal, taking a posting out of this list deletes its row at flush. The join
     * column titulo_identificador sits in the posting table, with no field for it on this side.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "titulo_identificador")
    private List<LancamentoCtbGerencial> lancCtbGerencial = new ArrayList<>();
    /**
     * Many-to-one, so several titles can share one Pedido.
     */
    @ManyToOne
    private Pedido pedido;
    @ManyToOne
    private MeioPagamento meioPagamento;
    /**
     * Uses the same join column name as the postings, but in the LiberacaoTitulo table. It has
     * cascade ALL but no orphan removal.
     */
    @OneToMany(cascade = CascadeType.ALL)
    @JoinColumn(name = "titulo_identificador")
    private List<LiberacaoTitulo> liberacaoTitulos = new ArrayList<>();
    /**
     * The only TIMESTAMP field here; it has no accessor and is handled through field access.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAtualizacao;

    public Long getIdentificador() {
        return identificador;
    }

    public String getCodigoAuxiliar() {
        return codigoAuxiliar;
    }

    public void setCodigoAuxiliar(String codigoAuxiliar) {
        this.codigoAuxiliar = codigoAuxiliar;
    }

    public void setAntecipado(Short antecipado) {
        this.antecipado = antecipado;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public CarteiraCobranca getCarteiraCobranca() {
        return carteiraCobranca;
    }

    public void setCarteiraCobranca(CarteiraCobranca carteiraCobranca) {
        this.carteiraCobranca = carteiraCobranca;
    }

    public Pessoa getPessoa() {
        return pessoa;
    }

    public void setPessoa(Pessoa pessoa) {
        this.pessoa = pessoa;
    }

    public PlanoConta getPlanoConta() {
        return planoConta;
    }

    public void setPlanoConta(PlanoConta planoConta) {
        this.planoConta = planoConta;
    }

    public TipoDoc getTipoDoc() {
        return tipoDoc;
    }

    public void setTipoDoc(TipoDoc tipoDoc) {
        this.tipoDoc = tipoDoc;
    }

    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public void setDataCompetencia(Date dataCompetencia) {
        this.dataCompetencia = dataCompetencia;
    }

    public Date getDataEmissao() {
        return dataEmissao;
    }

    public void setDataEmissao(Date dataEmissao) {
        this.dataEmissao = dataEmissao;
    }

    public Date getDataVencimento() {
        return dataVencimento;
    }

    public void setDataVencimento(Date dataVencimento) {
        this.dataVencimento = dataVencimento;
    }

    public void setDataVencimentoBase(Date dataVencimentoBase) {
        this.dataVencimentoBase = dataVencimentoBase;
    }

    public void setNumParcTituloEstnota(Short numParcTituloEstnota) {
        this.numParcTituloEstnota = numParcTituloEstnota;
    }

    public void setNumeroParcelas(Short numeroParcelas) {
        this.numeroParcelas = numeroParcelas;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public Short getPagRec() {
        return pagRec;
    }

    public void setPagRec(Short pagRec) {
        this.pagRec = pagRec;
    }

    public void setProvisao(Short provisao) {
        this.provisao = provisao;
    }

    public void setTipoPessoa(Short tipoPessoa) {
        this.tipoPessoa = tipoPessoa;
    }

    public Double getValor() {
        return valor;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }

    /**
     * Returns the field's own list, so callers add or remove postings through it. There is no
     * setter, which leaves the provider's tracked collection in place for orphan removal.
     */
    public List<LancamentoCtbGerencial> getLancCtbGerencial() {
        return lancCtbGerencial;
    }

    public Date getDataLiquidacao() {
        return dataLiquidacao;
    }

    public void setDataLiquidacao(Date dataLiquidacao) {
        this.dataLiquidacao = dataLiquidacao;
    }

    public Short getProtestado() {
        return protestado;
    }

    public void setProtestado(Short protestado) {
        this.protestado = protestado;
    }

    public Pedido getPedido() {
        return pedido;
    }

    public void setPedido(Pedido pedido) {
        this.pedido = pedido;
    }

    public MeioPagamento getMeioPagamento() {
        return meioPagamento;
    }

    public void setMeioPagamento(MeioPagamento meioPagamento) {
        this.meioPagamento = meioPagamento;
    }
}
