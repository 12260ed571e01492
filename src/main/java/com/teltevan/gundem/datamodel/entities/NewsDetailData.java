package com.teltevan.gundem.datamodel.entities;

import com.teltevan.gundem.view.model.NewsModel;

/**
 * Response wrapper whose payload is a single NewsModel held in data.
 */
public class NewsDetailData extends CommonResult {
    private NewsModel data;

    public NewsModel getData() {
        return data;
    }

    public void setData(NewsModel data) {
        this.data = data;
    }
}
