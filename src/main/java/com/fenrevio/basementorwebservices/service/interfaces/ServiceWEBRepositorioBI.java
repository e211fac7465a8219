/*
 * Declares a contract for a BI repository with four operations: saving a received BI, fetching one
 * complete BI for a query, listing the BIs available for import for a query, and listing all BIs
 * in summary form. Saving can also fail with ExceptionRepositorioBI, and the other methods with
 * parameters declare JDOM and I/O failures.
 */
package com.fenrevio.basementorwebservices.service.interfaces;

import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementorexceptions.exceptions.impl.jdom.ExceptionJDom;
import com.fenrevio.basementorexceptions.exceptions.impl.repositoriobi.ExceptionRepositorioBI;
import com.fenrevio.touchvomodel.webservices.touch.input.TEMPConsultaBICompleto;
import com.fenrevio.touchvomodel.webservices.touch.input.TEMPReceberSalvarBI;
import com.fenrevio.touchvomodel.webservices.touch.input.TempConsultaImpBI;
import com.fenrevio.touchvomodel.webservices.touch.output.TEMPBICompleto;
import com.fenrevio.touchvomodel.webservices.touch.output.TEMPBIResumido;
import com.fenrevio.touchvomodel.webservices.touch.output.TEMPImportacaoBI;

import java.util.List;

public interface ServiceWEBRepositorioBI {

    void salvarRepositorioBI(TEMPReceberSalvarBI receber) throws ExceptionRepositorioBI, ExceptionJDom, ExceptionIO;

    TEMPBICompleto getRepositorioBICompleto(TEMPConsultaBICompleto consulta) throws ExceptionIO, ExceptionJDom;

    List<TEMPImportacaoBI> consultaBisDisponiveisNodo(TempConsultaImpBI consultaBi) throws ExceptionIO, ExceptionJDom;

    /**
     * This is the only method here that takes no parameter and declares no checked exception.
     */
    List<TEMPBIResumido> getAllBis();

}
