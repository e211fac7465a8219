/*
 * Serves the pre-sale requests of the fiscal coupon web service. It marks a pre-sale as realized,
 * groups the commerce orders listed by consumption cards into one pre-sale, lists a card's orders
 * and a company's open pre-sales, returns a pre-sale's header and items, and closes zero-value
 * orders. Each method fetches its service or DAO bean from the Spring context on every call, and
 * no state is kept between calls. DAO rows come back as column-keyed maps that are copied field by
 * field into response objects.
 */
package com.fenrevio.basementorwebservices.service.impl.cupomfiscal;

import com.fenrevio.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.fenrevio.basementor.model.vo.CartoesConsumo;
import com.fenrevio.basementor.model.vo.ConvenioCupomFiscal;
import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementor.model.vo.ItemPreVendaCupomFiscal;
import com.fenrevio.basementor.model.vo.OpcoesCupomFiscal;
import com.fenrevio.basementor.model.vo.PedidoComercio;
import com.fenrevio.basementor.model.vo.PreVendaCupomFiscal;
import com.fenrevio.basementorexceptions.exceptions.impl.prevenda.EnumExcepPreVenda;
import com.fenrevio.basementorexceptions.exceptions.impl.prevenda.ExceptionPreVenda;
import com.fenrevio.basementorservice.service.interfaces.ServiceCartoesConsumo;
import com.fenrevio.basementorservice.service.interfaces.ServiceOpcoesCupomFiscal;
import com.fenrevio.basementorservice.service.interfaces.ServicePedidoComercio;
import com.fenrevio.basementorservice.service.interfaces.ServicePreVendaCupomFiscal;
import com.fenrevio.basementorspringcontext.ConfApplicationContext;
import com.fenrevio.basementorwebservices.dao.interfaces.DaoWEBPreVendaCupomFiscal;
import com.fenrevio.basementorwebservices.dao.interfaces.DaoWEBSincronizaCupomFiscal;
import com.fenrevio.basementorwebservices.model.cupomfiscal.WebResCupomGerPreVendaPedCom;
import com.fenrevio.basementorwebservices.model.cupomfiscal.WebResCupomInfoCartaoCons;
import com.fenrevio.basementorwebservices.model.cupomfiscal.WebResCupomInfoPreVendasAbertas;
import com.fenrevio.basementorwebservices.model.cupomfiscal.WebResCupomPreVenda;
import com.fenrevio.basementorwebservices.model.cupomfiscal.WebSolCupomGerPreVendaPedCom;
import com.fenrevio.basementorwebservices.model.cupomfiscal.WebSolCupomInfoCartaoCons;
import com.fenrevio.basementorwebservices.model.cupomfiscal.WebSolCupomInfoPreVendasAbertas;
import com.fenrevio.basementorwebservices.model.cupomfiscal.WebSolCupomPreVenda;
import com.fenrevio.basementorwebservices.service.interfaces.ServiceWEBPreVendaCupomFiscal;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

class UtilProcessaPreVendas {

    /**
     * Loads the pre-sale by the requested id, sets its realized flag to SIM and saves it. An
     * unknown id throws NENHUMA_PRE_VENDA_ENCONTRADA before anything is written. The response
     * carries only the pre-sale number and identifier.
     */
    WebResCupomGerPreVendaPedCom processaMensagemPreVendaRealizado(WebSolCupomPreVenda sol) throws ExceptionPreVenda {

        ServicePreVendaCupomFiscal service = ConfApplicationContext.getBean(ServicePreVendaCupomFiscal.class);

        PreVendaCupomFiscal preVenda = (PreVendaCupomFiscal) service.get(sol.getIdPreVenda());
        if (preVenda == null) {
            throw new ExceptionPreVenda(EnumExcepPreVenda.NENHUMA_PRE_VENDA_ENCONTRADA, sol.getIdPreVenda());
        }
        preVenda.setRealizado(EnumConstantsMentorSimNao.SIM.value);
        service.saveOrUpdate(preVenda);

        WebResCupomGerPreVendaPedCom res = new WebResCupomGerPreVendaPedCom();
        res.setNumeroPreVenda(preVenda.getNrPreVenda());
        res.setIdPreVenda(preVenda.getIdentificador());
        return res;
    }

