/*
 * Wraps a single Long count in a Serializable object; the getter returns whatever the setter last
 * stored, or null if it was never set.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.webservice;

import java.io.Serializable;

public class DataCountNewVersao implements Serializable {

    private static final long serialVersionUID = 3450532383154188231L;

    private Long countNewVersion;

    public Long getCountNewVersion() {
        return countNewVersion;
    }

    public void setCountNewVersion(Long countNewVersion) {
        this.countNewVersion = countNewVersion;
    }

}
