/*
 * Response for a single video: one SourceModel in data, next to the fields inherited from
 * CommonResult.
 */
package com.teltevan.gundem.datamodel.entities;

import com.teltevan.gundem.view.model.SourceModel;

/**
 * Describe:单个视频信息
 */

public class SourceData   extends CommonResult {
    private SourceModel data;

    public SourceModel getData() {
        return data;
    }

    public void setData(SourceModel data) {
        this.data = data;
    }
}
