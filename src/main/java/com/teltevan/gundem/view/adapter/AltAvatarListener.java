/*
 * Avatar tap handler for SocialNewsAltHolder: it holds the bound news and passes it with true to
 * the holder adapter's openNewsDetail.
 */
package com.teltevan.gundem.view.adapter;

import android.view.View;

import com.teltevan.gundem.view.model.NewsModel;

class AltAvatarListener implements View.OnClickListener {
    final SocialNewsAltHolder owner;
    final NewsModel model;
    AltAvatarListener(SocialNewsAltHolder owner,NewsModel model){
       this.owner=owner;
        this.model=model;
    }
    @Override
    public void onClick(View v) {
        owner.adapter.openNewsDetail(model, true);
    }
}
