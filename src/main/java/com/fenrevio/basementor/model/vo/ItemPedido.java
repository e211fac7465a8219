/*
 * JPA entity for one line of a Pedido: product, quantity and totals, price limits, and discount,
 * freight, insurance and accessory-expense settings. It also links to a stock centre, a sales
 * classification, a financial discount table, a fiscal model and two formula evaluators. Each
 * accessor reads or writes a single field and no value is computed here, so the code that fills a
 * line must keep its totals and percentages consistent. The grade lines in gradeItemPedido are
 * saved and removed together with the line.
 */
package com.fenrevio.basementor.model.vo;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;

@Entity
public class ItemPedido {

    /**
     * Generated when the line is first persisted; with no setter, a new line reads null here until
     * it is saved.
     */
    @Id
    @GeneratedValue
    private Long identificador;
    /**
     * Owning side of the link to the order, so the foreign key column is in this entity's table
     * and is written from this field.
     */
    @ManyToOne
    private Pedido pedido;
    @ManyToOne
    private Produto produto;
    /**
     * quantidadeTotal and valorTotal are independent: nothing multiplies quantity by unit value,
     * so a line of 3 units at 10.0 needs valorTotal set to 30.0 by its caller.
     */
    private Double quantidadeTotal;
    private Double valorTotal;
    @ManyToOne
    private CentroEstoque centroEstoque;
    @ManyToOne
    private ClassificacaoVendas classificacaoVendas;
    /**
     * descontoItem, despAcessItem, freteItem and seguroItem are Short values stored as given;
     * nothing in this class ties them to the matching perc and valor fields.
     */
    private Short descontoItem;
    private Short despAcessItem;
    private Short freteItem;
    private Short seguroItem;
    private Double fatorConversao;
    /**
     * Column widened to 2000 characters; the setter does not trim or check length, so longer text
     * reaches the database unchanged.
     */
    @Column(length = 2000)
    private String infoAdicionalItemAux;
    /**
     * nrItemPedido and nrSequencial are not assigned or checked for gaps or duplicates by this
     * class.
     */
    private Integer nrItemPedido;
    private Integer nrSequencial;
    /**
     * The perc fields are stored as given, with no range check, and setting one does not recompute
     * the matching valor field.
     */
    private Double percComissao;
    private Double percDesconto;
    private Double percDespesaAcessoria;
    private Double percFrete;
    private Double percSeguro;
    /**
     * Many-to-one link to a financial discount table, kept apart from valorDescFinanceiro; setting
     * one does not change the other.
     */
    @ManyToOne
    private TabelaDescFinancProduto tabDesFinancProduto;
    private Double valorDescFinanceiro;
    /**
     * The tipo fields are Short codes whose allowed values are not checked here.
     */
    private Short tipoDesconto;
    private Short tipoCondicao;
    private Short tipoDespAcessoria;
    private Short tipoFrete;
    private Short tipoSeguro;
    @ManyToOne
    private UnidadeMedida unidadeMedida;
    private Double valorDesconto;
    private Double valorDespesaAcessoria;
    private Double valorFabrica;
    private Double valorFrete;
    private Double valorSeguro;
    /**
     * Nothing here keeps valorUnitario between valorMinimo and valorMaximo; a value outside that
     * range is stored as given.
     */
    private Double valorMaximo;
    private Double valorMinimo;
    private Double valorCusto;
    private Double valorSugerido;
    /**
     * valorTotalBruto and valorTotal are separate columns; neither is derived from the other here.
     */
    private Double valorTotalBruto;
    private Double valorUnitario;
    private Double percBonusRep;
    private Short tipoTabPreco;
    /**
     * Two links to the same entity type, each with its own foreign key column, so a line can hold
     * different price and commission formulas or none; both are set-only here.
     */
    @ManyToOne
    private AvaliadorExpFormulas formTabDinCalcPreco;
    @ManyToOne
    private AvaliadorExpFormulas formTabDinCalcComissao;
    /**
     * Inverse side: a GradeItemPedido is linked only when its own itemPedido field points to this
     * line, since mappedBy makes that side write the column. Cascade ALL carries persist, merge
     * and remove from this line to its grade lines. Starts as an empty list, so a new line returns
     * an empty list rather than null.
     */
    @OneToMany(mappedBy = "itemPedido", cascade = CascadeType.ALL)
    private List<GradeItemPedido> gradeItemPedido = new ArrayList<>();
    @ManyToOne
    private ModeloFiscal modeloFiscal;

