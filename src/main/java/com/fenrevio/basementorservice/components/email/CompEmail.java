/*
 * Builds a new JavaMail session per message from the server settings: the host, the port when set,
 * and a login when a password is set. It assembles a multipart message of a UTF-8 text body
 * followed by one part per attached file, and sends it with Transport.send. Any JavaMail or file
 * error is rethrown as ExceptionEmail. The thread overloads start one background thread per call,
 * and failures there are only logged.
 */
package com.fenrevio.basementorservice.components.email;

import com.fenrevio.basementor.model.vo.ServidorEmail;
import com.fenrevio.basementorexceptions.exceptions.impl.mail.ExceptionEmail;
import com.fenrevio.basementorservice.model.Email;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import org.apache.log4j.Logger;

/**
 * Sends e-mail through the SMTP server of its ServidorEmail; the server's user, when set, is the
 * sender, and it logs in when the server has a password.
 */
public class CompEmail {

    private static final Logger logger = Logger.getLogger(CompEmail.class);

    public static void sendEmail(Email email) throws ExceptionEmail {
        ServidorEmail serv = email.getServidor();
        Properties props = new Properties();
        props.put("mail.smtp.host", serv.getHost());
        if (serv.getPorta() != null) {
            props.put("mail.smtp.port", String.valueOf(serv.getPorta()));
        }
        Authenticator auth = null;
        // A null or empty password means no login, even when a user is set.
        if (serv.getSenha() != null && !serv.getSenha().isEmpty()) {
            props.put("mail.smtp.auth", "true");
            auth = new Authenticator() {
                @Override
                protected PasswordAuthentication getPasswordAuthentication() {
                    // The user and password are read from the server object when the session asks
                    // to log in.
                    return new PasswordAuthentication(serv.getUsuario(), serv.getSenha());
                }
            };
        }
        try {
            MimeMessage msg = new MimeMessage(Session.getInstance(props, auth));
            if (serv.getUsuario() != null && !serv.getUsuario().isEmpty()) {
                msg.setFrom(new InternetAddress(serv.getUsuario()));
            } else {
                // With no user, the From address comes from the session properties or the local
                // host, as JavaMail's no-argument setFrom does.
                msg.setFrom();
            }
            for (String destinatario : email.getDestinatarios()) {
                // Every address goes to TO; an address InternetAddress cannot parse throws, and
                // nothing is sent.
                msg.addRecipient(Message.RecipientType.TO, new InternetAddress(destinatario));
            }
            msg.setSubject(email.getAssunto(), "UTF-8");
            MimeMultipart partes = new MimeMultipart();
            MimeBodyPart corpo = new MimeBodyPart();
            corpo.setText(email.getCorpoMensagem(), "UTF-8");
            partes.addBodyPart(corpo);
            for (File anexo : email.getAnexos()) {
                MimeBodyPart parte = new MimeBodyPart();
                // A file error here or while sending is wrapped below as ExceptionEmail.
                parte.attachFile(anexo);
                partes.addBodyPart(parte);
            }
            msg.setContent(partes);
            Transport.send(msg);
        } catch (MessagingException | IOException e) {
            throw new ExceptionEmail(e);
        }
    }

    public static void sendEmail(List<Email> emails) throws ExceptionEmail {
        for (Email email : emails) {
            // Messages before a failing one are already sent; the ones after it are not attempted.
            sendEmail(email);
        }
    }

    public static void sendEmailThread(Email email) {
        sendEmailThread(Collections.singletonList(email));
    }

    /**
     * Sends in another thread; a failure is logged and the next e-mail still goes.
     */
    public static void sendEmailThread(List<Email> emails) {
        // The caller returns at once and never learns of failures; an unchecked exception would
        // end the loop and skip the rest.
        new Thread(() -> {
            for (Email email : emails) {
                try {
                    sendEmail(email);
                } catch (ExceptionEmail e) {
                    logger.error(e.getMessage(), e);
                }
            }
        }).start();
    }
}
