/*
 * Holds a checklist filled in on the mobile app: the model and origin ids, company and user,
 * timestamps, an observation, its items as CheckListItemLocal objects and an optional
 * CheckinoutLocal visit. It is the top of the received checklist tree, linking down to items and
 * their photos. None of these classes validate or convert what they carry.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.receive;

import java.math.BigInteger;
import java.util.List;

public class CheckListLocal {

    private Long idModeloCheckList;
    private Long idOrigemCheckList;
    /**
     * Times here are Long values rather than strings, unlike the XML models; this class does not
     * define their unit or epoch.
     */
    private Long dataCadastro;
    private List<CheckListItemLocal> itensCheckList;
    private String observacao;
    private Long idEmpresa;
    private Long dataHoraCheckList;
    private Long idUsuario;
    /**
     * This is a BigInteger, while the item and photo classes use Long for idMobile, so converting
     * between them needs care with values beyond the Long range.
     */
    private BigInteger idMobile;
    /**
     * A single visit record, null until set.
     */
    private CheckinoutLocal checkinoutLocal;

    public Long getIdModeloCheckList() {
        return idModeloCheckList;
    }

    public void setIdModeloCheckList(Long idModeloCheckList) {
        this.idModeloCheckList = idModeloCheckList;
    }

    public Long getIdOrigemCheckList() {
        return idOrigemCheckList;
    }

    public void setIdOrigemCheckList(Long idOrigemCheckList) {
        this.idOrigemCheckList = idOrigemCheckList;
    }

    public Long getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(Long dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public List<CheckListItemLocal> getItensCheckList() {
        return itensCheckList;
    }

    public void setItensCheckList(List<CheckListItemLocal> itensCheckList) {
        this.itensCheckList = itensCheckList;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public Long getIdEmpresa() {
        return idEmpresa;
    }

    public void setIdEmpresa(Long idEmpresa) {
        this.idEmpresa = idEmpresa;
    }

    public Long getDataHoraCheckList() {
        return dataHoraCheckList;
    }

    public void setDataHoraCheckList(Long dataHoraCheckList) {
        this.dataHoraCheckList = dataHoraCheckList;
    }

    public Long getIdUsuario() {
        return idUsuario;
    }

    public void setIdUsuario(Long idUsuario) {
        this.idUsuario = idUsuario;
    }

    public BigInteger getIdMobile() {
        return idMobile;
    }

    public void setIdMobile(BigInteger idMobile) {
        this.idMobile = idMobile;
    }

    public CheckinoutLocal getCheckinoutLocal() {
        return checkinoutLocal;
    }

    public void setCheckinoutLocal(CheckinoutLocal checkinoutLocal) {
        this.checkinoutLocal = checkinoutLocal;
    }

}
