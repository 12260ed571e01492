/*
 * Match response whose data field holds a list of MatchInfo entries; the list stays null until it
 * is set.
 */
package com.teltevan.gundem.datamodel.entities;

import com.teltevan.gundem.view.model.MatchInfo;

import java.util.ArrayList;

/**
 * Describe: 赛事返回的数据格式
 */

public class MatchData extends CommonResult {
    private ArrayList<MatchInfo> data;

    public ArrayList<MatchInfo> getData() {
        return data;
    }

    public void setData(ArrayList<MatchInfo> data) {
        this.data = data;
    }
}
