package com.fenrevio.basementorwebservices.service.interfaces;

import com.fenrevio.basementor.model.vo.BusinessIntelligence;
import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementor.model.vo.ModeloEmail;
import com.fenrevio.basementor.model.vo.ServidorEmail;
import com.fenrevio.basementor.model.vo.Usuario;
import com.fenrevio.basementorexceptions.exceptions.impl.builbusinessintelligence.ExceptionBuildBI;
import com.fenrevio.basementorexceptions.exceptions.impl.mail.ExceptionEmail;
import com.fenrevio.basementorexceptions.exceptions.impl.reflection.ExceptionReflection;
import com.fenrevio.basementorservice.model.Email;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send.BusinessIntelligenceLocal;

import java.io.File;
import java.util.List;

public interface ServiceWEBMobileBusinessIntelligence {

    /**
     * Returns the local BI representations available to the given user id.
     */
    List<BusinessIntelligenceLocal> findBIsByUser(Long idUsuario);

    /**
     * Builds the given BI and writes the result to a file; build failures raise ExceptionBuildBI.
     */
    File buildBIToFile(BusinessIntelligenceLocal businessIntelligence) throws ExceptionBuildBI;

    /**
     * Builds the BI and sends it by email through the given server and template to the recipients;
     * with useThread the email is sent in a thread of its own.
     */
    void buildBISendEmail(BusinessIntelligence bi, ServidorEmail servidorEmail, ModeloEmail modeloEmail, Empresa empresa, Usuario usuario,
            String[] destinatarios, boolean useThread, Class<?> entity, Long idEntity) throws ExceptionBuildBI, ExceptionReflection, ExceptionEmail;

    /**
     * Same as the other overload, but takes a list of entities instead of a class and a single id.
     */
    void buildBISendEmail(BusinessIntelligence bi, ServidorEmail servidorEmail, ModeloEmail modeloEmail, Empresa empresa, Usuario usuario,
            String[] destinatarios, boolean useThread, List<Object> entities) throws ExceptionBuildBI, ExceptionReflection, ExceptionEmail;

    /**
     * Builds one email per entity in the list without sending any of them.
     */
    List<Email> buildBIEmail(BusinessIntelligence bi, ServidorEmail servidorEmail, ModeloEmail modeloEmail, Empresa empresa, Usuario usuario,
            String[] destinatarios, List<Object> entities) throws ExceptionBuildBI, ExceptionReflection;

    /**
     * Builds a single email for one entity without sending it.
     */
    Email buildBIEmail(BusinessIntelligence bi, ServidorEmail servidorEmail, ModeloEmail modeloEmail, Empresa empresa, Usuario usuario,
            String[] destinatarios, Object entity) throws ExceptionBuildBI, ExceptionReflection;

}
