/*
 * Holds one filled-in checklist as a JPA entity. Its scalar columns and many-to-one links go
 * through plain accessors, and the answered items form a child collection that cascades from here.
 * Each CheckListItem points back through its own checkList field, and that field writes the
 * foreign key. So a caller must set both the item's checkList and this list before saving.
 * Persisting, merging or removing a CheckList carries through to its items.
 */
package com.fenrevio.basementor.model.vo;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A checklist filled in on the mobile app, with its items and the visit's check-in and check-out.
 */
@Entity
public class CheckList {

    /**
     * The JPA provider fills this in on persist; there is no setter, so it is null on a new object
     * until then.
     */
    @Id
    @GeneratedValue
    private Long identificador;
    @ManyToOne
    private Empresa empresa;
    @ManyToOne
    private Usuario usuario;
    /**
     * Both timestamps keep the time of day as well as the date, unlike a TemporalType.DATE column.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataCadastro;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataHoraCheckList;
    private BigInteger idMobile;
    @ManyToOne
    private ModeloCheckList modeloCheckList;
    @ManyToOne
    private OrigemCheckList origemCheckList;
    @Column(length = 2000)
    private String observacao;
    @ManyToOne
    private CheckInOutVisita checkInOutVisita;
    /**
     * With orphanRemoval, an item taken out of this list has its row deleted on flush. Nothing in
     * this class reassigns the field, so the collection the provider tracks stays in place.
     */
    @OneToMany(mappedBy = "checkList", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<CheckListItem> itensCheckList = new ArrayList<>();

    public Long getIdentificador() {
        return identificador;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public Usuario getUsuario() {
        return usuario;
    }

    public void setUsuario(Usuario usuario) {
        this.usuario = usuario;
    }

    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public Date getDataHoraCheckList() {
        return dataHoraCheckList;
    }

    public void setDataHoraCheckList(Date dataHoraCheckList) {
        this.dataHoraCheckList = dataHoraCheckList;
    }

    public BigInteger getIdMobile() {
        return idMobile;
    }

    public void setIdMobile(BigInteger idMobile) {
        this.idMobile = idMobile;
    }

    public void setModeloCheckList(ModeloCheckList modeloCheckList) {
        this.modeloCheckList = modeloCheckList;
    }

    public void setOrigemCheckList(OrigemCheckList origemCheckList) {
        this.origemCheckList = origemCheckList;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public CheckInOutVisita getCheckInOutVisita() {
        return checkInOutVisita;
    }

    public void setCheckInOutVisita(CheckInOutVisita checkInOutVisita) {
        this.checkInOutVisita = checkInOutVisita;
    }

    public List<CheckListItem> getItensCheckList() {
        return itensCheckList;
    }

    /**
     * The argument must not be the list that getItensCheckList returns: clear runs first and would
     * leave it empty. A null argument fails in addAll after the list has already been cleared.
     */
    public void setItensCheckList(List<CheckListItem> itensCheckList) {
        // The list stays the one that Hibernate tracks, so the lines left out are deleted.
        this.itensCheckList.clear();
        this.itensCheckList.addAll(itensCheckList);
    }
}
