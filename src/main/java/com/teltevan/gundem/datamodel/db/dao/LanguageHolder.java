/*
 * Holds a changeable language code, tr unless set, that subclasses use to scope their rows.
 */
package com.teltevan.gundem.datamodel.db.dao;

public class LanguageHolder {
    protected String language = "tr";

    public void setLanguage(String language) {
        this.language = language;
    }
}
