/*
 * One entry of the list that DataPackageSize holds: a key name paired with a long size, both
 * stored as given with no checks.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.webservice;

public class DataPackageSizeDetails {

    private String keyName;
    private long size;

    public String getKeyName() {
        return keyName;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
