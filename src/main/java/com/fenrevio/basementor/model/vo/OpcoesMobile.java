/*
 * Holds one company's settings for the mobile sales app as a JPA entity: many-to-one links to
 * default records such as payment method, representative, carrier, stock centres and email server,
 * plus numeric flags and limits stored as plain columns. The mapping annotations sit on fields, so
 * the provider reads and writes each field directly, and a field with no setter or getter is still
 * loaded and saved. Nothing in the class validates a value or relates one field to another, so
 * callers interpret the codes.
 */
package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * A company's options for the sales team's mobile app.
 */
@Entity
public class OpcoesMobile {

    /**
     * Null until the row is persisted; the provider fills it, and no setter exists to assign it by
     * hand.
     */
    @Id
    @GeneratedValue
    private Long identificador;
    /**
     * Many-to-one without cascade, so the linked company must already be persisted; flushing a new
     * options row that points at an unsaved one fails.
     */
    @ManyToOne
    private Empresa empresa;
    /**
     * Only a getter exists, so from code this value is read-only and comes from the stored row.
     */
    @ManyToOne
    private MeioPagamento meioPagamentoPadrao;
    /**
     * The Short fields in this class hold numeric codes; none is range-checked here, and null
     * means no value was stored.
     */
    private Short respRepInformadoCliente;
    @ManyToOne
    private Representante representantePadrao;
    @ManyToOne
    private Transportador transportador;
    private Short tipoReservaEstoque;
    private Short tipoConsultaEstoque;
    @ManyToOne
    private CentroEstoque centroEstoque;
    /**
     * A second link to CentroEstoque with its own foreign-key column, so it can name a different
     * centre from centroEstoque.
     */
    @ManyToOne
    private CentroEstoque centroEstoqueReserva;
    private Short enviarEmailPedRecep;
    @ManyToOne
    private ClassificacaoClientes classificacaoClientes;
    @ManyToOne
    private Regiao regiao;
    @ManyToOne
    private CategoriaPessoa categoriaPessoa;
    @ManyToOne
    private CondicoesPagamento condicoesPagamento;
    @ManyToOne
    private RamoAtividade ramoAtividade;
    @ManyToOne
    private TipoFrete tipoFrete;
    /**
     * This is an Integer, unlike the Short flags around it, so equals against a Short such as
     * Short.valueOf((short) 1) is false even when both hold 1.
     */
    private Integer habilitarClientesCompras;
    /**
     * A Double holds binary fractions, so a limit like 0.1 is stored approximately; compare limits
     * with rounding or a tolerance rather than exact equality.
     */
    private Double valorLimite;
    private Short naoAvaliarFinanceiro;
    private Integer diasAvaliacaoLimiteFin;
    /**
     * From here down to obrigarTelefone the fields have no accessor in this class; they map to
     * columns named after each field by default and are filled when an entity is loaded.
     */
    private Double horasSincronia;
    private String mensagem;
    private Short tipoTabelaPreco;
    private Short permitirApenasClientesRep;
    private Short naoValidarPrecos;
    private Short permitirDesconto;
    private Short usarTipoFreteCliente;
    private Short usarCondPagCliente;
    private Short trabBonusRep;
    private Short trabComissaoRep;
    private Short usarCodigoAuxiliar;
    private Short usarIdProduto;
    private Short forcarLeituraMsg;
    private Short numeroCasasDecQtde;
    private Short numeroCasasDecVlr;
    private Short exibirEstoque;
    private Short bloquearSemEstoque;
    private Short atualizarPrecosClonarPed;
    private Short tpAnaliseLimiteCredito;
    private Short tpAnaliseBloquearCliAtraso;
    private Short permitirVendaClientesInativos;
    private Short numeroCasasDecVlrRef;
    private Short exibirVlrMaximoMinimoItPed;
    private Short naoPermitirProdutosIguais;
    private Short exibirVerbaRepresentante;
    private Short bloquearCasoVerbaNegativa;
    private Short liberarEnvioPdfPedido;
    private Short permitirCadastroCliente;
    private Short arredondarVlrItem;
    private Short recalcularItensPedSalvar;
    /**
     * Width and height are two separate nullable Integer columns, so either can be null on its
     * own.
     */
    private Integer resFotoWidth;
    private Integer resFotoHeight;
    private Short tipoValidacaoCheckin;
    private Short alterarResPadraoFoto;
    private Short permitirEditarCliente;
    private Short obrigarEmail;
    private Short obrigarTelefone;
    /**
     * Like the other many-to-one links, this one is fetched eagerly under JPA defaults, so each
     * options read also loads these four records.
     */
    @ManyToOne
    private NaturezaOperacao naturezaOperacaoPref;
    @ManyToOne
    private BusinessIntelligence businessIntelligencePed;
    @ManyToOne
    private ServidorEmail servidorEmail;
    @ManyToOne
    private ModeloEmail modeloEmail;

