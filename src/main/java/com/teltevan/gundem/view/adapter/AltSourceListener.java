/*
 * Tap handler SocialNewsAltHolder sets on its source-name view; it passes the bound news with true
 * to the adapter's openNewsDetail.
 */
package com.teltevan.gundem.view.adapter;

import android.view.View;

import com.teltevan.gundem.view.model.NewsModel;

class AltSourceListener implements View.OnClickListener {
    final SocialNewsAltHolder owner;
    final NewsModel model;
    AltSourceListener(SocialNewsAltHolder owner,NewsModel model){
       this.owner=owner;
        this.model=model;
    }
    @Override
    public void onClick(View v) {
        owner.adapter.openNewsDetail(model, true);
    }
}
