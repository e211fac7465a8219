/*
 * Declares how a PreVendaCupomFiscal is produced from commerce orders, either from a single
 * PedidoComercio or from a list of them. Both methods also take a ConvenioCupomFiscal, and both
 * report failure as ExceptionPreVenda.
 */
package com.fenrevio.basementorwebservices.service.interfaces;

import com.fenrevio.basementor.model.vo.ConvenioCupomFiscal;
import com.fenrevio.basementor.model.vo.PedidoComercio;
import com.fenrevio.basementor.model.vo.PreVendaCupomFiscal;
import com.fenrevio.basementorexceptions.exceptions.impl.prevenda.ExceptionPreVenda;

import java.util.List;

public interface ServiceWEBPreVendaCupomFiscal {

    PreVendaCupomFiscal gerarPreVendaFromPedidoComercio(PedidoComercio pedidoComercio, ConvenioCupomFiscal convenioCupomFiscal) throws ExceptionPreVenda;

    PreVendaCupomFiscal gerarPreVendaFromVariosPedidoComercio(List<PedidoComercio> pedidosComercio, ConvenioCupomFiscal convenioCupomFiscal) throws ExceptionPreVenda;

}
