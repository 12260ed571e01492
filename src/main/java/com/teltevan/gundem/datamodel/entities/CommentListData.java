package com.teltevan.gundem.datamodel.entities;

import com.teltevan.gundem.view.model.CommentModel;

import java.util.ArrayList;

/**
 * Response wrapper whose payload is a list of CommentModel held in data.
 */
public class CommentListData extends CommonResult {
    private ArrayList<CommentModel> data;

    public ArrayList<CommentModel> getData() {
        return data;
    }

    public void setData(ArrayList<CommentModel> data) {
        this.data = data;
    }
}
