/*
 * Summarizes a sync of management entries as a registration date, a cnpjEmpresa string and an
 * entry count, with identical XStream and Jackson names for each field.
 */
package com.fenrevio.basementorwebservices.model.integradorlancgerencial;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("logSincLancGerencial")
public class LogSincLancGerencialTemp implements Serializable {

    private static final long serialVersionUID = -6732485919319077013L;

    @XStreamAlias("dataCadastro")
    @JsonProperty("dataCadastro")
    private String dataCadastro;
    @XStreamAlias("cnpjEmpresa")
    @JsonProperty("cnpjEmpresa")
    private String cnpjEmpresa;
    /**
     * Only a count is carried, not the entries themselves; nothing here ties it to any list, and
     * it stays null until set.
     */
    @XStreamAlias("nrLancamentos")
    @JsonProperty("nrLancamentos")
    private Integer nrLancamentos;

    public String getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(String dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public String getCnpjEmpresa() {
        return cnpjEmpresa;
    }

    public void setCnpjEmpresa(String cnpjEmpresa) {
        this.cnpjEmpresa = cnpjEmpresa;
    }

    public Integer getNrLancamentos() {
        return nrLancamentos;
    }

    public void setNrLancamentos(Integer nrLancamentos) {
        this.nrLancamentos = nrLancamentos;
    }

}
