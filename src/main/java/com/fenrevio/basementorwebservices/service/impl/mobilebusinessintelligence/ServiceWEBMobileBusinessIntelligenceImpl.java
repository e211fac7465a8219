/*
 * Offers a Spring transactional service for managerial reports: listing a user's reports and
 * building one to a file go to a new loading helper, while the email methods build a PDF through
 * the injected report builder and wrap it in an Email. Every Email takes its subject and body from
 * the given template, gets the same recipient array and server, and carries one PDF attachment.
 * The send variants dispatch the result through CompEmail, on a separate thread when asked, while
 * the build variants just return the Email objects. The list variants make one PDF and one Email
 * per entity.
 */
package com.fenrevio.basementorwebservices.service.impl.mobilebusinessintelligence;

import com.fenrevio.basementor.constants.enums.ConstEnumFormImprBI;
import com.fenrevio.basementor.model.vo.BusinessIntelligence;
import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementor.model.vo.ModeloEmail;
import com.fenrevio.basementor.model.vo.Pessoa;
import com.fenrevio.basementor.model.vo.ServidorEmail;
import com.fenrevio.basementor.model.vo.Usuario;
import com.fenrevio.basementorexceptions.exceptions.impl.builbusinessintelligence.ExceptionBuildBI;
import com.fenrevio.basementorexceptions.exceptions.impl.mail.ExceptionEmail;
import com.fenrevio.basementorexceptions.exceptions.impl.reflection.ExceptionReflection;
import com.fenrevio.basementorservice.components.email.CompEmail;
import com.fenrevio.basementorservice.model.Email;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorservice.service.impl.buildbusinessintelligence.model.DataOutputBI;
import com.fenrevio.basementorservice.service.interfaces.ServiceBuildBusinessIntelligence;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send.BusinessIntelligenceLocal;
import com.fenrevio.basementorwebservices.service.interfaces.ServiceWEBMobileBusinessIntelligence;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ServiceWEBMobileBusinessIntelligenceImpl 
        extends ServiceGenericImpl 
        implements ServiceWEBMobileBusinessIntelligence {

    /**
     * Report builder used by every email method to render the PDF for a report and entity.
     */
    @Autowired ServiceBuildBusinessIntelligence serviceBuildBI;

    @Override
    public List<BusinessIntelligenceLocal> findBIsByUser(Long idUsuario) {
        return new UtilLoadBusinessIntelligence().getBusinessIntelligenceMobileUsuario(idUsuario);
    }

    @Override
    public File buildBIToFile(BusinessIntelligenceLocal bu) throws ExceptionBuildBI {
        return new UtilLoadBusinessIntelligence().buildBIToFile(bu);
    }

    @Override
    public void buildBISendEmail(
            BusinessIntelligence bi,
            ServidorEmail serv, ModeloEmail mod, Empresa empresa, Usuario usuario,
            String[] emails, boolean useThread, Class<?> entity, Long idEntity) throws ExceptionBuildBI, ExceptionReflection, ExceptionEmail {
        // A null user is allowed and yields a null person for the builder; otherwise the user's
        // own person is passed.
        Pessoa pessoa = null;
        if (usuario != null) {
            pessoa = usuario.getPessoa();
        }
        // An empty map is passed as the extra report parameters, so the builder gets none from
        // this class.
        Map<String, Object> outrosParams = new HashMap<String, Object>();
        // This overload identifies the entity by class and id instead of passing the entity
        // object.
        DataOutputBI dataOutputBi = serviceBuildBI.converterDataResultFormatoImpBI(bi, ConstEnumFormImprBI.PDF, empresa, usuario, pessoa, outrosParams, entity, idEntity);
        Email email = new Email();
        email.addAnexos(dataOutputBi.getFile());
        email.setAssunto(mod.getTituloEmail());
        // The body is the template content as is; no placeholder filling happens in this class.
        email.setCorpoMensagem(new String(mod.getModelo()));
        email.addDestinatarios(emails);
        email.setModeloEmail(mod);
        email.setServidor(serv);
        // enviar
        if (useThread) {
            CompEmail.sendEmailThread(email);
        } else {
            CompEmail.sendEmail(email);
        }
    }

    @Override
    public void buildBISendEmail(BusinessIntelligence bi, ServidorEmail serv, ModeloEmail mod, Empresa empresa, Usuario usuario, String[] emails, boolean useThread, List<Object> entities) throws ExceptionBuildBI, ExceptionReflection, ExceptionEmail {
        Pessoa pessoa = null;
        if (usuario != null) {
            pessoa = usuario.getPessoa();
        }
        // The same parameter map instance is passed for every entity in the loop below.
        Map<String, Object> outrosParams = new HashMap<String, Object>();
        List<Email> emailsToSend = new LinkedList<Email>();
        // All PDFs and Emails are built before any sending, so a build exception for one entity
        // sends none of them; an empty list sends an empty list.
        for (Object object : entities) {
            DataOutputBI dataOutputBi = serviceBuildBI.converterDataResultFormatoImpBI(bi, ConstEnumFormImprBI.PDF, empresa, usuario, pessoa, outrosParams, object);
            Email email = new Email();
            email.addAnexos(dataOutputBi.getFile());
            email.setAssunto(mod.getTituloEmail());
            email.setCorpoMensagem(new String(mod.getModelo()));
            email.addDestinatarios(emails);
            email.setModeloEmail(mod);
            email.setServidor(serv);
            emailsToSend.add(email);
        }
        // enviar
        if (useThread) {
            // The whole list goes to CompEmail in one call instead of one send per Email.
            CompEmail.sendEmailThread(emailsToSend);
        } else {
            CompEmail.sendEmail(emailsToSend);
        }
    }

    /**
     * Same building steps as the sending overloads, but the Email is returned unsent so the caller
     * chooses when and how to send it.
     */
    @Override
    public Email buildBIEmail(
            BusinessIntelligence bi, ServidorEmail serv, ModeloEmail mod,
            Empresa empresa, Usuario usuario, String[] emails, Object entity) throws ExceptionBuildBI, ExceptionReflection {
        Pessoa pessoa = null;
        if (usuario != null) {
            pessoa = usuario.getPessoa();
        }
        Map<String, Object> outrosParams = new HashMap<String, Object>();
        DataOutputBI dataOutputBi = serviceBuildBI.converterDataResultFormatoImpBI(bi, ConstEnumFormImprBI.PDF, empresa, usuario, pessoa, outrosParams, entity);
        Email email = new Email();
        email.addAnexos(dataOutputBi.getFile());
        email.setAssunto(mod.getTituloEmail());
        email.setCorpoMensagem(new String(mod.getModelo()));
        email.addDestinatarios(emails);
        email.setModeloEmail(mod);
        email.setServidor(serv);
        return email;
    }

    @Override
    public List<Email> buildBIEmail(
            BusinessIntelligence bi, ServidorEmail serv, ModeloEmail mod,
            Empresa empresa, Usuario usuario, String[] emails, List<Object> entities) throws ExceptionBuildBI, ExceptionReflection {
        // Reuses the single-entity builder per entity, so each Email repeats the person lookup and
        // gets its own parameter map; an empty list gives an empty result.
        List<Email> emailsToSend = new LinkedList<Email>();
        for (Object object : entities) {
            emailsToSend.add(buildBIEmail(bi, serv, mod, empresa, usuario, emails, object));
        }
        return emailsToSend;
    }
}
