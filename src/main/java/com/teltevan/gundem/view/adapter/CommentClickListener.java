package com.teltevan.gundem.view.adapter;

import android.view.View;

import com.teltevan.gundem.view.model.NewsModel;

class CommentClickListener implements View.OnClickListener {
    final BaseNewsHolder holder;
    final NewsModel model;

    CommentClickListener(BaseNewsHolder holder, NewsModel model) {
        this.holder = holder;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        int channelId = model.getChannelId();
        // For the compact (favorites) adapter, -2 is passed to the comment screen instead of the
        // model's own channel id.
        if (holder.adapter.compact) channelId = -2;
        model.toComment(holder.adapter.activity, channelId);
    }
}
