/*
 * Extends DAOGeneric with OpcoesSincMobileItem access: one item by a chave String, and the list
 * returned by getItensCheckedToSinc.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.OpcoesSincMobileItem;
import com.fenrevio.basementorservice.dao.DAOGeneric;

import java.util.List;

public interface ServiceOpcoesSincMobileItem extends DAOGeneric {

    OpcoesSincMobileItem findByChave(String chave);

    List<OpcoesSincMobileItem> getItensCheckedToSinc();
}
