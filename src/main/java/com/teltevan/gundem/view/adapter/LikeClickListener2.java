/*
 * Handles a tap on a video row's like counter by marking the item liked once and reporting the tap
 * to the owning adapter's action listener.
 */
package com.teltevan.gundem.view.adapter;

import android.view.View;

import com.teltevan.gundem.view.model.NewsModel;

class LikeClickListener2 implements View.OnClickListener {
    final NewsVideoHolder holder;

    LikeClickListener2(NewsVideoHolder newsVideoHolder, NewsModel paramMode) {
        holder = newsVideoHolder;
        model = paramMode;
    }

    /**
     * @see View.OnClickListener#onClick(View)
     */
    @Override
    public void onClick(View v) {
        // The selected state, cleared on each bind, allows one increment per bind; e.g. a
        // like_count of 41 shows 42, and further taps leave it at 42.
        if (!holder.likeCountText.isSelected()) {
            holder.likeCountText.setSelected(true);
            holder.likeCountText.setText(String.valueOf(model.getLike_count() + 1));
            model.setLiked(true);
        }
        // Reported with action code 2 on every tap, even when the counter was already selected.
        if(holder.adapter16.actionListener != null){
            holder.adapter16.actionListener.onAction(model, 2);
        }
    }

    final NewsModel model;
}
