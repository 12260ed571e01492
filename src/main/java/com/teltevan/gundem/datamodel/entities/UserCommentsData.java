/*
 * User comment list response; unlike its sibling wrappers, the list of UserCommentModel entries is
 * named list, not data, and is read with getList.
 */
package com.teltevan.gundem.datamodel.entities;

import com.teltevan.gundem.view.model.UserCommentModel;

import java.util.ArrayList;

/**
 * Describe: 用户评论列表格式
 */

public class UserCommentsData  extends CommonResult {
    private ArrayList<UserCommentModel> list;

    public ArrayList<UserCommentModel> getList() {
        return list;
    }

    public void setList(ArrayList<UserCommentModel> list) {
        this.list = list;
    }
}
