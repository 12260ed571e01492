package com.teltevan.gundem.view.activity;

import android.view.View;

class DetailPopupCloseClickListener implements View.OnClickListener {
    DetailPopupCloseClickListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Relies on popupWindow being set when this is clicked.
        activity.popupWindow.dismiss();
    }

    final DetailActivity activity;
}
