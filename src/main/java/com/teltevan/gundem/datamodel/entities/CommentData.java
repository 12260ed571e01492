/*
 * Reply to posting a comment: one CommentModel in data, along with the fields inherited from
 * CommonResult.
 */
package com.teltevan.gundem.datamodel.entities;

import com.teltevan.gundem.view.model.CommentModel;

/**
 * Describe: 发表评论返回的数据格式
 */

public class CommentData extends CommonResult {
    private CommentModel data;

    public CommentModel getData() {
        return data;
    }

    public void setData(CommentModel data) {
        this.data = data;
    }
}
