/*
 * Builds a PreVendaCupomFiscal from commerce orders and saves it. criarPreVenda sets the header
 * from one order (company, customer, convenio, dates), and createItensPreVenda copies each
 * non-cancelled order item whose product has taxation for that company. The three calcular methods
 * then sum item totals, surcharges and discounts into the header, so the item list must be filled
 * before they run. The service shown creates this class with new, so saving fetches the
 * ServicePreVendaCupomFiscal bean from ConfApplicationContext.
 */
package com.fenrevio.basementorwebservices.service.impl.prevendacupomfiscal;

import com.fenrevio.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.fenrevio.basementor.model.vo.ConvenioCupomFiscal;
import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementor.model.vo.ItemPedidoComercio;
import com.fenrevio.basementor.model.vo.ItemPreVendaCupomFiscal;
import com.fenrevio.basementor.model.vo.PedidoComercio;
import com.fenrevio.basementor.model.vo.PreVendaCupomFiscal;
import com.fenrevio.basementor.model.vo.Produto;
import com.fenrevio.basementor.model.vo.TributacaoItemProduto;
import com.fenrevio.basementorexceptions.exceptions.impl.prevenda.EnumExcepPreVenda;
import com.fenrevio.basementorexceptions.exceptions.impl.prevenda.ExceptionPreVenda;
import com.fenrevio.basementorservice.service.interfaces.ServicePreVendaCupomFiscal;
import com.fenrevio.basementorspringcontext.ConfApplicationContext;
import com.fenrevio.basementortools.tools.date.ToolDate;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Package-private, so only classes in this package can create it.
 */
class UtilGerarPreVendaCupomFiscal {

    /**
     * Merges several orders into a single pre-sale, whose header comes from the first order with a
     * positive total.
     */
    public PreVendaCupomFiscal gerarPreVendaCupomFiscal(List<PedidoComercio> pedidos, ConvenioCupomFiscal convenioCupomFiscal)
            throws ExceptionPreVenda {
        PreVendaCupomFiscal preVendaCupomFiscal = null;
        for (PedidoComercio pedidoComercio : pedidos) {
            // An order with a total of 0 or less gets no items and no link to the pre-sale.
            if (pedidoComercio.getValorTotal() > 0) {
                // Only the first accepted order sets the company, customer and convenio; later
                // orders add items under that header.
                if (preVendaCupomFiscal == null) {
                    preVendaCupomFiscal = criarPreVenda(pedidoComercio, convenioCupomFiscal);
                }
                // addAll appends, so items from earlier orders are kept.
                preVendaCupomFiscal.getItensPreVenda().addAll(createItensPreVenda(pedidoComercio, preVendaCupomFiscal));
                // Links both ways: the order points to the pre-sale, and the pre-sale's order list
                // gets the order.
                pedidoComercio.setPreVendaCupomFiscal(preVendaCupomFiscal);
                preVendaCupomFiscal.getPedido().add(pedidoComercio);
            }
        }
        // Reached with an empty list or when every order total is 0 or less.
        if (preVendaCupomFiscal == null) {
            throw new ExceptionPreVenda(EnumExcepPreVenda.INFORME_AO_MENOS_UMA_PRE_VENDA);
        }
        // Sums run once after all orders are merged; for example, items of 10.0 and 15.0 from two
        // orders give valorTotal 25.0.
        preVendaCupomFiscal.setValorTotal(calcularValorTotalPreVenda(preVendaCupomFiscal));
        preVendaCupomFiscal.setValorAcrescimo(calcularValorAcrescimoPreVenda(preVendaCupomFiscal));
        preVendaCupomFiscal.setValorDesconto(calcularValorDescontoPreVenda(preVendaCupomFiscal));

        return savePreVendaCupomFiscal(preVendaCupomFiscal);
    }

    /**
     * Unlike the list version, this one does not check the order total, and it replaces the item
     * list with setItensPreVenda instead of appending. The order goes into getPedido, but
     * setPreVendaCupomFiscal is not called on it.
     */
    public PreVendaCupomFiscal gerarPreVendaCupomFiscal(PedidoComercio pedidoComercio, ConvenioCupomFiscal convenioCupomFiscal)
            throws ExceptionPreVenda {
        PreVendaCupomFiscal preVendaCupomFiscal = criarPreVenda(pedidoComercio, convenioCupomFiscal);
        preVendaCupomFiscal.setItensPreVenda(createItensPreVenda(pedidoComercio, preVendaCupomFiscal));
        preVendaCupomFiscal.setValorTotal(calcularValorTotalPreVenda(preVendaCupomFiscal));
        preVendaCupomFiscal.setValorAcrescimo(calcularValorAcrescimoPreVenda(preVendaCupomFiscal));
        preVendaCupomFiscal.setValorDesconto(calcularValorDescontoPreVenda(preVendaCupomFiscal));
        preVendaCupomFiscal.getPedido().add(pedidoComercio);
        return savePreVendaCupomFiscal(preVendaCupomFiscal);
    }

