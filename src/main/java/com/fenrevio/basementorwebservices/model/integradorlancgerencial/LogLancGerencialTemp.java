/*
 * Carries a log record of management entries: a registration date and a cnpjEmpresa string plus
 * the list of entries. Each field uses the same element and property name for both XStream XML and
 * Jackson JSON.
 */
package com.fenrevio.basementorwebservices.model.integradorlancgerencial;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@XStreamAlias("logLancGerencial")
public class LogLancGerencialTemp implements Serializable {

    private static final long serialVersionUID = 6345777947140924394L;

    @XStreamAlias("dataCadastro")
    @JsonProperty("dataCadastro")
    private String dataCadastro;
    @XStreamAlias("cnpjEmpresa")
    @JsonProperty("cnpjEmpresa")
    private String cnpjEmpresa;
    /**
     * Entries are the TituloTemp class of this package, not the nested type from the importacao
     * model.
     */
    @XStreamAlias("lancamentos")
    @JsonProperty("lancamentos")
    private List<TituloTemp> lancamentos;

    /**
     * Starts with an empty list so a newly constructed log returns a non-null list; setLancamentos
     * can still replace it with null.
     */
    public LogLancGerencialTemp() {
        this.lancamentos = new ArrayList<>();
    }

    public List<TituloTemp> getLancamentos() {
        return lancamentos;
    }

    public void setLancamentos(List<TituloTemp> lancamentos) {
        this.lancamentos = lancamentos;
    }

    public String getCnpjEmpresa() {
        return cnpjEmpresa;
    }

    public void setCnpjEmpresa(String cnpjEmpresa) {
        this.cnpjEmpresa = cnpjEmpresa;
    }

    public String getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(String dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

}
