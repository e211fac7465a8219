package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class OpcoesMobile {

    @Id
    @GeneratedValue
    private Long identificador;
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
    private Short tipoConsultaEstoque;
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
    private Integer resFotoWidth;
    private Integer resFotoHeight;
    private Short tipoValidacaoCheckin;
    private Short alterarResPadraoFoto;
    private Short permitirEditarCliente;
    private Short obrigarEmail;
    private Short obrigarTelefone;
    @ManyToOne
    private Empresa empresa;
    @ManyToOne
    private NaturezaOperacao naturezaOperacaoPref;
    @ManyToOne
    private CentroEstoque centroEstoque;
    @ManyToOne
    private BusinessIntelligence businessIntelligencePed;
    @ManyToOne
    private ServidorEmail servidorEmail;
    @ManyToOne
    private ModeloEmail modeloEmail;
    @ManyToOne
    private MeioPagamento meioPagamentoPadrao;
}
