/*
 * Collects one outgoing e-mail before it is sent: subject and body through setters, recipients and
 * attachments added to lists built with the object. The template and server are kept for the
 * sending side.
 */
package com.fenrevio.basementorservice.model;

import com.fenrevio.basementor.model.vo.ModeloEmail;
import com.fenrevio.basementor.model.vo.ServidorEmail;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * An e-mail to send: subject, body, recipients, attachments and the server to send it through.
 */
public class Email {

    private String assunto;
    private String corpoMensagem;
    /**
     * Final and created with the object, so getDestinatarios returns this same live list and never
     * null; adding to it directly skips the splitting and trimming done in addDestinatarios.
     */
    private final List<String> destinatarios = new ArrayList<>();
    private final List<File> anexos = new ArrayList<>();
    private ModeloEmail modeloEmail;
    private ServidorEmail servidor;

    public String getAssunto() {
        return assunto;
    }

    public void setAssunto(String assunto) {
        this.assunto = assunto;
    }

    public String getCorpoMensagem() {
        return corpoMensagem;
    }

    public void setCorpoMensagem(String corpoMensagem) {
        this.corpoMensagem = corpoMensagem;
    }

    public List<String> getDestinatarios() {
        return destinatarios;
    }

    /**
     * Each entry may hold several addresses separated by ";" or ",".
     */
    public void addDestinatarios(String[] emails) {
        // A null array or null entry throws NullPointerException, and repeated addresses are kept
        // as many times as given.
        for (String e : emails) {
            // For example {"a@x; b@y", " ,c@z"} adds "a@x", "b@y" and "c@z"; the blank pieces
            // around the separators are dropped.
            for (String endereco : e.split("[;,]")) {
                if (!endereco.trim().isEmpty()) {
                    destinatarios.add(endereco.trim());
                }
            }
        }
    }

    public List<File> getAnexos() {
        return anexos;
    }

    /**
     * Keeps the File object as given, without checking that it exists.
     */
    public void addAnexos(File anexo) {
        anexos.add(anexo);
    }

    public void setModeloEmail(ModeloEmail modeloEmail) {
        this.modeloEmail = modeloEmail;
    }

    public ServidorEmail getServidor() {
        return servidor;
    }

    public void setServidor(ServidorEmail servidor) {
        this.servidor = servidor;
    }
}
