/*
 * Models a sales order as a JPA entity: header links such as company, user, billing unit, payment
 * and carrier, a set of money, percentage, weight and date columns, and four owned child
 * collections plus a release record. The items, invoice notes, tax notes and titles are each
 * mapped by a pedido field on the child, cascade every operation, and delete children that are
 * removed from the list. Totals and percentages are stored exactly as set, and nothing in the
 * class derives one from another, so callers keep valorTotal, the value fields and the items
 * consistent.
 */
package com.fenrevio.basementor.model.vo;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * An order; dataFaturamento stays empty while the order is open (not invoiced).
 */
@Entity
public class Pedido {

    /**
     * Null until first persisted; the provider assigns it, so read a new order's id after persist
     * or flush.
     */
    @Id
    @GeneratedValue
    private Long identificador;
    /**
     * These many-to-one links have no cascade, so each referenced record must already be
     * persisted, and flushing an order that points at a new, unsaved one throws. Under JPA
     * defaults they are fetched eagerly.
     */
    @ManyToOne
    private Empresa empresa;
    @ManyToOne
    private Usuario usuario;
    @ManyToOne
    private UnidadeFatCliente unidadeFatCliente;
    @ManyToOne
    private SituacaoPedidos situacaoPedido;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataEmissao;
    /**
     * There is only a setter, so code can set or clear the invoicing date but cannot read it back
     * through this class.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataFaturamento;
    /**
     * Stored as given: no method adds up itemPedido, valorFrete, valorSeguro or valorDesconto into
     * it.
     */
    private Double valorTotal;
    /**
     * The item's pedido field owns the foreign key, so an item added here is saved against this
     * order only if its pedido also points at this order; orphanRemoval deletes an item taken out
     * of the list.
     */
    @OneToMany(mappedBy = "pedido", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<ItemPedido> itemPedido = new ArrayList<>();
    @ManyToOne
    private MeioPagamento meioPagamento;
    @ManyToOne
    private CondicoesPagamento condicoesPagamento;
    /**
     * The length of 100 shapes the generated schema; JPA does not trim values, so a longer string
     * reaches the database and may be rejected there.
     */
    @Column(length = 100)
    private String condPagMut;
    @ManyToOne
    private CentroEstoque centroEstoqueReserva;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataCadastro;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataPrevisaoSaida;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataPrevisaoFat;
    /**
     * Short flags stored per order; this class neither defaults nor range-checks them, so a new
     * order holds null in each until it is set.
     */
    private Short destacarDesconto;
    private Short destacarDespAcessoria;
    private Short destacarFrete;
    private Short destacarSeguro;
    @ManyToOne
    private NaturezaOperacao naturezaOperacao;
    /**
     * Column of 15 characters: a 16-character customer order number does not fit.
     */
    @Column(length = 15)
    private String nrPedidoCliente;
    /**
     * Allows up to 2000 characters in the generated schema, wider than the JPA default of 255 for
     * strings without a length.
     */
    @Column(length = 2000)
    private String observacao;
    /**
     * Each percentage has an Inf twin in its own column, e.g. percFrete beside percFreteInf; the
     * class keeps both as set and never copies one into the other.
     */
    private Double percDesconto;
    /**
     * Setter only, like several other fields here; the value is saved, but no getter exposes it.
     */
    private Double percDescFinanceiro;
    private Double percDescontoInf;
    private Double percDespAcessoria;
    private Double percDespAcessoriaInf;
    private Double percFrete;
    private Double percFreteInf;
    private Double percSeguro;
    private Double percSeguroInf;
    /**
     * Stored totals; no code in this class sums them from itemPedido.
     */
    private Double pesoTotal;
    private Double volumeTotal;
    /**
     * Money is held as Double, so binary rounding applies: 0.1 + 0.2 yields 0.30000000000000004,
     * and sums should be rounded to cents before they are compared or stored as totals.
     */
    private Double valorDesconto;
    private Double valorFrete;
    private Double valorSeguro;
    private Double valorDespAcessoria;
    private Double valorTotalProdutos;
    private Short reservarEstoque;
    private Short tipoDesconto;
    /**
     * These three Inf type codes have setters only; they are saved but cannot be read back through
     * this class.
     */
    private Short tipoDespAcessInf;
    private Short tipoFreteInf;
    private Short tipoSeguroInf;
    @ManyToOne
    private TipoFrete tipoFrete;
    @ManyToOne
    private Representante representante;
    @ManyToOne
    private Transportador transportador;
    /**
     * A second carrier link with its own column; only a getter exists, so it is filled when the
     * order is loaded.
     */
    @ManyToOne
    private Transportador transportadorRedes;
    /**
     * A BigInteger, so Java imposes no 64-bit cap such as Long.MAX_VALUE 9223372036854775807 on
     * this value.
     */
    private BigInteger idPedidoMobile;
    @ManyToOne
    private Moeda moeda;
    private Short tipoConsumidor;
    /**
     * Same pattern as itemPedido: the pedido field on the child owns the link, cascade covers
     * every operation, and removal from the list deletes the row.
     */
    @OneToMany(mappedBy = "pedido", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<ObservacaoPedidoFaturamento> observacoes = new ArrayList<>();
    @OneToMany(mappedBy = "pedido", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<ObsIntFiscoPedido> observacaoIntFisco = new ArrayList<>();
    /**
     * The one-to-one is owned here, so the foreign key sits in the order's table; cascade ALL
     * saves a new release with the order and removes it when the order is removed.
     */
    @OneToOne(cascade = CascadeType.ALL)
    private LiberacaoPedidoPed liberacaoPedidoPed;
    /**
     * Titles follow the itemPedido rule: each title's pedido must point here, and dropping one
     * from the list deletes it.
     */
    @OneToMany(mappedBy = "pedido", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<Titulo> titulos = new ArrayList<>();

    public Long getIdentificador() {
        return identificador;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public Usuario getUsuario() {
        return usuario;
    }

    public void setUsuario(Usuario usuario) {
        this.usuario = usuario;
    }

    public UnidadeFatCliente getUnidadeFatCliente() {
        return unidadeFatCliente;
    }

    public void setUnidadeFatCliente(UnidadeFatCliente unidadeFatCliente) {
        this.unidadeFatCliente = unidadeFatCliente;
    }

    public SituacaoPedidos getSituacaoPedido() {
        return situacaoPedido;
    }

    public void setSituacaoPedido(SituacaoPedidos situacaoPedido) {
        this.situacaoPedido = situacaoPedido;
    }

    public Date getDataEmissao() {
        return dataEmissao;
    }

    public void setDataEmissao(Date dataEmissao) {
        this.dataEmissao = dataEmissao;
    }

    public void setDataFaturamento(Date dataFaturamento) {
        this.dataFaturamento = dataFaturamento;
    }

    public Double getValorTotal() {
        return valorTotal;
    }

    public void setValorTotal(Double valorTotal) {
        this.valorTotal = valorTotal;
    }

    /**
     * Returns the live managed list, not a copy, so adding or removing items here changes what is
     * saved.
     */
    public List<ItemPedido> getItemPedido() {
        return itemPedido;
    }

    public MeioPagamento getMeioPagamento() {
        return meioPagamento;
    }

    public void setMeioPagamento(MeioPagamento meioPagamento) {
        this.meioPagamento = meioPagamento;
    }

    public CondicoesPagamento getCondicoesPagamento() {
        return condicoesPagamento;
    }

    public void setCondicoesPagamento(CondicoesPagamento condicoesPagamento) {
        this.condicoesPagamento = condicoesPagamento;
    }

    public String getCondPagMut() {
        return condPagMut;
    }

    public void setCondPagMut(String condPagMut) {
        this.condPagMut = condPagMut;
    }

    public CentroEstoque getCentroEstoqueReserva() {
        return centroEstoqueReserva;
    }

    public void setCentroEstoqueReserva(CentroEstoque centroEstoqueReserva) {
        this.centroEstoqueReserva = centroEstoqueReserva;
    }

    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public void setDataPrevisaoSaida(Date dataPrevisaoSaida) {
        this.dataPrevisaoSaida = dataPrevisaoSaida;
    }

    public void setDataPrevisaoFat(Date dataPrevisaoFat) {
        this.dataPrevisaoFat = dataPrevisaoFat;
    }

    public Short getDestacarDesconto() {
        return destacarDesconto;
    }

    public void setDestacarDesconto(Short destacarDesconto) {
        this.destacarDesconto = destacarDesconto;
    }

    public Short getDestacarDespAcessoria() {
        return destacarDespAcessoria;
    }

    public void setDestacarDespAcessoria(Short destacarDespAcessoria) {
        this.destacarDespAcessoria = destacarDespAcessoria;
    }

    public Short getDestacarFrete() {
        return destacarFrete;
    }

    public void setDestacarFrete(Short destacarFrete) {
        this.destacarFrete = destacarFrete;
    }

    public Short getDestacarSeguro() {
        return destacarSeguro;
    }

    public void setDestacarSeguro(Short destacarSeguro) {
        this.destacarSeguro = destacarSeguro;
    }

    public NaturezaOperacao getNaturezaOperacao() {
        return naturezaOperacao;
    }

    public void setNaturezaOperacao(NaturezaOperacao naturezaOperacao) {
        this.naturezaOperacao = naturezaOperacao;
    }

    public String getNrPedidoCliente() {
        return nrPedidoCliente;
    }

    public void setNrPedidoCliente(String nrPedidoCliente) {
        this.nrPedidoCliente = nrPedidoCliente;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public Double getPercDesconto() {
        return percDesconto;
    }

    public void setPercDesconto(Double percDesconto) {
        this.percDesconto = percDesconto;
    }

    public void setPercDescFinanceiro(Double percDescFinanceiro) {
        this.percDescFinanceiro = percDescFinanceiro;
    }

    public Double getPercDescontoInf() {
        return percDescontoInf;
    }

    public void setPercDescontoInf(Double percDescontoInf) {
        this.percDescontoInf = percDescontoInf;
    }

    public Double getPercDespAcessoria() {
        return percDespAcessoria;
    }

    public void setPercDespAcessoria(Double percDespAcessoria) {
        this.percDespAcessoria = percDespAcessoria;
    }

    public Double getPercDespAcessoriaInf() {
        return percDespAcessoriaInf;
    }

    public void setPercDespAcessoriaInf(Double percDespAcessoriaInf) {
        this.percDespAcessoriaInf = percDespAcessoriaInf;
    }

    public Double getPercFrete() {
        return percFrete;
    }

    public void setPercFrete(Double percFrete) {
        this.percFrete = percFrete;
    }

    public Double getPercFreteInf() {
        return percFreteInf;
    }

    public void setPercFreteInf(Double percFreteInf) {
        this.percFreteInf = percFreteInf;
    }

    public Double getPercSeguro() {
        return percSeguro;
    }

    public void setPercSeguro(Double percSeguro) {
        this.percSeguro = percSeguro;
    }

    public Double getPercSeguroInf() {
        return percSeguroInf;
    }

    public void setPercSeguroInf(Double percSeguroInf) {
        this.percSeguroInf = percSeguroInf;
    }

    public Double getPesoTotal() {
        return pesoTotal;
    }

    public void setPesoTotal(Double pesoTotal) {
        this.pesoTotal = pesoTotal;
    }

    public Double getVolumeTotal() {
        return volumeTotal;
    }

    public void setVolumeTotal(Double volumeTotal) {
        this.volumeTotal = volumeTotal;
    }

    public Double getValorDesconto() {
        return valorDesconto;
    }

    public void setValorDesconto(Double valorDesconto) {
        this.valorDesconto = valorDesconto;
    }

    public Double getValorFrete() {
        return valorFrete;
    }

    public void setValorFrete(Double valorFrete) {
        this.valorFrete = valorFrete;
    }

    public Double getValorSeguro() {
        return valorSeguro;
    }

    public void setValorSeguro(Double valorSeguro) {
        this.valorSeguro = valorSeguro;
    }

    public void setValorDespAcessoria(Double valorDespAcessoria) {
        this.valorDespAcessoria = valorDespAcessoria;
    }

    public void setValorTotalProdutos(Double valorTotalProdutos) {
        this.valorTotalProdutos = valorTotalProdutos;
    }

    public Short getReservarEstoque() {
        return reservarEstoque;
    }

    public void setReservarEstoque(Short reservarEstoque) {
        this.reservarEstoque = reservarEstoque;
    }

    public Short getTipoDesconto() {
        return tipoDesconto;
    }

    public void setTipoDesconto(Short tipoDesconto) {
        this.tipoDesconto = tipoDesconto;
    }

    public void setTipoDespAcessInf(Short tipoDespAcessInf) {
        this.tipoDespAcessInf = tipoDespAcessInf;
    }

    public void setTipoFreteInf(Short tipoFreteInf) {
        this.tipoFreteInf = tipoFreteInf;
    }

    public void setTipoSeguroInf(Short tipoSeguroInf) {
        this.tipoSeguroInf = tipoSeguroInf;
    }

    public TipoFrete getTipoFrete() {
        return tipoFrete;
    }

    public void setTipoFrete(TipoFrete tipoFrete) {
        this.tipoFrete = tipoFrete;
    }

    public Representante getRepresentante() {
        return representante;
    }

    public void setRepresentante(Representante representante) {
        this.representante = representante;
    }

    public Transportador getTransportador() {
        return transportador;
    }

    public void setTransportador(Transportador transportador) {
        this.transportador = transportador;
    }

    public Transportador getTransportadorRedes() {
        return transportadorRedes;
    }

    public BigInteger getIdPedidoMobile() {
        return idPedidoMobile;
    }

    public void setIdPedidoMobile(BigInteger idPedidoMobile) {
        this.idPedidoMobile = idPedidoMobile;
    }

    public Moeda getMoeda() {
        return moeda;
    }

    public void setMoeda(Moeda moeda) {
        this.moeda = moeda;
    }

    public Short getTipoConsumidor() {
        return tipoConsumidor;
    }

    public void setTipoConsumidor(Short tipoConsumidor) {
        this.tipoConsumidor = tipoConsumidor;
    }

    /**
     * Swaps in a new list object; each item in it still needs its pedido set to this order for the
     * link to be stored.
     */
    public void setItemPedido(List<ItemPedido> itemPedido) {
        this.itemPedido = itemPedido;
    }

    public List<ObservacaoPedidoFaturamento> getObservacoes() {
        return observacoes;
    }

    /**
     * Replaces the list reference; as with setItemPedido, each note must reference this order
     * itself.
     */
    public void setObservacoes(List<ObservacaoPedidoFaturamento> observacoes) {
        this.observacoes = observacoes;
    }

    public List<ObsIntFiscoPedido> getObservacaoIntFisco() {
        return observacaoIntFisco;
    }

    public void setObservacaoIntFisco(List<ObsIntFiscoPedido> observacaoIntFisco) {
        this.observacaoIntFisco = observacaoIntFisco;
    }

    public LiberacaoPedidoPed getLiberacaoPedidoPed() {
        return liberacaoPedidoPed;
    }

    /**
     * A new release passed here is persisted with the order through cascade, and replacing it
     * changes the foreign key in the order row.
     */
    public void setLiberacaoPedidoPed(LiberacaoPedidoPed liberacaoPedidoPed) {
        this.liberacaoPedidoPed = liberacaoPedidoPed;
    }

    public List<Titulo> getTitulos() {
        return titulos;
    }

    /**
     * Each title in the new list must point back at this order for the link to be written.
     */
    public void setTitulos(List<Titulo> titulos) {
        this.titulos = titulos;
    }
}
