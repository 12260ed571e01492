/*
 * Handles taps in the city list of CitySelectActivity, looking up the tapped CityModel in
 * cityListAdapter and ignoring the tap when none is found. Rows after the first select their own
 * city, while the first row's outcome depends on the activity's status field.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;
import android.widget.AdapterView;

import com.teltevan.gundem.R;
import com.teltevan.gundem.view.model.CityModel;

class CitySelectItemClickListener implements AdapterView.OnItemClickListener {
    CitySelectItemClickListener(CitySelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CityModel item = activity.cityListAdapter.getCity(position);
        if (item != null) {
            if (position == 0) {
                // Status 1 selects row 0 as it stands, 2 selects a fixed id and name instead, and
                // 3 shows the loading text in row 0 before calling recycleVelocityTracker; any
                // other value does nothing.
                switch (activity.status) {
                    case 2:
                        activity.selectCity(39, "\u0130stanbul");
                        break;
                    case 3:
                        activity.cityListAdapter.getCity(0).setName(activity.getString(R.string.gps_loading));
                        activity.cityListAdapter.notifyDataSetChanged();
                        activity.recycleVelocityTracker();
                        break;
                    case 1:
                        int id2 = item.getId();
                        String name = item.getName();
                        activity.selectCity(id2, name);
                        break;
                }
            } else {
                int id3 = item.getId();
                String name2 = item.getName();
                activity.selectCity(id3, name2);
            }
        }
    }

    final CitySelectActivity activity;
}