    /**
     * Header only; the caller fills in items and totals. DataAtualizacao is a timestamp built
     * through ToolDate, and DataCadastro is a plain Date, both taken at call time.
     */
    private PreVendaCupomFiscal criarPreVenda(PedidoComercio pedidoComercio, ConvenioCupomFiscal convenioCupomFiscal) throws ExceptionPreVenda {
        PreVendaCupomFiscal preVendaCupomFiscal = new PreVendaCupomFiscal();
        preVendaCupomFiscal.setConvenioCupomFiscal(convenioCupomFiscal);
        preVendaCupomFiscal.setDataAtualizacao(ToolDate.toTimestamp(new Date()));
        preVendaCupomFiscal.setDataCadastro(new Date());
        preVendaCupomFiscal.setEmpresa(pedidoComercio.getEmpresa());
        preVendaCupomFiscal.setTipoPreco((short) 1);
        preVendaCupomFiscal.setPessoa(pedidoComercio.getCliente());

        return preVendaCupomFiscal;
    }

    /**
     * Items flagged as cancelled (itemCancelado other than null or 0) are left out. A product with
     * no taxation for the company throws instead of being skipped; the cancelled flag is read first,
     * so a cancelled item's product is not checked.
     */
    private List<ItemPreVendaCupomFiscal> createItensPreVenda(PedidoComercio pedidoComercio, PreVendaCupomFiscal preVendaCupomFiscal) throws ExceptionPreVenda {
        List<ItemPreVendaCupomFiscal> ret = new ArrayList<>();
        for (ItemPedidoComercio itemPedido : pedidoComercio.getItensPedido()) {
            // validateProduto either returns true or throws, so a single product without taxation
            // for the company aborts the whole pre-sale.
            if ((itemPedido.getItemCancelado() == null ||
                    itemPedido.getItemCancelado() == EnumConstantsMentorSimNao.NAO.value)
                    && validateProduto(itemPedido.getProduto(), pedidoComercio.getEmpresa())) {
                ret.add(createItemPreVenda(preVendaCupomFiscal, itemPedido));
            }
        }
        return ret;
    }

    /**
     * Matches the company with Empresa.equals, while findTributacaoItemProduto later matches by
     * getIdentificador.
     */
    private Boolean validateProduto(Produto produto, Empresa empresa) throws ExceptionPreVenda {
        if (produto.getTributacaoItemProd() != null && !produto.getTributacaoItemProd().isEmpty()) {
            for (TributacaoItemProduto t : produto.getTributacaoItemProd()) {
                if (t.getTributacaoItem().getEmpresa() != null && t.getTributacaoItem().getEmpresa().equals(empresa)) {
                    return true;
                }
            }
        } else {
            // Thrown when the product's taxation list is null or empty.
            throw new ExceptionPreVenda(EnumExcepPreVenda.NENHUMA_TRIB_ENCONTRADA_PROD, produto, empresa);
        }
        // Reached when taxations exist but none belongs to the company; the message gets the
        // product and company objects too.
        throw new ExceptionPreVenda(EnumExcepPreVenda.NENHUMA_TRIB_ENCONTRADA_PROD, produto, empresa);
    }