    /**
     * Loads every order named by the request's card entries and checks them all first. It then
     * reuses or generates a pre-sale and links each order to it with status 1. No order is saved
     * until every order has passed the checks.
     */
    WebResCupomGerPreVendaPedCom processaMensagemTransformarPedidoComercioEmPreVenda(WebSolCupomGerPreVendaPedCom sol) throws ExceptionPreVenda {
        List<PedidoComercio> pedidosComercio = new LinkedList<>();
        Empresa emp = null;
        // After the loop, preVenda holds the pre-sale of the last order that had one, and emp
        // holds the company of the last order.
        PreVendaCupomFiscal preVenda = null;
        ServicePedidoComercio servicePed = ConfApplicationContext.getBean(ServicePedidoComercio.class);
        ServiceWEBPreVendaCupomFiscal servicePreVenda = ConfApplicationContext.getBean(ServiceWEBPreVendaCupomFiscal.class);
        for (WebResCupomInfoCartaoCons info : sol.getCartoesConsumo()) {

            PedidoComercio ped = (PedidoComercio) servicePed.get(info.getIdPedidoComercio());
            if (ped == null) {
                throw new ExceptionPreVenda(EnumExcepPreVenda.INFORME_AO_MENOS_UMA_PRE_VENDA, ped);
            }

            // An order whose linked pre-sale is already realized fails the whole request, even if
            // other orders in the list are still open.
            if (((ped.getPreVendaCupomFiscal() != null) && (ped.getPreVendaCupomFiscal().getRealizado().shortValue() == EnumConstantsMentorSimNao.SIM.value))) {
                throw new ExceptionPreVenda(EnumExcepPreVenda.PEDIDO_JA_VINCULADO_PRE_VENDA, ped);
            }
            if (ped.getPreVendaCupomFiscal() != null) {
                preVenda = ped.getPreVendaCupomFiscal();
            }

            emp = ped.getEmpresa();

            pedidosComercio.add(ped);
        }

        // Reuses the existing pre-sale only when it covers exactly the same orders
        if ((preVenda == null) || (preVenda.getPedido().size() != pedidosComercio.size()) || !preVenda.getPedido().containsAll(pedidosComercio)) {
            // Example: the existing pre-sale covers orders A and B. A request with A and B reuses
            // it. A request with only A gives sizes 2 against 1, so a new pre-sale is built from A
            // with the company's default agreement, which may be null.
            preVenda = servicePreVenda.gerarPreVendaFromVariosPedidoComercio(pedidosComercio, findConvenioPadrao(emp));
        }

        // Orders already linked to a reused pre-sale are still rewritten, so status 1 is applied
        // to every listed order.
        for (PedidoComercio ped : pedidosComercio) {
            ped.setStatusPedido((short) 1);
            ped.setPreVendaCupomFiscal(preVenda);
            servicePed.saveOrUpdate(ped);
        }

        WebResCupomGerPreVendaPedCom res = new WebResCupomGerPreVendaPedCom();
        res.setNumeroPreVenda(preVenda.getNrPreVenda());
        res.setIdPreVenda(preVenda.getIdentificador());
        return res;
    }

    /**
     * Looks up the card by number and throws CARTAO_INATIVO only for a found card whose active
     * flag is NAO. An unknown number leaves cartao null, and that null is passed to the DAO
     * together with the company id. Each row is then mapped by column name.
     */
    List<WebResCupomInfoCartaoCons> solicitaInformacoesCartaoConsumo(WebSolCupomInfoCartaoCons sol) throws ExceptionPreVenda {

        ServiceCartoesConsumo service = ConfApplicationContext.getBean(ServiceCartoesConsumo.class);
        CartoesConsumo cartao = service.findByNrCartao(sol.getNumeroCartao());
        if (cartao != null && cartao.getAtivo().equals(EnumConstantsMentorSimNao.NAO.value)) {
            throw new ExceptionPreVenda(EnumExcepPreVenda.CARTAO_INATIVO, cartao);
        }
        DaoWEBSincronizaCupomFiscal daoSinc = ConfApplicationContext.getBean(DaoWEBSincronizaCupomFiscal.class);
        List<Map<String, Object>> pedidosCartao = daoSinc.getDadosCartaoConsumo(sol.getIdEmpresa(), cartao);
        List<WebResCupomInfoCartaoCons> ret = new LinkedList<>();
        WebResCupomInfoCartaoCons web;
        for (Map<String, Object> h : pedidosCartao) {
            web = new WebResCupomInfoCartaoCons();
            web.setCnpj((String) h.get("CNPJ"));
            web.setIdPedidoComercio((Long) h.get("ID_PEDIDO_COMERCIO"));
            web.setNomeCliente((String) h.get("CLIENTE"));
            web.setNumeroCartao((String) h.get("NUMERO_CARTAO"));
            web.setValorTotal((Double) h.get("VALOR_TOTAL"));
            ret.add(web);
        }
        return ret;
    }

    /**
     * Returns the default agreement from the company's fiscal coupon options, or null when the
     * company has no options record. The pre-sale generation step above uses this value.
     */
    public ConvenioCupomFiscal findConvenioPadrao(Empresa empresa) {
        ServiceOpcoesCupomFiscal service = ConfApplicationContext.getBean(ServiceOpcoesCupomFiscal.class);
        OpcoesCupomFiscal op = service.findByEmpresa(empresa);
        return op != null ? op.getConvenioPadrao() : null;
    }

