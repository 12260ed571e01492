package com.teltevan.gundem.view.adapter;

import android.view.View;

import com.nineoldandroids.animation.Animator;

/**
 * Animation callback that hides the holder's header at the end; the other callbacks do nothing.
 */
class HideOnEndListener implements Animator.AnimatorListener {
    final NewsAdapter host;
    final NewsViewHolder holder;

    HideOnEndListener(NewsAdapter host, NewsViewHolder holder) {
        this.host = host;
        this.holder = holder;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    // Hides the header once the animation has run
    @Override
    public void onAnimationEnd(Animator animation) {
        holder.headerView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }
}