    /**
     * Copies quantity, prices, user and representative from the order item. Surcharge and discount
     * are set only when they are non-null, and the wholesale discount percent is fixed at 0.0.
     */
    private ItemPreVendaCupomFiscal createItemPreVenda(PreVendaCupomFiscal preVendaCupomFiscal, ItemPedidoComercio itemPedido) throws ExceptionPreVenda {
        ItemPreVendaCupomFiscal itemPreVendaCupomFiscal = new ItemPreVendaCupomFiscal();
        itemPreVendaCupomFiscal.setPreVendaCupomFiscal(preVendaCupomFiscal);
        itemPreVendaCupomFiscal.setProduto(itemPedido.getProduto());
        itemPreVendaCupomFiscal.setUsuario(itemPedido.getUsuario());
        itemPreVendaCupomFiscal.setQuantidade(itemPedido.getQuantidadeTotal());
        // Looks up taxation against the pre-sale's company, which criarPreVenda set. In the
        // multi-order path that is the first accepted order's company, while validateProduto
        // checked each order's own company.
        itemPreVendaCupomFiscal.setTributacaoItemProduto(findTributacaoItemProduto(itemPedido.getProduto(), preVendaCupomFiscal.getEmpresa()));
        if (itemPedido.getValorAcrescimo() != null) {
            itemPreVendaCupomFiscal.setValorAcrescimo(itemPedido.getValorAcrescimo());
        }
        if (itemPedido.getValorDesconto() != null) {
            itemPreVendaCupomFiscal.setValorDesconto(itemPedido.getValorDesconto());
        }
        itemPreVendaCupomFiscal.setValorTotal(itemPedido.getValorTotal());
        itemPreVendaCupomFiscal.setValorUnitario(itemPedido.getValorUnitario());
        itemPreVendaCupomFiscal.setPercentualDescontoAtacado(0.0);
        itemPreVendaCupomFiscal.setRepresentante(itemPedido.getRepresentante());
        return itemPreVendaCupomFiscal;
    }

    /**
     * Null discounts count as 0; for example, discounts of 2.0, null and 3.5 give 5.5.
     */
    private Double calcularValorDescontoPreVenda(PreVendaCupomFiscal preVendaCupomFiscal) {
        Double ret = 0.0;
        for (ItemPreVendaCupomFiscal itemPreVendaCupomFiscal : preVendaCupomFiscal.getItensPreVenda()) {
            if (itemPreVendaCupomFiscal.getValorDesconto() != null) {
                ret += itemPreVendaCupomFiscal.getValorDesconto();
            }
        }
        return ret;
    }

    /**
     * The first taxation whose company has the same identificador wins. The list is iterated
     * without a null check, and validateProduto has already rejected null or empty lists before
     * this runs.
     */
    private TributacaoItemProduto findTributacaoItemProduto(Produto produto, Empresa empresa) throws ExceptionPreVenda {
        List<TributacaoItemProduto> tributacaoItemProd = produto.getTributacaoItemProd();
        for (TributacaoItemProduto tributacaoItemProduto : tributacaoItemProd) {
            if ((tributacaoItemProduto.getTributacaoItem().getEmpresa() != null)
                    && (empresa.getIdentificador().equals(tributacaoItemProduto.getTributacaoItem().getEmpresa().getIdentificador()))) {
                return tributacaoItemProduto;
            }
        }
        // Same exception and arguments as in validateProduto when no company matches.
        throw new ExceptionPreVenda(EnumExcepPreVenda.NENHUMA_TRIB_ENCONTRADA_PROD, produto, empresa);
    }

    /**
     * Callers get the object that saveOrUpdate returns, cast to PreVendaCupomFiscal, not the
     * argument.
     */
    private PreVendaCupomFiscal savePreVendaCupomFiscal(PreVendaCupomFiscal preVenda) throws ExceptionPreVenda {
        ServicePreVendaCupomFiscal serv = ConfApplicationContext.getBean(ServicePreVendaCupomFiscal.class);
        return (PreVendaCupomFiscal) serv.saveOrUpdate(preVenda);
    }

    /**
     * Each item total is added without a null check, so every item needs a non-null valorTotal;
     * for example, 12.5 and 7.5 give 20.0.
     */
    private Double calcularValorTotalPreVenda(PreVendaCupomFiscal preVendaCupomFiscal) {
        Double ret = 0.0;
        for (ItemPreVendaCupomFiscal itemPreVendaCupomFiscal : preVendaCupomFiscal.getItensPreVenda()) {
            ret += itemPreVendaCupomFiscal.getValorTotal();
        }
        return ret;
    }

    /**
     * Skips null items and null surcharges; for example, surcharges of 1.0 and null give 1.0.
     */
    private Double calcularValorAcrescimoPreVenda(PreVendaCupomFiscal preVendaCupomFiscal) {
        Double ret = 0.0;
        for (ItemPreVendaCupomFiscal itemPreVendaCupomFiscal : preVendaCupomFiscal.getItensPreVenda()) {
            if ((itemPreVendaCupomFiscal != null) && (itemPreVendaCupomFiscal.getValorAcrescimo() != null)) {
                ret += itemPreVendaCupomFiscal.getValorAcrescimo();
            }
        }
        return ret;
    }


}
