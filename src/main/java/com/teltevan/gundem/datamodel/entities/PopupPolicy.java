/*
 * Serializable holder for a single Tr value, reached through a plain getter and setter.
 */
package com.teltevan.gundem.datamodel.entities;

import java.io.Serializable;

public class PopupPolicy  implements Serializable{
    private Tr tr;

    public void setTr(Tr tr) {
        this.tr = tr;
    }

    public Tr getTr() {
        return tr;
    }
}
