package com.teltevan.gundem.view.adapter;

import android.view.View;

/**
 * Reports a row click to the adapter's clickListener with the root view and holder.e();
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
        holder.host.clickListener.onItemClick(view, holder.e());
    }
}
