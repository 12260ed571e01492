/*
 * Turns a tap on a city search result into a choice: the CityModel at the tapped position in
 * searchAdapter supplies the id and name passed to selectCity.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;
import android.widget.AdapterView;

import com.teltevan.gundem.view.model.CityModel;

class CitySearchItemClickListener implements AdapterView.OnItemClickListener {
    CitySearchItemClickListener(CitySelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CityModel item = activity.searchAdapter.getCity(position);
        // A null item makes the tap do nothing.
        if (item != null) {
            int id2 = item.getId();
            String name = item.getName();
            activity.selectCity(id2, name);
        }
    }

    final CitySelectActivity activity;
}
