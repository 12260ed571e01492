/*
 * Comment-area tap handler for SocialNewsAltHolder: a tap calls the bound news's toComment with
 * the adapter's activity and that news's own channel id.
 */
package com.teltevan.gundem.view.adapter;

import android.view.View;

import com.teltevan.gundem.view.model.NewsModel;

class AltCommentAreaListener implements View.OnClickListener {
    final SocialNewsAltHolder owner;
    final NewsModel model;
    AltCommentAreaListener(SocialNewsAltHolder owner, NewsModel model){
        this.owner=owner;
        this.model=model;
    }
    @Override
    public void onClick(View v) {
        model.toComment(owner.adapter.activity, model.getChannelId());
    }
}
