/*
 * Carries a ticket opened on a client: contact e-mail, notes, target node, the client's local
 * ticket ID, a version code, the user as a TEMPUsuario and a list of attached files. Each file is
 * a VOTicketFile pair of a description and the content held as a String.
 */
package com.fenrevio.touchvomodel.webservices.touch.input;

import java.util.ArrayList;
import java.util.List;

/**
 * A support ticket opened in a client system, with its files.
 */
public class TEMPTicketRecebido {

    private String email;
    private String observacao;
    private Long idNodo;
    /**
     * The same kind of local ID appears in TEMPNotaTicket, beside a protocol number.
     */
    private Long localTicketID;
    private String codigoVersao;
    private TEMPUsuario usuario;
    /**
     * Starts as an empty ArrayList; setFiles replaces the whole list and may set it to null.
     */
    private List<VOTicketFile> files = new ArrayList<>();

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public Long getIdNodo() {
        return idNodo;
    }

    public void setIdNodo(Long idNodo) {
        this.idNodo = idNodo;
    }

    public Long getLocalTicketID() {
        return localTicketID;
    }

    public void setLocalTicketID(Long localTicketID) {
        this.localTicketID = localTicketID;
    }

    public String getCodigoVersao() {
        return codigoVersao;
    }

    public void setCodigoVersao(String codigoVersao) {
        this.codigoVersao = codigoVersao;
    }

    public TEMPUsuario getUsuario() {
        return usuario;
    }

    public void setUsuario(TEMPUsuario usuario) {
        this.usuario = usuario;
    }

    public List<VOTicketFile> getFiles() {
        return files;
    }

    public void setFiles(List<VOTicketFile> files) {
        this.files = files;
    }

    public static class VOTicketFile {

        private String descricao;
        /**
         * The file travels as a String; this class neither encodes nor checks it, and an empty
         * string is kept as it is.
         */
        private String fileContent;

        public String getDescricao() {
            return descricao;
        }

        public void setDescricao(String descricao) {
            this.descricao = descricao;
        }

        public String getFileContent() {
            return fileContent;
        }

        public void setFileContent(String fileContent) {
            this.fileContent = fileContent;
        }
    }
}
