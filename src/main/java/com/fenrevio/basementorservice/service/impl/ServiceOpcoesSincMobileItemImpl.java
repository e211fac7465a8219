/*
 * Looks up mobile sync option items, one by its key and the list of those flagged for sync.
 */
package com.fenrevio.basementorservice.service.impl;

import com.fenrevio.basementor.model.vo.OpcoesSincMobileItem;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceOpcoesSincMobileItem;

import java.util.List;

import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ServiceOpcoesSincMobileItemImpl extends ServiceGenericImpl<OpcoesSincMobileItem> implements ServiceOpcoesSincMobileItem {

    @Override
    public OpcoesSincMobileItem findByChave(String chave) {
        // Exact key match with no order, so among duplicates the database decides which one
        // reaches first.
        return first(criteria()
                .add(Restrictions.eq("chave", chave)));
    }

    /**
     * Os itens marcados para sincronizar com o mobile (sincronizar = 1).
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<OpcoesSincMobileItem> getItensCheckedToSinc() {
        // Only a sincronizar of exactly 1 counts; null or other values are left out. Ordered by
        // identificador so the list comes in a stable order, and it is empty when no item is
        // flagged.
        return criteria()
                .add(Restrictions.eq("sincronizar", (short) 1))
                .addOrder(Order.asc("identificador"))
                .list();
    }
}
