package com.teltevan.gundem.datamodel.entities;

/**
 * City name found for a location; local stays null when the lookup gave none.
 */
public class LocalData {
    private String local;

    public String getLocal() {
        return local;
    }

    public void setLocal(String local) {
        this.local = local;
    }
}
