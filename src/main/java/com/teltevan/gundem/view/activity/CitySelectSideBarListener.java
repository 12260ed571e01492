/*
 * Side-bar letter callback that scrolls the city list: "#" selects row 0, and any other letter
 * selects its letterPositions entry.
 */
package com.teltevan.gundem.view.activity;

import com.teltevan.gundem.widget.StringResultCallback;

class CitySelectSideBarListener implements StringResultCallback {

    final CitySelectActivity activity;

    CitySelectSideBarListener(CitySelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String s) {
        if (s.equals("#")) {
            activity.mCityListView.setSelection(0);
        } else {
            // Letters with no entry are ignored; "B" mapped to 12 selects row 12.
            if (activity.letterPositions.get(s) != null) {
                activity.mCityListView.setSelection(activity.letterPositions.get(s));
            }
        }
    }
}
