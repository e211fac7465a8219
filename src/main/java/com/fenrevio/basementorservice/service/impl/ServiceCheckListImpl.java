/*
 * Saves a checklist and then stores each item photo with the identifier of its item, all in one
 * transaction.
 */
package com.fenrevio.basementorservice.service.impl;

import com.fenrevio.basementor.model.vo.CheckList;
import com.fenrevio.basementor.model.vo.CheckListItem;
import com.fenrevio.basementorbinary.model.ArqFotosItemCheckList;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceCheckList;

import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ServiceCheckListImpl extends ServiceGenericImpl<CheckList> implements ServiceCheckList {

    /**
     * Saves the checklist with its items, then each photo given for an item, linked to it.
     */
    @Override
    public CheckList saveOrUpdate(CheckList checkList, Map<CheckListItem, ArqFotosItemCheckList> fotos) {
        // Saved first so that the items' identificadores can be copied onto their photos.
        saveOrUpdate(checkList);
        // An empty map saves only the checklist; a null map throws NullPointerException.
        for (Map.Entry<CheckListItem, ArqFotosItemCheckList> foto : fotos.entrySet()) {
            foto.getValue().setIdItemCheckList(foto.getKey().getIdentificador());
            getSession().saveOrUpdate(foto.getValue());
        }
        return checkList;
    }
}
