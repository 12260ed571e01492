/*
 * Link list response whose data field holds a list of SiteModel entries; the list stays null until
 * it is set.
 */
package com.teltevan.gundem.datamodel.entities;

import com.teltevan.gundem.view.model.config.SiteModel;

import java.util.ArrayList;

/**
 * Describe: 链接数据格式
 */

public class SiteData  extends CommonResult {
    private ArrayList<SiteModel> data;

    public ArrayList<SiteModel> getData() {
        return data;
    }

    public void setData(ArrayList<SiteModel> data) {
        this.data = data;
    }
}
