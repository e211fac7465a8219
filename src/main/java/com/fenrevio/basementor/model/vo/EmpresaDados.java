/*
 * Company settings holding a many-to-one link to a CentroResultadoContFin, two text settings and a
 * last-update timestamp. The result centre has a getter and setter. The two strings are only
 * readable here, so they are filled by loading from the database.
 */
package com.fenrevio.basementor.model.vo;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class EmpresaDados {

    @Id
    @GeneratedValue
    private Long identificador;
    @ManyToOne
    private CentroResultadoContFin centroResultadoContFin;
    /**
     * Read through getKeyAPIGoogle with no setter declared, so this class offers no way to change
     * it in Java.
     */
    private String keyAPIGoogle;
    private String proxyHTTP;
    /**
     * No accessor is declared, so this timestamp changes only through the persistence layer or
     * queries.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAtualizacao;

    public Long getIdentificador() {
        return identificador;
    }

    public CentroResultadoContFin getCentroResultadoContFin() {
        return centroResultadoContFin;
    }

    public void setCentroResultadoContFin(CentroResultadoContFin centroResultadoContFin) {
        this.centroResultadoContFin = centroResultadoContFin;
    }

    public String getKeyAPIGoogle() {
        return keyAPIGoogle;
    }

    public String getProxyHTTP() {
        return proxyHTTP;
    }
}
