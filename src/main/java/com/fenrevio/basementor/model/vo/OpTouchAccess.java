/*
 * JPA entity of per-company display options: a header image and a video stored as binary large
 * objects, eight colour strings, an informative message and two Short flags. Getters exist for
 * every display value, while setters exist only for the company, the header image, corPadrao, the
 * message and the two flags.
 */
package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;

/**
 * The totem options of a company unit: media, colours and queue policy.
 */
@Entity
public class OpTouchAccess {

    @Id
    @GeneratedValue
    private Long identificador;
    /**
     * Many-to-one, so more than one options row may point at the same company; nothing here
     * enforces one per company.
     */
    @ManyToOne
    private Empresa empresa;
    /**
     * Both media arrays map to binary LOB columns and are handed out by reference, not copied.
     */
    @Lob
    private byte[] imgHeader;
    @Lob
    private byte[] videoDemonstrativo;
    /**
     * Colours are kept as free strings; no format is checked here.
     */
    private String corPadrao;
    private String corSecundaria;
    private String corBorda;
    private String corBotoes;
    private String corSecundariaGradiente;
    private String corTexto;
    private String corTextoBotoes;
    private String corBotoesGradiente;
    private String mensagemInformativa;
    /**
     * Short flags; the class gives them no meaning beyond the stored number.
     */
    private Short permitirPessoaSemCad;
    private Short listarSomSubSetAbertos;

    public Long getIdentificador() {
        return identificador;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public byte[] getImgHeader() {
        return imgHeader;
    }

    public void setImgHeader(byte[] imgHeader) {
        this.imgHeader = imgHeader;
    }

    public byte[] getVideoDemonstrativo() {
        return videoDemonstrativo;
    }

    public String getCorPadrao() {
        return corPadrao;
    }

    public void setCorPadrao(String corPadrao) {
        this.corPadrao = corPadrao;
    }

    public String getCorSecundaria() {
        return corSecundaria;
    }

    public String getCorBorda() {
        return corBorda;
    }

    public String getCorBotoes() {
        return corBotoes;
    }

    public String getCorSecundariaGradiente() {
        return corSecundariaGradiente;
    }

    public String getCorTexto() {
        return corTexto;
    }

    public String getCorTextoBotoes() {
        return corTextoBotoes;
    }

    public String getCorBotoesGradiente() {
        return corBotoesGradiente;
    }

    public String getMensagemInformativa() {
        return mensagemInformativa;
    }

    public void setMensagemInformativa(String mensagemInformativa) {
        this.mensagemInformativa = mensagemInformativa;
    }

    public Short getPermitirPessoaSemCad() {
        return permitirPessoaSemCad;
    }

    public void setPermitirPessoaSemCad(Short permitirPessoaSemCad) {
        this.permitirPessoaSemCad = permitirPessoaSemCad;
    }

    public Short getListarSomSubSetAbertos() {
        return listarSomSubSetAbertos;
    }

    public void setListarSomSubSetAbertos(Short listarSomSubSetAbertos) {
        this.listarSomSubSetAbertos = listarSomSubSetAbertos;
    }
}
