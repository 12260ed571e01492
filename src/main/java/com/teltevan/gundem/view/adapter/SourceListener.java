/*
 * Tap handler SocialNewsHolder puts on its source-name view; it sends the bound news to the
 * adapter's openNewsDetail with false.
 */
package com.teltevan.gundem.view.adapter;

import android.view.View;

import com.teltevan.gundem.view.model.NewsModel;

class SourceListener implements View.OnClickListener {
    final SocialNewsHolder owner;
    final NewsModel model;
    SourceListener(SocialNewsHolder owner,NewsModel model){
       this.owner=owner;
        this.model=model;
    }
    @Override
    public void onClick(View v) {
        owner.adapter.openNewsDetail(model, false);
    }
}