    public Long getIdentificador() {
        return identificador;
    }

    public Pedido getPedido() {
        return pedido;
    }

    /**
     * Sets only this line's reference; no collection on the order is touched by this method.
     */
    public void setPedido(Pedido pedido) {
        this.pedido = pedido;
    }

    public Produto getProduto() {
        return produto;
    }

    public void setProduto(Produto produto) {
        this.produto = produto;
    }

    public Double getQuantidadeTotal() {
        return quantidadeTotal;
    }

    public void setQuantidadeTotal(Double quantidadeTotal) {
        this.quantidadeTotal = quantidadeTotal;
    }

    public Double getValorTotal() {
        return valorTotal;
    }

    public void setValorTotal(Double valorTotal) {
        this.valorTotal = valorTotal;
    }

    public CentroEstoque getCentroEstoque() {
        return centroEstoque;
    }

    public void setCentroEstoque(CentroEstoque centroEstoque) {
        this.centroEstoque = centroEstoque;
    }

    public void setClassificacaoVendas(ClassificacaoVendas classificacaoVendas) {
        this.classificacaoVendas = classificacaoVendas;
    }

    public Short getDescontoItem() {
        return descontoItem;
    }

    public void setDescontoItem(Short descontoItem) {
        this.descontoItem = descontoItem;
    }

    public Short getDespAcessItem() {
        return despAcessItem;
    }

    public void setDespAcessItem(Short despAcessItem) {
        this.despAcessItem = despAcessItem;
    }

    public Short getFreteItem() {
        return freteItem;
    }

    public void setFreteItem(Short freteItem) {
        this.freteItem = freteItem;
    }

    public Short getSeguroItem() {
        return seguroItem;
    }

    public void setSeguroItem(Short seguroItem) {
        this.seguroItem = seguroItem;
    }

    public void setFatorConversao(Double fatorConversao) {
        this.fatorConversao = fatorConversao;
    }

    public void setInfoAdicionalItemAux(String infoAdicionalItemAux) {
        this.infoAdicionalItemAux = infoAdicionalItemAux;
    }

    public void setNrItemPedido(Integer nrItemPedido) {
        this.nrItemPedido = nrItemPedido;
    }

    public Integer getNrSequencial() {
        return nrSequencial;
    }

    public void setNrSequencial(Integer nrSequencial) {
        this.nrSequencial = nrSequencial;
    }

    public Double getPercComissao() {
        return percComissao;
    }

    public void setPercComissao(Double percComissao) {
        this.percComissao = percComissao;
    }

    public Double getPercDesconto() {
        return percDesconto;
    }

    public void setPercDesconto(Double percDesconto) {
        this.percDesconto = percDesconto;
    }

    public Double getPercDespesaAcessoria() {
        return percDespesaAcessoria;
    }

    public void setPercDespesaAcessoria(Double percDespesaAcessoria) {
        this.percDespesaAcessoria = percDespesaAcessoria;
    }

    public Double getPercFrete() {
        return percFrete;
    }

    public void setPercFrete(Double percFrete) {
        this.percFrete = percFrete;
    }

    public Double getPercSeguro() {
        return percSeguro;
    }

    public void setPercSeguro(Double percSeguro) {
        this.percSeguro = percSeguro;
    }

    public TabelaDescFinancProduto getTabDesFinancProduto() {
        return tabDesFinancProduto;
    }

    public void setTabDesFinancProduto(TabelaDescFinancProduto tabDesFinancProduto) {
        this.tabDesFinancProduto = tabDesFinancProduto;
    }

    public void setValorDescFinanceiro(Double valorDescFinanceiro) {
        this.valorDescFinanceiro = valorDescFinanceiro;
    }

