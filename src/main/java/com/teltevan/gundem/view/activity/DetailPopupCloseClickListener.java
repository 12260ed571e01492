package com.teltevan.gundem.view.activity;

import android.view.View;

class DetailPopupCloseClickListener implements View.OnClickListener {
    DetailPopupCloseClickListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Relies on fontPopup being set when this is clicked.
        activity.fontPopup.dismiss();
    }

    final DetailActivity activity;
}
