/*
 * Click handler whose onClick does nothing. Setting it on a view takes that view's clicks without
 * any action.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {

    final AbstractDetailActivity activity;

    EmptyClickListener(AbstractDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        // do nothing
    }
}
