/*
 * Declares one service contract that takes a message string and returns a string, with web
 * service, I/O and not-found failures reported as checked exceptions.
 */
package com.fenrevio.basementorwebservices.service.interfaces;

import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementorexceptions.exceptions.impl.objectnotfound.ExceptionObjectNotFound;
import com.fenrevio.basementorexceptions.exceptions.impl.webservice.ExceptionWebService;

public interface ServiceWEBIntegradorLancGerencial {

    String processarLancamentosRecebidos(String msg) throws ExceptionWebService, ExceptionIO, ExceptionObjectNotFound;

}