    public Long getIdentificador() {
        return identificador;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public MeioPagamento getMeioPagamentoPadrao() {
        return meioPagamentoPadrao;
    }

    public Short getRespRepInformadoCliente() {
        return respRepInformadoCliente;
    }

    public Representante getRepresentantePadrao() {
        return representantePadrao;
    }

    public Transportador getTransportador() {
        return transportador;
    }

    public void setTransportador(Transportador transportador) {
        this.transportador = transportador;
    }

    public Short getTipoReservaEstoque() {
        return tipoReservaEstoque;
    }

    public Short getTipoConsultaEstoque() {
        return tipoConsultaEstoque;
    }

    public void setTipoConsultaEstoque(Short tipoConsultaEstoque) {
        this.tipoConsultaEstoque = tipoConsultaEstoque;
    }

    public CentroEstoque getCentroEstoque() {
        return centroEstoque;
    }

    public void setCentroEstoque(CentroEstoque centroEstoque) {
        this.centroEstoque = centroEstoque;
    }

    public CentroEstoque getCentroEstoqueReserva() {
        return centroEstoqueReserva;
    }

    public void setCentroEstoqueReserva(CentroEstoque centroEstoqueReserva) {
        this.centroEstoqueReserva = centroEstoqueReserva;
    }

    public Short getEnviarEmailPedRecep() {
        return enviarEmailPedRecep;
    }

    public ClassificacaoClientes getClassificacaoClientes() {
        return classificacaoClientes;
    }

    public void setClassificacaoClientes(ClassificacaoClientes classificacaoClientes) {
        this.classificacaoClientes = classificacaoClientes;
    }

    public Regiao getRegiao() {
        return regiao;
    }

    public void setRegiao(Regiao regiao) {
        this.regiao = regiao;
    }

    public CategoriaPessoa getCategoriaPessoa() {
        return categoriaPessoa;
    }

    public void setCategoriaPessoa(CategoriaPessoa categoriaPessoa) {
        this.categoriaPessoa = categoriaPessoa;
    }

    public CondicoesPagamento getCondicoesPagamento() {
        return condicoesPagamento;
    }

    public void setCondicoesPagamento(CondicoesPagamento condicoesPagamento) {
        this.condicoesPagamento = condicoesPagamento;
    }

    public RamoAtividade getRamoAtividade() {
        return ramoAtividade;
    }

    public void setRamoAtividade(RamoAtividade ramoAtividade) {
        this.ramoAtividade = ramoAtividade;
    }

    public TipoFrete getTipoFrete() {
        return tipoFrete;
    }

    public void setTipoFrete(TipoFrete tipoFrete) {
        this.tipoFrete = tipoFrete;
    }

    public Integer getHabilitarClientesCompras() {
        return habilitarClientesCompras;
    }

    public Double getValorLimite() {
        return valorLimite;
    }

    public void setValorLimite(Double valorLimite) {
        this.valorLimite = valorLimite;
    }

    public Short getNaoAvaliarFinanceiro() {
        return naoAvaliarFinanceiro;
    }

    public void setNaoAvaliarFinanceiro(Short naoAvaliarFinanceiro) {
        this.naoAvaliarFinanceiro = naoAvaliarFinanceiro;
    }

    public Integer getDiasAvaliacaoLimiteFin() {
        return diasAvaliacaoLimiteFin;
    }

    public BusinessIntelligence getBusinessIntelligencePed() {
        return businessIntelligencePed;
    }

    public ServidorEmail getServidorEmail() {
        return servidorEmail;
    }

    public ModeloEmail getModeloEmail() {
        return modeloEmail;
    }

    public void setModeloEmail(ModeloEmail modeloEmail) {
        this.modeloEmail = modeloEmail;
    }
}
