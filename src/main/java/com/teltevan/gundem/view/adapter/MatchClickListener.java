package com.teltevan.gundem.view.adapter;

import android.view.View;

/**
 * Reports a row click to the adapter's clickListener with the root view and holder.getLayoutPosition();
 * clickListener must still be set when the click happens.
 */
class MatchClickListener implements View.OnClickListener {
    final MatchViewHolder holder;
    final NewsAdapter host;
    final View view;

    MatchClickListener(MatchViewHolder holder, NewsAdapter host, View view) {
        this.holder = holder;
        this.host = host;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        holder.host.itemListener.onItemEvent(view, holder.getLayoutPosition());
    }
}
