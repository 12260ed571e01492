/*
 * Push message response whose data field holds a list of LocalPushModel entries; the list stays
 * null until it is set.
 */
package com.teltevan.gundem.datamodel.entities;

import com.teltevan.gundem.view.model.LocalPushModel;

import java.util.ArrayList;

/**
 * Describe: 推送消息
 */

public class LocalPushData  extends CommonResult{
    private ArrayList<LocalPushModel> data;

    public ArrayList<LocalPushModel> getData() {
        return data;
    }

    public void setData(ArrayList<LocalPushModel> data) {
        this.data = data;
    }
}
