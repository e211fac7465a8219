/*
 * Spring-managed transactional service that turns one commerce order, or a list of them, into a
 * saved pre-sale fiscal receipt. Each call hands the work to a fresh UtilGerarPreVendaCupomFiscal,
 * and the class-level @Transactional runs the build and the save inside one transaction.
 */
package com.fenrevio.basementorwebservices.service.impl.prevendacupomfiscal;

import com.fenrevio.basementor.model.vo.ConvenioCupomFiscal;
import com.fenrevio.basementor.model.vo.PedidoComercio;
import com.fenrevio.basementor.model.vo.PreVendaCupomFiscal;
import com.fenrevio.basementorexceptions.exceptions.impl.prevenda.ExceptionPreVenda;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorwebservices.service.interfaces.ServiceWEBPreVendaCupomFiscal;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ServicePreVendaCupomFiscalWEBImpl extends ServiceGenericImpl implements ServiceWEBPreVendaCupomFiscal {

    @Override
    public PreVendaCupomFiscal gerarPreVendaFromPedidoComercio(PedidoComercio pedido, ConvenioCupomFiscal convenio) throws ExceptionPreVenda {
        return new UtilGerarPreVendaCupomFiscal().gerarPreVendaCupomFiscal(pedido, convenio);
    }

    @Override
    public PreVendaCupomFiscal gerarPreVendaFromVariosPedidoComercio(List<PedidoComercio> pedidos, ConvenioCupomFiscal convenio) throws ExceptionPreVenda {
        // Orders whose total is 0 or less are skipped, and ExceptionPreVenda is thrown when none
        // are left.
        return new UtilGerarPreVendaCupomFiscal().gerarPreVendaCupomFiscal(pedidos, convenio);
    }
}
