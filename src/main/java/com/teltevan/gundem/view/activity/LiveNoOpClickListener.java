/*
 * Click listener for LiveActivity whose onClick does nothing, so clicks on a view it is attached
 * to produce no action.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;

class LiveNoOpClickListener extends Object implements View.OnClickListener {
    final LiveActivity activity;
    LiveNoOpClickListener(LiveActivity activity){
       this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // no op
    }
}
