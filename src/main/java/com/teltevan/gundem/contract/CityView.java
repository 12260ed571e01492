/*
 * Adds one callback to BaseView that receives the city list.
 */
package com.teltevan.gundem.contract;

import com.teltevan.gundem.view.model.CityModel;

import java.util.ArrayList;

public interface CityView extends BaseView {
    void showCities(ArrayList<CityModel> models);

}
