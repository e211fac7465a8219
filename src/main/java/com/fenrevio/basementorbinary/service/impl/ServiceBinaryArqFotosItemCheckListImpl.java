/*
 * Spring service that looks up a checklist item's archived photo by item id and mobile id, using
 * the criteria helpers of ServiceGenericImpl, with each call wrapped in a transaction.
 */
package com.fenrevio.basementorbinary.service.impl;

import com.fenrevio.basementorbinary.model.ArqFotosItemCheckList;
import com.fenrevio.basementorbinary.service.interfaces.ServiceBinaryArqFotosItemCheckList;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;

import java.math.BigInteger;

import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ServiceBinaryArqFotosItemCheckListImpl extends ServiceGenericImpl<ArqFotosItemCheckList> implements ServiceBinaryArqFotosItemCheckList {

    @Override
    public ArqFotosItemCheckList getArqFotosItemCheckList(Long idItemCheckList, Long idMobile) {
        return first(criteria()
                .add(Restrictions.eq("idItemCheckList", idItemCheckList))
                .add(Restrictions.eq("idMobile", BigInteger.valueOf(idMobile))));
    }
}
