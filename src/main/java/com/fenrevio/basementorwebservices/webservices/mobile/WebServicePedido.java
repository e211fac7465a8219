/*
 * Answers a mobile client's question about the current situation of one order. The GET endpoint
 * parses the id and loads the order through ServicePedido. If found, it copies the order id,
 * situation id and situation description. If not found, it echoes the requested id and puts a
 * localized not-found message in the description field, leaving the situation id unset. Both cases
 * return OK status; parse or lookup failures are logged and returned as error status.
 */
package com.fenrevio.basementorwebservices.webservices.mobile;

import com.fenrevio.basementor.model.vo.Pedido;
import com.fenrevio.basementorexceptions.exceptions.impl.objectnotfound.EnumExcepObjectNotFound;
import com.fenrevio.basementormessages.MessagesBaseMentor;
import com.fenrevio.basementorservice.service.interfaces.ServicePedido;
import com.fenrevio.basementorwebservices.constants.ConstantsMobile;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.webservice.DataPedido;
import com.fenrevio.basementorwebservices.webservices.BaseWebService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class WebServicePedido extends BaseWebService {

    @Autowired
    ServicePedido servicePedido;

    @Override
    public int getVersao() {
        return ConstantsMobile.VERSAO_SISTEMA_SINCRONIZACAO;
    }

    @RequestMapping(value = "/rest/mobile/getInfoPedido/{idPedido}", method = RequestMethod.GET)
    public DataPedido getInfoPedido(@PathVariable(value = "idPedido") String idPedido) {
        DataPedido data = new DataPedido();
        try {
            // Long.valueOf rejects a non-numeric id with NumberFormatException, which the catch
            // turns into an error status.
            Pedido ped = (Pedido) servicePedido.get(Long.valueOf(idPedido));
            if (ped != null) {
                data.setIdPedido(ped.getIdentificador());
                // The order's situation is dereferenced directly, so an order without one throws
                // NullPointerException and the response gets an error status.
                data.setIdSitPedido(ped.getSituacaoPedido().getIdentificador());
                data.setDescricaoSitPedido(ped.getSituacaoPedido().getDescricao());
            } else {
                data.setIdPedido(Long.valueOf(idPedido));
                // The message is looked up by the enum constant's name with the requested id as
                // its argument.
                data.setDescricaoSitPedido(MessagesBaseMentor.getErrorMsg(EnumExcepObjectNotFound.PEDIDO_NAO_EXISTE_MAIS_BD.name(), new Object[]{idPedido}));
            }
            // A missing order is still OK status, so clients tell it apart by the absent situation
            // id.
            data.setVersao(ConstantsMobile.VERSAO_SISTEMA_SINCRONIZACAO);
            data.setCodStatus(ConstantsMobile.COD_STATUS_OK);
        } catch (Throwable t) {
            error(t);
            data.setCodStatus(ConstantsMobile.COD_STATUS_ERROR);
            data.setObservacao(t.getMessage());
        }
        return data;
    }
}
