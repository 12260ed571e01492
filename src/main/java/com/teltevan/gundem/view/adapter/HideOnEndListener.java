package com.teltevan.gundem.view.adapter;

import android.view.View;

import com.e.a.a_2;
import com.e.a.b_2;

/**
 * Animation callback that hides the holder's header in b; a, c and d do nothing.
 */
class HideOnEndListener implements b_2 {
    final NewsAdapter host;
    final NewsViewHolder holder;

    HideOnEndListener(NewsAdapter host, NewsViewHolder holder) {
        this.host = host;
        this.holder = holder;
    }

    @Override
    public void a(a_2 animation) {

    }

    @Override
    public void d(a_2 animation) {

    }

    // Hides the header once the animation has run
    @Override
    public void b(a_2 animation) {
        holder.headerView.setVisibility(View.GONE);
    }

    @Override
    public void c(a_2 animation) {

    }
}
