/*
 * Holds the opcoesMobile settings record for the mobile sync: an identificador and idEmpresa plus
 * many option values for prices, stock, credit, orders, photos, check-in and cliente forms. Every
 * field is private with a setter and no getter, so values reach Jackson and XStream only through
 * the annotations, each under its own field name. No method reads or combines the values. Each
 * setter stores its argument as given, so every field is null until set, and most options are
 * boxed Shorts with no range enforced.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("opcoesMobile")
public class OpcoesMobileLocal {

    @XStreamAlias("identificador")
    @JsonProperty("identificador")
    private Long identificador;

    /**
     * idEmpresa is a plain Long. Nothing here checks it against an EmpresaLocal identificador.
     */
    @XStreamAlias("idEmpresa")
    @JsonProperty("idEmpresa")
    private Long idEmpresa;

    /**
     * tempoSincronizacao is a Double with no unit fixed here, so a fractional value such as 0.5
     * passes through unchanged.
     */
    @XStreamAlias("tempoSincronizacao")
    @JsonProperty("tempoSincronizacao")
    private Double tempoSincronizacao;

    /**
     * mensagem is a free String sent as given. forcarLeituraMsg is stored separately, and nothing
     * here ties it to mensagem being non-null.
     */
    @XStreamAlias("mensagem")
    @JsonProperty("mensagem")
    private String mensagem;

    /**
     * tipoTabelaPreco and the other tipo and tp fields are Shorts whose allowed codes are not
     * listed in this class, so any short value is accepted.
     */
    @XStreamAlias("tipoTabelaPreco")
    @JsonProperty("tipoTabelaPreco")
    private Short tipoTabelaPreco;

    @XStreamAlias("permitirApenasClientesRep")
    @JsonProperty("permitirApenasClientesRep")
    private Short permitirApenasClientesRep;

    @XStreamAlias("naoValidarPrecos")
    @JsonProperty("naoValidarPrecos")
    private Short naoValidarPrecos;

    @XStreamAlias("permitirDesconto")
    @JsonProperty("permitirDesconto")
    private Short permitirDesconto;

    /**
     * usarTipoFreteCliente and usarCondPagCliente are Shorts set apart from each other. The
     * per-cliente idTipoFrete and idCondPagamento are carried in ClienteLocal, not here.
     */
    @XStreamAlias("usarTipoFreteCliente")
    @JsonProperty("usarTipoFreteCliente")
    private Short usarTipoFreteCliente;

    @XStreamAlias("usarCondPagCliente")
    @JsonProperty("usarCondPagCliente")
    private Short usarCondPagCliente;

    @XStreamAlias("trabBonusRep")
    @JsonProperty("trabBonusRep")
    private Short trabBonusRep;

    /**
     * idNatOperacaoPref, like the other id fields in this class, is a Long reference that may stay
     * null and is never resolved here.
     */
    @XStreamAlias("idNatOperacaoPref")
    @JsonProperty("idNatOperacaoPref")
    private Long idNatOperacaoPref;

    @XStreamAlias("trabComissaoRep")
    @JsonProperty("trabComissaoRep")
    private Short trabComissaoRep;

    /**
     * usarCodigoAuxiliar and usarIdProduto are independent Shorts. Both can be set at once, since
     * nothing makes them exclusive.
     */
    @XStreamAlias("usarCodigoAuxiliar")
    @JsonProperty("usarCodigoAuxiliar")
    private Short usarCodigoAuxiliar;

    @XStreamAlias("usarIdProduto")
    @JsonProperty("usarIdProduto")
    private Short usarIdProduto;

    @XStreamAlias("forcarLeituraMsg")
    @JsonProperty("forcarLeituraMsg")
    private Short forcarLeituraMsg;

    /**
     * numeroCasasDecQtde, numeroCasasDecVlr and numeroCasasDecVlrRef are three separate Shorts.
     * None is clamped, so a negative count or a very large one passes through.
     */
    @XStreamAlias("numeroCasasDecQtde")
    @JsonProperty("numeroCasasDecQtde")
    private Short numeroCasasDecQtde;

    @XStreamAlias("numeroCasasDecVlr")
    @JsonProperty("numeroCasasDecVlr")
    private Short numeroCasasDecVlr;

    /**
     * exibirEstoque and bloquearSemEstoque are independent Shorts; setting bloquearSemEstoque does
     * not also set exibirEstoque.
     */
    @XStreamAlias("exibirEstoque")
    @JsonProperty("exibirEstoque")
    private Short exibirEstoque;

    @XStreamAlias("bloquearSemEstoque")
    @JsonProperty("bloquearSemEstoque")
    private Short bloquearSemEstoque;

    @XStreamAlias("atualizarPrecosClonarPed")
    @JsonProperty("atualizarPrecosClonarPed")
    private Short atualizarPrecosClonarPed;

    /**
     * tipoConsultaEstoque and idCentroEstoque are set apart. Nothing here requires idCentroEstoque
     * to be present for any tipoConsultaEstoque value.
     */
    @XStreamAlias("tipoConsultaEstoque")
    @JsonProperty("tipoConsultaEstoque")
    private Short tipoConsultaEstoque;

    @XStreamAlias("idCentroEstoque")
    @JsonProperty("idCentroEstoque")
    private Long idCentroEstoque;

    /**
     * tpAnaliseLimiteCredito and tpAnaliseBloquearCliAtraso are stored as Shorts with no check. No
     * field here holds a credit amount; ClienteLocal carries limiteCredito for each cliente.
     */
    @XStreamAlias("tpAnaliseLimiteCredito")
    @JsonProperty("tpAnaliseLimiteCredito")
    private Short tpAnaliseLimiteCredito;

    @XStreamAlias("tpAnaliseBloquearCliAtraso")
    @JsonProperty("tpAnaliseBloquearCliAtraso")
    private Short tpAnaliseBloquearCliAtraso;

    @XStreamAlias("permitirVendaClientesInativos")
    @JsonProperty("permitirVendaClientesInativos")
    private Short permitirVendaClientesInativos;

    @XStreamAlias("numeroCasasDecVlrRef")
    @JsonProperty("numeroCasasDecVlrRef")
    private Short numeroCasasDecVlrRef;

    @XStreamAlias("exibirVlrMaximoMinimoItPed")
    @JsonProperty("exibirVlrMaximoMinimoItPed")
    private Short exibirVlrMaximoMinimoItPed;

    @XStreamAlias("naoPermitirProdutosIguais")
    @JsonProperty("naoPermitirProdutosIguais")
    private Short naoPermitirProdutosIguais;

    /**
     * exibirVerbaRepresentante and bloquearCasoVerbaNegativa are independent Shorts, and no
     * dependency between them is enforced.
     */
    @XStreamAlias("exibirVerbaRepresentante")
    @JsonProperty("exibirVerbaRepresentante")
    private Short exibirVerbaRepresentante;

    @XStreamAlias("bloquearCasoVerbaNegativa")
    @JsonProperty("bloquearCasoVerbaNegativa")
    private Short bloquearCasoVerbaNegativa;

    @XStreamAlias("liberarEnvioPdfPedido")
    @JsonProperty("liberarEnvioPdfPedido")
    private Short liberarEnvioPdfPedido;

    @XStreamAlias("permitirCadastroCliente")
    @JsonProperty("permitirCadastroCliente")
    private Short permitirCadastroCliente;

    /**
     * idBIImpressaoPedido, idServidorEmailPedido and idModeloEmailPedido are three separate Long
     * references. Nothing here requires all three when liberarEnvioPdfPedido is set.
     */
    @XStreamAlias("idBIImpressaoPedido")
    @JsonProperty("idBIImpressaoPedido")
    private Long idBIImpressaoPedido;

    @XStreamAlias("idServidorEmailPedido")
    @JsonProperty("idServidorEmailPedido")
    private Long idServidorEmailPedido;

    @XStreamAlias("idModeloEmailPedido")
    @JsonProperty("idModeloEmailPedido")
    private Long idModeloEmailPedido;

    /**
     * arredondarVlrItem and recalcularItensPedSalvar are Shorts stored as given; no rounding or
     * recalculation happens in this class.
     */
    @XStreamAlias("arredondarVlrItem")
    @JsonProperty("arredondarVlrItem")
    private Short arredondarVlrItem;

    @XStreamAlias("recalcularItensPedSalvar")
    @JsonProperty("recalcularItensPedSalvar")
    private Short recalcularItensPedSalvar;

    @XStreamAlias("idMeioPagamentoPadrao")
    @JsonProperty("idMeioPagamentoPadrao")
    private Long idMeioPagamentoPadrao;

    /**
     * resFotoWidth and resFotoHeight are separate Integers. Nothing keeps an aspect ratio, so a
     * width of 1280 with a null height goes out as given.
     */
    @XStreamAlias("resFotoWidth")
    @JsonProperty("resFotoWidth")
    private Integer resFotoWidth;

    @XStreamAlias("resFotoHeight")
    @JsonProperty("resFotoHeight")
    private Integer resFotoHeight;

    /**
     * tipoValidacaoCheckin is a Short with no codes listed here, and nothing links it to any
     * LocalCheckinoutLocal record.
     */
    @XStreamAlias("tipoValidacaoCheckin")
    @JsonProperty("tipoValidacaoCheckin")
    private Short tipoValidacaoCheckin;

    /**
     * alterarResPadraoFoto is stored apart from resFotoWidth and resFotoHeight, and setting it
     * does not change them.
     */
    @XStreamAlias("alterarResPadraoFoto")
    @JsonProperty("alterarResPadraoFoto")
    private Short alterarResPadraoFoto;

    /**
     * permitirEditarCliente sits next to permitirCadastroCliente but is set independently, and
     * neither implies the other here.
     */
    @XStreamAlias("permitirEditarCliente")
    @JsonProperty("permitirEditarCliente")
    private Short permitirEditarCliente;

    /**
     * obrigarEmail and obrigarTelefone are separate Shorts with no range limit.
     */
    @XStreamAlias("obrigarEmail")
    @JsonProperty("obrigarEmail")
    private Short obrigarEmail;

    @XStreamAlias("obrigarTelefone")
    @JsonProperty("obrigarTelefone")
    private Short obrigarTelefone;

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public void setIdEmpresa(Long idEmpresa) {
        this.idEmpresa = idEmpresa;
    }

    public void setTempoSincronizacao(Double tempoSincronizacao) {
        this.tempoSincronizacao = tempoSincronizacao;
    }

    public void setMensagem(String mensagem) {
        this.mensagem = mensagem;
    }

    public void setTipoTabelaPreco(Short tipoTabelaPreco) {
        this.tipoTabelaPreco = tipoTabelaPreco;
    }

    public void setPermitirApenasClientesRep(Short permitirApenasClientesRep) {
        this.permitirApenasClientesRep = permitirApenasClientesRep;
    }

    public void setNaoValidarPrecos(Short naoValidarPrecos) {
        this.naoValidarPrecos = naoValidarPrecos;
    }

    public void setPermitirDesconto(Short permitirDesconto) {
        this.permitirDesconto = permitirDesconto;
    }

    public void setUsarTipoFreteCliente(Short usarTipoFreteCliente) {
        this.usarTipoFreteCliente = usarTipoFreteCliente;
    }

    public void setUsarCondPagCliente(Short usarCondPagCliente) {
        this.usarCondPagCliente = usarCondPagCliente;
    }

    public void setTrabBonusRep(Short trabBonusRep) {
        this.trabBonusRep = trabBonusRep;
    }

    public void setIdNatOperacaoPref(Long idNatOperacaoPref) {
        this.idNatOperacaoPref = idNatOperacaoPref;
    }

    public void setTrabComissaoRep(Short trabComissaoRep) {
        this.trabComissaoRep = trabComissaoRep;
    }

    public void setUsarCodigoAuxiliar(Short usarCodigoAuxiliar) {
        this.usarCodigoAuxiliar = usarCodigoAuxiliar;
    }

    public void setUsarIdProduto(Short usarIdProduto) {
        this.usarIdProduto = usarIdProduto;
    }

    public void setForcarLeituraMsg(Short forcarLeituraMsg) {
        this.forcarLeituraMsg = forcarLeituraMsg;
    }

    public void setNumeroCasasDecQtde(Short numeroCasasDecQtde) {
        this.numeroCasasDecQtde = numeroCasasDecQtde;
    }

    public void setNumeroCasasDecVlr(Short numeroCasasDecVlr) {
        this.numeroCasasDecVlr = numeroCasasDecVlr;
    }

    public void setExibirEstoque(Short exibirEstoque) {
        this.exibirEstoque = exibirEstoque;
    }

    public void setBloquearSemEstoque(Short bloquearSemEstoque) {
        this.bloquearSemEstoque = bloquearSemEstoque;
    }

    public void setAtualizarPrecosClonarPed(Short atualizarPrecosClonarPed) {
        this.atualizarPrecosClonarPed = atualizarPrecosClonarPed;
    }

    public void setTipoConsultaEstoque(Short tipoConsultaEstoque) {
        this.tipoConsultaEstoque = tipoConsultaEstoque;
    }

    public void setIdCentroEstoque(Long idCentroEstoque) {
        this.idCentroEstoque = idCentroEstoque;
    }

    public void setTpAnaliseLimiteCredito(Short tpAnaliseLimiteCredito) {
        this.tpAnaliseLimiteCredito = tpAnaliseLimiteCredito;
    }

    public void setTpAnaliseBloquearCliAtraso(Short tpAnaliseBloquearCliAtraso) {
        this.tpAnaliseBloquearCliAtraso = tpAnaliseBloquearCliAtraso;
    }

    public void setPermitirVendaClientesInativos(Short permitirVendaClientesInativos) {
        this.permitirVendaClientesInativos = permitirVendaClientesInativos;
    }

    public void setNumeroCasasDecVlrRef(Short numeroCasasDecVlrRef) {
        this.numeroCasasDecVlrRef = numeroCasasDecVlrRef;
    }

    public void setExibirVlrMaximoMinimoItPed(Short exibirVlrMaximoMinimoItPed) {
        this.exibirVlrMaximoMinimoItPed = exibirVlrMaximoMinimoItPed;
    }

    public void setNaoPermitirProdutosIguais(Short naoPermitirProdutosIguais) {
        this.naoPermitirProdutosIguais = naoPermitirProdutosIguais;
    }

    public void setExibirVerbaRepresentante(Short exibirVerbaRepresentante) {
        this.exibirVerbaRepresentante = exibirVerbaRepresentante;
    }

    public void setBloquearCasoVerbaNegativa(Short bloquearCasoVerbaNegativa) {
        this.bloquearCasoVerbaNegativa = bloquearCasoVerbaNegativa;
    }

    public void setLiberarEnvioPdfPedido(Short liberarEnvioPdfPedido) {
        this.liberarEnvioPdfPedido = liberarEnvioPdfPedido;
    }

    public void setPermitirCadastroCliente(Short permitirCadastroCliente) {
        this.permitirCadastroCliente = permitirCadastroCliente;
    }

    public void setIdBIImpressaoPedido(Long idBIImpressaoPedido) {
        this.idBIImpressaoPedido = idBIImpressaoPedido;
    }

    public void setIdServidorEmailPedido(Long idServidorEmailPedido) {
        this.idServidorEmailPedido = idServidorEmailPedido;
    }

    public void setIdModeloEmailPedido(Long idModeloEmailPedido) {
        this.idModeloEmailPedido = idModeloEmailPedido;
    }

    public void setArredondarVlrItem(Short arredondarVlrItem) {
        this.arredondarVlrItem = arredondarVlrItem;
    }

    public void setRecalcularItensPedSalvar(Short recalcularItensPedSalvar) {
        this.recalcularItensPedSalvar = recalcularItensPedSalvar;
    }

    public void setIdMeioPagamentoPadrao(Long idMeioPagamentoPadrao) {
        this.idMeioPagamentoPadrao = idMeioPagamentoPadrao;
    }

    /**
     * setResFotoWidth takes an Integer, so a caller passing an int autoboxes it, and a null
     * argument clears the value.
     */
    public void setResFotoWidth(Integer resFotoWidth) {
        this.resFotoWidth = resFotoWidth;
    }

    public void setResFotoHeight(Integer resFotoHeight) {
        this.resFotoHeight = resFotoHeight;
    }

    public void setTipoValidacaoCheckin(Short tipoValidacaoCheckin) {
        this.tipoValidacaoCheckin = tipoValidacaoCheckin;
    }

    public void setAlterarResPadraoFoto(Short alterarResPadraoFoto) {
        this.alterarResPadraoFoto = alterarResPadraoFoto;
    }

    public void setPermitirEditarCliente(Short permitirEditarCliente) {
        this.permitirEditarCliente = permitirEditarCliente;
    }

    public void setObrigarEmail(Short obrigarEmail) {
        this.obrigarEmail = obrigarEmail;
    }

    /**
     * setObrigarTelefone follows the same rule as every setter here: it overwrites the field with
     * the argument, null included.
     */
    public void setObrigarTelefone(Short obrigarTelefone) {
        this.obrigarTelefone = obrigarTelefone;
    }
}
