/*
 * Click listener that does nothing; set on the retry overlay so that taps on the overlay stop
 * there.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;

class BaseNoOpClickListener implements View.OnClickListener {
    final BaseActivity activity;

    BaseNoOpClickListener(final BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }
}
