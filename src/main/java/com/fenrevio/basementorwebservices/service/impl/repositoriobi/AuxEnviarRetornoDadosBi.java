/*
 * Returns the full content of one BI version, found by serial, repository version number and
 * version number, together with the repository and import fields that identify it.
 */
package com.fenrevio.basementorwebservices.service.impl.repositoriobi;

import com.fenrevio.basementor.model.vo.RepositorioBi;
import com.fenrevio.basementor.model.vo.VersaoRepositorioBI;
import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementorexceptions.exceptions.impl.jdom.ExceptionJDom;
import com.fenrevio.basementorservice.service.interfaces.ServiceVersaoRepositorioBI;
import com.fenrevio.basementorspringcontext.ConfApplicationContext;
import com.fenrevio.touchvomodel.webservices.touch.input.TEMPConsultaBICompleto;
import com.fenrevio.touchvomodel.webservices.touch.output.TEMPBICompleto;

public class AuxEnviarRetornoDadosBi {

    private ServiceVersaoRepositorioBI serviceVersaoRepositorioBI = ConfApplicationContext.getBean(ServiceVersaoRepositorioBI.class);

    public TEMPBICompleto getRepositorioBICompleto(TEMPConsultaBICompleto consulta) throws ExceptionIO, ExceptionJDom {
        VersaoRepositorioBI ver = getVersaoRepositorioBI(consulta.getSerialBI(), consulta.getNumeroVersaoRep(), consulta.getNumeroVersao());
        TEMPBICompleto ret = new TEMPBICompleto();
        // When no version matches, an empty TEMPBICompleto with every field unset is returned
        // instead of null, so callers must check its fields.
        if (ver != null) {
            RepositorioBi rep = ver.getRepositorioBI();
            ret.setSerialBI(rep.getImportacaoBi().getSerialLocalBI());
            ret.setNumeroVersao(ver.getNumeroVersao());
            ret.setNumeroVersaoRep(rep.getNumeroVersao());
            ret.setNumeroControle(rep.getImportacaoBi().getNumeroControle());
            ret.setDescricao(rep.getDescricao());
            ret.setNome(rep.getNomeBi());
            // The stored bytes are turned back into text with the platform default charset, the
            // same one getBytes uses when AuxReceiveProcessBI stores the file, so the text comes
            // back intact only while both run with the same default.
            ret.setArquivoBI(new String(ver.getConteudoBI()));
        }
        return ret;
    }

    private VersaoRepositorioBI getVersaoRepositorioBI(String serialBI, Long numeroVersaoRep, Long numeroVersao) {
        return serviceVersaoRepositorioBI.get(serialBI, numeroVersaoRep, numeroVersao);
    }

}
