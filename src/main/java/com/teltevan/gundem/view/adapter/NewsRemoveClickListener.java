package com.teltevan.gundem.view.adapter;

import android.view.View;

import com.teltevan.gundem.view.model.NewsModel;

/**
 * Forwards a click to NewsAdapter.removeItem with the holder and model captured at creation.
 */
class NewsRemoveClickListener implements View.OnClickListener {
    final NewsAdapter host;
    final NewsViewHolder holder;
    final NewsModel model;

    NewsRemoveClickListener(final NewsAdapter adapter, final NewsViewHolder viewHolder, NewsModel view) {
        this.host = adapter;
        this.holder = viewHolder;
        this.model = view;
    }

    @Override
    public void onClick(View v) {
        host.removeItem(holder, model);
    }
}
