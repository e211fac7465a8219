/*
 * Exposes the BI repository web operations as a Spring service and hands each call to a new helper
 * object. The operations are saving a received file, fetching one full version, listing what a
 * node may download, and listing a summary of all records. The class-level @Transactional runs
 * each public method in one transaction, so the lookups and saves a helper makes during one call
 * share it.
 */
package com.fenrevio.basementorwebservices.service.impl.repositoriobi;

import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementorexceptions.exceptions.impl.jdom.ExceptionJDom;
import com.fenrevio.basementorexceptions.exceptions.impl.repositoriobi.ExceptionRepositorioBI;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorwebservices.service.interfaces.ServiceWEBRepositorioBI;
import com.fenrevio.touchvomodel.webservices.touch.input.TEMPConsultaBICompleto;
import com.fenrevio.touchvomodel.webservices.touch.input.TEMPReceberSalvarBI;
import com.fenrevio.touchvomodel.webservices.touch.input.TempConsultaImpBI;
import com.fenrevio.touchvomodel.webservices.touch.output.TEMPBICompleto;
import com.fenrevio.touchvomodel.webservices.touch.output.TEMPBIResumido;
import com.fenrevio.touchvomodel.webservices.touch.output.TEMPImportacaoBI;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ServiceWEBRepositorioBIImpl extends ServiceGenericImpl implements ServiceWEBRepositorioBI {

    @Override
    public void salvarRepositorioBI(TEMPReceberSalvarBI receber) throws ExceptionRepositorioBI, ExceptionJDom, ExceptionIO {
        // A fresh helper per call keeps no state between requests, since each helper takes its
        // service beans from the Spring context when built.
        new AuxReceiveProcessBI().receiveAndProcessBI(receber);
    }

    @Override
    public TEMPBICompleto getRepositorioBICompleto(TEMPConsultaBICompleto consulta) throws ExceptionIO, ExceptionJDom {
        return new AuxEnviarRetornoDadosBi().getRepositorioBICompleto(consulta);
    }

    @Override
    public List<TEMPImportacaoBI> consultaBisDisponiveisNodo(TempConsultaImpBI consultaBi) throws ExceptionIO, ExceptionJDom {
        return new AuxConsultaRepBIDispNodo().consultaImportacaoBISNodo(consultaBi);
    }

    @Override
    public List<TEMPBIResumido> getAllBis() {
        return new AuxConsultaAllBis().getAllBis();
    }

}
