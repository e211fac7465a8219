/*
 * Saves a check-in/out visit and then an optional photo that carries the visit's identifier, both
 * in the same transaction.
 */
package com.fenrevio.basementorservice.service.impl;

import com.fenrevio.basementor.model.vo.CheckInOutVisita;
import com.fenrevio.basementorbinary.model.ArqFotosCheckinoutVisita;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceCheckInOutVisita;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ServiceCheckInOutVisitaImpl extends ServiceGenericImpl<CheckInOutVisita> implements ServiceCheckInOutVisita {

    /**
     * Saves the visit, then its photo, when it has one, linked to it.
     */
    @Override
    public CheckInOutVisita saveOrUpdate(CheckInOutVisita checkInOutVisita, ArqFotosCheckinoutVisita foto) {
        // Saved first so that the visit has its identificador before it is copied onto the photo.
        saveOrUpdate(checkInOutVisita);
        // A photo with no content is skipped, neither saved nor cleared.
        if (foto != null && foto.getConteudoArquivo() != null) {
            foto.setIdCheckInOutVisita(checkInOutVisita.getIdentificador());
            getSession().saveOrUpdate(foto);
        }
        return checkInOutVisita;
    }
}
