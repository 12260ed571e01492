/*
 * Avatar tap handler for SocialNewsHolder: it passes the news bound with it to the adapter's
 * openNewsDetail with false, unlike the Alt variant's true.
 */
package com.teltevan.gundem.view.adapter;

import android.view.View;

import com.teltevan.gundem.view.model.NewsModel;

class AvatarListener implements View.OnClickListener {
    final SocialNewsHolder owner;
    final NewsModel model;
    AvatarListener(SocialNewsHolder owner,NewsModel model){
       this.owner=owner;
        this.model=model;
    }
    @Override
    public void onClick(View v) {
        owner.adapter.openNewsDetail(model, false);
    }
}