    /**
     * Loads the pre-sale and copies its header and items into a response. It throws when the id is
     * unknown, or when the pre-sale is already tied to a fiscal coupon.
     */
    WebResCupomPreVenda solicitaTravaPreVenda(WebSolCupomPreVenda sol) throws ExceptionPreVenda {
        ServicePreVendaCupomFiscal service = ConfApplicationContext.getBean(ServicePreVendaCupomFiscal.class);
        PreVendaCupomFiscal pre = (PreVendaCupomFiscal) service.get(sol.getIdPreVenda());

        if (pre == null) {
            throw new ExceptionPreVenda(EnumExcepPreVenda.NENHUMA_PRE_VENDA_ENCONTRADA, sol.getIdPreVenda());
        }

        if (pre.getCupomFiscal() != null) {
            throw new ExceptionPreVenda(EnumExcepPreVenda.PRE_VENDA_VINCULADA_CUPOM_FISCAL, sol.getIdPreVenda());
        }

        WebResCupomPreVenda web = new WebResCupomPreVenda();
        web.setCpfCnpjCliente(pre.getCpfCnpjCliente());
        web.setDataCadastro(pre.getDataCadastro());
        web.setIdentificador(pre.getIdentificador());
        // The agreement and person ids are set only when those links exist; otherwise the response
        // fields stay unset.
        if (pre.getConvenioCupomFiscal() != null) {
            web.setIdentificadorConvenio(pre.getConvenioCupomFiscal().getIdentificador());
        }
        if (pre.getPessoa() != null) {
            web.setIdentificadorPessoa(pre.getPessoa().getIdentificador());
        }
        web.setNomeCliente(pre.getNomeCliente());
        web.setNumeroPreVenda(pre.getNrPreVenda());
        web.setValorAcrescimo(pre.getValorAcrescimo());
        web.setValorDesconto(pre.getValorDesconto());
        web.setValorTotal(pre.getValorTotal());
        for (ItemPreVendaCupomFiscal item : pre.getItensPreVenda()) {
            // The item is an inner-class instance bound to this response. Each pre-sale item must
            // have a product, because its identifier is read without a check.
            WebResCupomPreVenda.ItemPreVendaCupomFiscal itemResp = web.new ItemPreVendaCupomFiscal();
            itemResp.setIdProduto(item.getProduto().getIdentificador());
            if (item.getRepresentante() != null) {
                itemResp.setIdRepresentante(item.getRepresentante().getIdentificador());
            }
            if (item.getUsuario() != null) {
                itemResp.setIdUsuario(item.getUsuario().getIdentificador());
            }
            itemResp.setQuantidade(item.getQuantidade());
            itemResp.setValorAcrescimo(item.getValorAcrescimo());
            itemResp.setValorDesconto(item.getValorDesconto());
            itemResp.setValorTotal(item.getValorTotal());
            itemResp.setValorUnitario(item.getValorUnitario());
            web.getItens().add(itemResp);
        }
        return web;
    }

    /**
     * Lists the company's open pre-sales exactly as the DAO returns them, mapping each row by
     * column name. The casts assume the DAO yields String, Long, Double and Date values.
     */
    List<WebResCupomInfoPreVendasAbertas> getPreVendasEmAberto(WebSolCupomInfoPreVendasAbertas sol) {
        DaoWEBPreVendaCupomFiscal daoPre = ConfApplicationContext.getBean(DaoWEBPreVendaCupomFiscal.class);
        List<Map<String, Object>> preVendas = daoPre.getPreVendasEmAberto(sol.getIdEmpresa());
        List<WebResCupomInfoPreVendasAbertas> ret = new LinkedList<>();
        WebResCupomInfoPreVendasAbertas web;
        for (Map<String, Object> h : preVendas) {
            web = new WebResCupomInfoPreVendasAbertas();
            web.setCnpj((String) h.get("CNPJ"));
            web.setIdPreVenda((Long) h.get("ID_PRE_VENDA"));
            web.setNomeCliente((String) h.get("CLIENTE"));
            web.setNumeroPreVenda((Long) h.get("NR_PRE_VENDA"));
            web.setValorTotal((Double) h.get("VALOR_TOTAL"));
            web.setDataCadastro((Date) h.get("DATA_CADASTRO"));
            ret.add(web);
        }
        return ret;
    }

    /**
     * Sets status 1 on each listed order whose total is zero or less, and returns the request
     * unchanged. On the first positive total it throws PEDIDO_COMERCIO_VALOR_MAIOR_0, after
     * earlier orders have already been passed to saveOrUpdate.
     */
    WebSolCupomGerPreVendaPedCom solicitaFinalizaCartoesZerados(WebSolCupomGerPreVendaPedCom solicitacao) throws ExceptionPreVenda {
        ServicePedidoComercio service = ConfApplicationContext.getBean(ServicePedidoComercio.class);
        for (WebResCupomInfoCartaoCons web : solicitacao.getCartoesConsumo()) {
            PedidoComercio ped = (PedidoComercio) service.get(web.getIdPedidoComercio());
            if (ped == null) {
                throw new ExceptionPreVenda(EnumExcepPreVenda.PEDIDO_NAO_ENCONTRADO, web.getIdPedidoComercio());
            }
            if (ped.getValorTotal() > 0) {
                throw new ExceptionPreVenda(EnumExcepPreVenda.PEDIDO_COMERCIO_VALOR_MAIOR_0, ped);
            }
            ped.setStatusPedido((short) 1);
            service.saveOrUpdate(ped);
        }
        return solicitacao;
    }
}
