/*
 * Bundles the totem's visual settings in one object: two raw byte arrays for an image and a video,
 * colour strings for the main and secondary colours, border, buttons, gradients and text, and a
 * text message. Every field has a plain getter and setter, and nothing here parses or checks any
 * value.
 */
package com.fenrevio.touchvomodel.webservices.touchaccess;

/**
 * The totem's header image, demo video, colours and informational message.
 */
public class TempMidia {

    /**
     * The byte arrays pass through the getter and setter by reference, without copying, so
     * changing an array afterwards changes what this object holds.
     */
    private byte[] imgHeader;
    /**
     * A whole video is held in memory as one array, so the object's size grows with the file.
     */
    private byte[] videoDemonstrativo;
    /**
     * Colours are plain strings in whatever form the sender uses; no format is enforced, so an
     * invalid colour passes through unchanged.
     */
    private String color;
    private String secundaryColor;
    private String corBorda;
    private String corBotoes;
    private String corSecundariaGradiente;
    private String corTexto;
    private String corTextoBotoes;
    /**
     * Free text with no length limit or null check in this class.
     */
    private String mensagemInformativa;
    private String corBotoesGradiente;

    public byte[] getImgHeader() {
        return imgHeader;
    }

    public void setImgHeader(byte[] imgHeader) {
        this.imgHeader = imgHeader;
    }

    public byte[] getVideoDemonstrativo() {
        return videoDemonstrativo;
    }

    public void setVideoDemonstrativo(byte[] videoDemonstrativo) {
        this.videoDemonstrativo = videoDemonstrativo;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getSecundaryColor() {
        return secundaryColor;
    }

    public void setSecundaryColor(String secundaryColor) {
        this.secundaryColor = secundaryColor;
    }

    public String getCorBorda() {
        return corBorda;
    }

    public void setCorBorda(String corBorda) {
        this.corBorda = corBorda;
    }

    public String getCorBotoes() {
        return corBotoes;
    }

    public void setCorBotoes(String corBotoes) {
        this.corBotoes = corBotoes;
    }

    public String getCorSecundariaGradiente() {
        return corSecundariaGradiente;
    }

    public void setCorSecundariaGradiente(String corSecundariaGradiente) {
        this.corSecundariaGradiente = corSecundariaGradiente;
    }

    public String getCorTexto() {
        return corTexto;
    }

    public void setCorTexto(String corTexto) {
        this.corTexto = corTexto;
    }

    public String getCorTextoBotoes() {
        return corTextoBotoes;
    }

    public void setCorTextoBotoes(String corTextoBotoes) {
        this.corTextoBotoes = corTextoBotoes;
    }

    public String getMensagemInformativa() {
        return mensagemInformativa;
    }

    public void setMensagemInformativa(String mensagemInformativa) {
        this.mensagemInformativa = mensagemInformativa;
    }

    public String getCorBotoesGradiente() {
        return corBotoesGradiente;
    }

    public void setCorBotoesGradiente(String corBotoesGradiente) {
        this.corBotoesGradiente = corBotoesGradiente;
    }
}
