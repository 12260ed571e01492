/*
 * Response for several videos: a list of SourceModel entries in data, next to the fields inherited
 * from CommonResult.
 */
package com.teltevan.gundem.datamodel.entities;

import com.teltevan.gundem.view.model.SourceModel;

import java.util.ArrayList;

/**
 * Describe:视频信息集合的封装
 */

public class SourceListData   extends CommonResult {
    private ArrayList<SourceModel> data;

    public ArrayList<SourceModel> getData() {
        return data;
    }

    public void setData(ArrayList<SourceModel> data) {
        this.data = data;
    }
}
