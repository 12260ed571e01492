/*
 * Handles taps on the like button. The first tap on an unliked item selects the icon, shows the
 * model's like count plus one and marks the model liked. Every tap, liked or not, is then reported
 * to the adapter's actionListener with action code 2, when a listener is set.
 */
package com.teltevan.gundem.view.adapter;

import android.view.View;

import com.teltevan.gundem.view.model.NewsModel;

class LikeClickListener implements View.OnClickListener {
    final BaseNewsHolder holder;
    final NewsModel model;

    LikeClickListener(BaseNewsHolder holder, NewsModel model) {
        this.holder = holder;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        // The selected state guards against counting twice: a second tap leaves the icon and count
        // as they are.
        if (!holder.likeIcon.isSelected()) {
            holder.likeIcon.setSelected(true);
            holder.likeCountView.setText(String.valueOf(model.getLike_count() + 1));
            model.setLiked(true);
        }

        if (holder.adapter.actionListener != null) holder.adapter.actionListener.onAction(model, 2);
    }
}