    public Short getTipoDesconto() {
        return tipoDesconto;
    }

    public void setTipoDesconto(Short tipoDesconto) {
        this.tipoDesconto = tipoDesconto;
    }

    public void setTipoCondicao(Short tipoCondicao) {
        this.tipoCondicao = tipoCondicao;
    }

    public void setTipoDespAcessoria(Short tipoDespAcessoria) {
        this.tipoDespAcessoria = tipoDespAcessoria;
    }

    public Short getTipoFrete() {
        return tipoFrete;
    }

    public void setTipoFrete(Short tipoFrete) {
        this.tipoFrete = tipoFrete;
    }

    public void setTipoSeguro(Short tipoSeguro) {
        this.tipoSeguro = tipoSeguro;
    }

    public UnidadeMedida getUnidadeMedida() {
        return unidadeMedida;
    }

    public void setUnidadeMedida(UnidadeMedida unidadeMedida) {
        this.unidadeMedida = unidadeMedida;
    }

    public Double getValorDesconto() {
        return valorDesconto;
    }

    public void setValorDesconto(Double valorDesconto) {
        this.valorDesconto = valorDesconto;
    }

    public Double getValorDespesaAcessoria() {
        return valorDespesaAcessoria;
    }

    public void setValorDespesaAcessoria(Double valorDespesaAcessoria) {
        this.valorDespesaAcessoria = valorDespesaAcessoria;
    }

    public void setValorFabrica(Double valorFabrica) {
        this.valorFabrica = valorFabrica;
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

    public Double getValorMaximo() {
        return valorMaximo;
    }

    public void setValorMaximo(Double valorMaximo) {
        this.valorMaximo = valorMaximo;
    }

    public Double getValorMinimo() {
        return valorMinimo;
    }

    public void setValorMinimo(Double valorMinimo) {
        this.valorMinimo = valorMinimo;
    }

    public void setValorCusto(Double valorCusto) {
        this.valorCusto = valorCusto;
    }

    public Double getValorSugerido() {
        return valorSugerido;
    }

    public void setValorSugerido(Double valorSugerido) {
        this.valorSugerido = valorSugerido;
    }

    public Double getValorTotalBruto() {
        return valorTotalBruto;
    }

    public void setValorTotalBruto(Double valorTotalBruto) {
        this.valorTotalBruto = valorTotalBruto;
    }

    public Double getValorUnitario() {
        return valorUnitario;
    }

    public void setValorUnitario(Double valorUnitario) {
        this.valorUnitario = valorUnitario;
    }

    public Double getPercBonusRep() {
        return percBonusRep;
    }

    public void setPercBonusRep(Double percBonusRep) {
        this.percBonusRep = percBonusRep;
    }

    public Short getTipoTabPreco() {
        return tipoTabPreco;
    }

    public void setTipoTabPreco(Short tipoTabPreco) {
        this.tipoTabPreco = tipoTabPreco;
    }

    public void setFormTabDinCalcPreco(AvaliadorExpFormulas formTabDinCalcPreco) {
        this.formTabDinCalcPreco = formTabDinCalcPreco;
    }

    public void setFormTabDinCalcComissao(AvaliadorExpFormulas formTabDinCalcComissao) {
        this.formTabDinCalcComissao = formTabDinCalcComissao;
    }

    /**
     * Returns the live list, so items added or removed by callers change what is cascaded when the
     * line is saved.
     */
    public List<GradeItemPedido> getGradeItemPedido() {
        return gradeItemPedido;
    }

    /**
     * Replaces the list reference outright and may store null; since orphanRemoval is off, grade
     * lines dropped this way stay in the database, and lines passed in must still point back here.
     */
    public void setGradeItemPedido(List<GradeItemPedido> gradeItemPedido) {
        this.gradeItemPedido = gradeItemPedido;
    }

    public ModeloFiscal getModeloFiscal() {
        return modeloFiscal;
    }

    public void setModeloFiscal(ModeloFiscal modeloFiscal) {
        this.modeloFiscal = modeloFiscal;
    }
}
