/*
 * Forwards a tap on a video row's share button to the owning NewsAdapter's shareNews, with the
 * model captured when the row was bound.
 */
package com.teltevan.gundem.view.adapter;

import android.view.View;

import com.teltevan.gundem.view.model.NewsModel;

class ShareClickListener implements View.OnClickListener {
    final NewsVideoHolder holder;

    ShareClickListener(NewsVideoHolder newsSingleImageHolder, NewsModel paramMode) {
        holder = newsSingleImageHolder;
        model = paramMode;
    }

    /**
     * @see View.OnClickListener#onClick(View)
     */
    @Override
    public void onClick(View v) {
        holder.adapter16.shareNews(model);
    }

    final NewsModel model;
}
