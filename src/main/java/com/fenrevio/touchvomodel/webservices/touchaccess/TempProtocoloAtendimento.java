/*
 * Carries the request to open a ticket: the totem's code, the chosen sub-sector, a person type and
 * person ID, and a card code. Each field is nullable and set on its own, and nothing here checks
 * that they agree.
 */
package com.fenrevio.touchvomodel.webservices.touchaccess;

/**
 * The totem's request to open a ticket.
 */
public class TempProtocoloAtendimento {

    private String codTotem;
    private Long idSubSetor;
    private Long tipoPessoa;
    private Long idPessoa;
    /**
     * A string, unlike the Long IDs above, so leading zeros in a card code are kept.
     */
    private String codigoCartao;

    public String getCodTotem() {
        return codTotem;
    }

    public void setCodTotem(String codTotem) {
        this.codTotem = codTotem;
    }

    public Long getIdSubSetor() {
        return idSubSetor;
    }

    public void setIdSubSetor(Long idSubSetor) {
        this.idSubSetor = idSubSetor;
    }

    public Long getTipoPessoa() {
        return tipoPessoa;
    }

    public void setTipoPessoa(Long tipoPessoa) {
        this.tipoPessoa = tipoPessoa;
    }

    public Long getIdPessoa() {
        return idPessoa;
    }

    public void setIdPessoa(Long idPessoa) {
        this.idPessoa = idPessoa;
    }

    public String getCodigoCartao() {
        return codigoCartao;
    }

    public void setCodigoCartao(String codigoCartao) {
        this.codigoCartao = codigoCartao;
    }
}
