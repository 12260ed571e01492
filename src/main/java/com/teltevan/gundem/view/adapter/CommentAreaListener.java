/*
 * Comment-area tap handler for SocialNewsHolder; a tap calls the bound news's toComment with the
 * adapter's activity and that news's channel id.
 */
package com.teltevan.gundem.view.adapter;

import android.view.View;

import com.teltevan.gundem.view.model.NewsModel;

class CommentAreaListener implements View.OnClickListener {
    final SocialNewsHolder owner;
    final NewsModel model;
    CommentAreaListener(SocialNewsHolder owner, NewsModel model){
        this.owner=owner;
        this.model=model;
    }
    @Override
    public void onClick(View v) {
        model.toComment(owner.adapter.activity, model.getChannelId());
    }
}
