/*
 * Handles taps on a news item's open button by calling openFeed on the model, with the adapter's
 * activity and the model's own channel id.
 */
package com.teltevan.gundem.view.adapter;

import android.view.View;

import com.teltevan.gundem.view.model.NewsModel;

class DetailClickListener implements View.OnClickListener {
    final BaseNewsHolder holder;
    final NewsModel model;

    DetailClickListener(BaseNewsHolder holder, NewsModel model) {
        this.holder = holder;this.model = model;
    }

    @Override
    public void onClick(View v) {
        model.openFeed(holder.adapter.activity, model.getChannelId(), model);
    }
}
