package com.teltevan.gundem.datamodel.entities;

import com.teltevan.gundem.view.model.CityModel;

import java.util.ArrayList;

/**
 * Response wrapper whose payload is a list of CityModel held in data.
 */
public class CityData extends CommonResult {
    private ArrayList<CityModel> data;

    public ArrayList<CityModel> getData() {
        return data;
    }

    public void setData(ArrayList<CityModel> data) {
        this.data = data;
    }
}
