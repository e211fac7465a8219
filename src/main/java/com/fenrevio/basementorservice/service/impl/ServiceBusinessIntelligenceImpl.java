/*
 * Looks up the business-intelligence reports linked to a user through their users association,
 * inside a Spring transaction.
 */
package com.fenrevio.basementorservice.service.impl;

import com.fenrevio.basementor.model.vo.BusinessIntelligence;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceBusinessIntelligence;

import java.util.List;

import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ServiceBusinessIntelligenceImpl extends ServiceGenericImpl<BusinessIntelligence> implements ServiceBusinessIntelligence {

    /**
     * The reports that the user may run.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<BusinessIntelligence> findBusinessIntelligenceByUser(Long idUsuario) {
        // The alias is an inner join on the users, so reports linked to no user are never
        // returned, and results come in ascending identifier order.
        return criteria()
                .createAlias("usuarios", "u")
                .add(Restrictions.eq("u.identificador", idUsuario))
                .addOrder(Order.asc("identificador"))
                .list();
    }
}
