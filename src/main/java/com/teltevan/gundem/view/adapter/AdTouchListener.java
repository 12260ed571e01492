/*
 * Logs which part of a native ad was touched, chosen by the touched view's id, each time a touch
 * begins.
 */
package com.teltevan.gundem.view.adapter;

import android.view.MotionEvent;
import android.view.View;

import com.teltevan.gundem.R;
import com.teltevan.gundem.tools.util.Logger;

class AdTouchListener implements View.OnTouchListener {

    final AdViewHolder holder;
    AdTouchListener(AdViewHolder holder) {
        this.holder=holder;


    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {


        // Only ACTION_DOWN is logged, which gives one line per touch instead of one per move or
        // lift.
        if(event.getAction() == MotionEvent.ACTION_DOWN) {
            switch (v.getId()) {
                case R.id.native_ad_main_image:
                    Logger.log("FeedAdapter", "Facebook AD --Main image clicked");
                    break;
                case R.id.native_ad_call_to_action:
                    Logger.log("FeedAdapter", "Facebook AD -- Call to action button clicked");
                    break;
                default:
                    Logger.log("FeedAdapter", "Facebook AD --Other ad component clicked");
                    break;
            }
        }
        // Returning false leaves the event unconsumed, so the view still handles the touch
        // normally.
        return false;
    }
}
