/*
 * Response wrapper whose data field holds a list of Cover items; the list stays null until it is
 * set.
 */
package com.teltevan.gundem.datamodel.entities;

import com.teltevan.gundem.view.model.Cover;

import java.util.ArrayList;

public class CoverData  extends CommonResult {
    private ArrayList<Cover> data;

    public ArrayList<Cover> getData() {
        return data;
    }

    public void setData(ArrayList<Cover> data) {
        this.data = data;
    }
}
