/*
 * Tap handler SocialNewsHolder sets on its time view; it hands the bound news to the adapter's
 * openNewsDetail with false as second argument.
 */
package com.teltevan.gundem.view.adapter;

import android.view.View;

import com.teltevan.gundem.view.model.NewsModel;

class ItemListener implements View.OnClickListener {
    final SocialNewsHolder owner;
    final NewsModel model;
    ItemListener(SocialNewsHolder owner,NewsModel model){
        this.owner=owner;
        this.model=model;
    }
    @Override
    public void onClick(View v) {
        owner.adapter.openNewsDetail(model, false);
    }
}
