/*
 * Exposes a Spring transactional service that hands a text payload of received managerial
 * accounting entries to a new receiver helper and returns that helper's reply text unchanged.
 */
package com.fenrevio.basementorwebservices.service.impl.integradorlancgerencial;

import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementorexceptions.exceptions.impl.objectnotfound.ExceptionObjectNotFound;
import com.fenrevio.basementorexceptions.exceptions.impl.webservice.ExceptionWebService;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorwebservices.service.interfaces.ServiceWEBIntegradorLancGerencial;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ServiceWEBIntegradorLancGerencialImpl extends ServiceGenericImpl implements ServiceWEBIntegradorLancGerencial {

    @Override
    public String processarLancamentosRecebidos(String data) throws ExceptionWebService, ExceptionIO, ExceptionObjectNotFound {
        // Building a fresh helper per call keeps its lookup maps from carrying into the next
        // request; the reply is null when the parsed list is null or empty.
        return new UtilIntegradorLancGerencialReceive().processarRequisicoes(data);
    }

}
