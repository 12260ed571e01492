/*
 * Live comment response: one LiveComment in data, next to the fields inherited from CommonResult.
 */
package com.teltevan.gundem.datamodel.entities;

import com.teltevan.gundem.view.model.LiveComment;

/**
 * @ClassName: LiveCommentData
 * @category: 直播评论
 */
public class LiveCommentData extends CommonResult {
    private LiveComment data;

    public LiveComment getData() {
        return data;
    }

    public void setData(LiveComment data) {
        this.data = data;
    }
}
