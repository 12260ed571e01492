package com.teltevan.gundem.datamodel.entities;

import com.teltevan.gundem.view.model.NewsModel;

import java.util.ArrayList;

/**
 * Response wrapper whose payload is a list of NewsModel held in data.
 */
public class FeedData extends CommonResult {
    private ArrayList<NewsModel> data;

    public ArrayList<NewsModel> getData() {
        return data;
    }

    public void setData(ArrayList<NewsModel> data) {
        this.data = data;
    }
}
