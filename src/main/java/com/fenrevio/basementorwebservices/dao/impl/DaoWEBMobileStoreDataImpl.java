/*
 * Stores a data pack uploaded from a mobile device. It picks a handler from the request key and
 * lets that handler persist the pack in the current Hibernate session, then returns whatever
 * string the handler produces.
 */
package com.fenrevio.basementorwebservices.dao.impl;

import com.fenrevio.basementorexceptions.exceptions.impl.mobile.EnumExcepMobile;
import com.fenrevio.basementorexceptions.exceptions.impl.mobile.ExceptionMobile;
import com.fenrevio.basementorservice.dao.DaoGenericImpl;
import com.fenrevio.basementorwebservices.constants.ConstantsMobile;
import com.fenrevio.basementorwebservices.dao.interfaces.DaoWEBMobileStoreData;
import com.fenrevio.basementorwebservices.service.impl.mobilestoredata.SincMobileStoreData;
import com.fenrevio.basementorwebservices.service.impl.mobilestoredata.impl.SincCheckList;
import com.fenrevio.basementorwebservices.service.impl.mobilestoredata.impl.SincCheckListItemFoto;
import com.fenrevio.basementorwebservices.service.impl.mobilestoredata.impl.SincCliente;
import com.fenrevio.basementorwebservices.service.impl.mobilestoredata.impl.SincLeituraMaqExpressas;
import com.fenrevio.basementorwebservices.service.impl.mobilestoredata.impl.SincLiberacaoOrdemCompra;
import com.fenrevio.basementorwebservices.service.impl.mobilestoredata.impl.SincPedido;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class DaoWEBMobileStoreDataImpl extends DaoGenericImpl implements DaoWEBMobileStoreData {

    /**
     * Metodo que seleciona a classe passando os dados salvos, baseada na chave.
     * @param pack
     * @param chave
     * @return
     * @throws ExceptionMobile
     */
    @Override
    public String storeData(String pack, String chave) throws ExceptionMobile {
        // The key-to-handler map and its six handlers are rebuilt on every call, so no handler
        // keeps state between requests. Making a new entity uploadable means adding a put here
        // with its ConstantsMobile key.
        Map<String, SincMobileStoreData<?>> handlers = new HashMap<String, SincMobileStoreData<?>>();
        handlers.put(ConstantsMobile.PEDIDO, new SincPedido());
        handlers.put(ConstantsMobile.LIBERACAO_ORDEM_COMPRA, new SincLiberacaoOrdemCompra());
        handlers.put(ConstantsMobile.CLIENTE, new SincCliente());
        handlers.put(ConstantsMobile.LEITURA_MAQ_EXPRESSAS, new SincLeituraMaqExpressas());
        handlers.put(ConstantsMobile.CHECK_LIST, new SincCheckList());
        handlers.put(ConstantsMobile.CHECK_LIST_ITEM_FOTO, new SincCheckListItemFoto());
        SincMobileStoreData<?> found = handlers.get(chave);
        // An unknown chave finds no handler. HashMap also accepts a null lookup and returns null,
        // so a null key ends in this same ExceptionMobile, which carries the key.
        if (found == null) {
            throw new ExceptionMobile(EnumExcepMobile.OPCOES_SINC_MOBILE_ITEM_SEM_CHAVE_INF, new Object[]{chave});
        }
        // The pack is handed to the handler untouched, and its format is whatever that handler
        // expects for the key.
        return found.storeData(pack, getSession());
    }
}
