/*
 * User subscription response whose data field holds a list of SubConverterModel entries; the list
 * stays null until it is set.
 */
package com.teltevan.gundem.datamodel.entities;

import com.teltevan.gundem.view.model.SubConverterModel;

import java.util.ArrayList;

/**
 * Describe: 用户订阅列表
 */

public class UserSubscribeData extends CommonResult {
    private ArrayList<SubConverterModel> data;

    public ArrayList<SubConverterModel> getData() {
        return data;
    }

    public void setData(ArrayList<SubConverterModel> data) {
        this.data = data;
    }
}
