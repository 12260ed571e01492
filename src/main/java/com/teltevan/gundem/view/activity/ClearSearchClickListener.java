/*
 * Clear button for the search field. It empties the text, shows the recommend hint and resets the
 * stored keyword to an empty string.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;

import com.teltevan.gundem.R;

class ClearSearchClickListener implements View.OnClickListener {

    final SearchActivity activity;


    ClearSearchClickListener(SearchActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity.search_et.setText("");
        activity.search_et.setHint(activity.getResources().getString(R.string.recommend));
        // Load-more and retry both reuse this field, so after a clear they search with an empty
        // keyword.
        activity.keyword = "";
    }
}
