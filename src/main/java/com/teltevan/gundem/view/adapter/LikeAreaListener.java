/*
 * Like-area tap handler for SocialNewsHolder: it records the like in the view and the model, then
 * reports the tap to the adapter's action listener.
 */
package com.teltevan.gundem.view.adapter;

import android.view.View;

import com.teltevan.gundem.view.model.NewsModel;

class LikeAreaListener implements View.OnClickListener {
    final SocialNewsHolder owner;
    final NewsModel model;
    LikeAreaListener(SocialNewsHolder owner,NewsModel model){
        this.owner=owner;
        this.model=model;
    }
    @Override
    public void onClick(View v) {
        if(!owner.likeCountView.isSelected()){//只在首次点赞时更新计数
            owner.likeCountView.setSelected(true);
            // Displays the stored count plus one, e.g. 9 becomes "10"; the model's like_count
            // itself stays unchanged.
            owner.likeCountView.setText(String.valueOf(model.getLike_count() + 1));
            model.setLiked(true);
        }
        if (owner.adapter.actionListener != null) {
            owner.adapter.actionListener.onAction(model, 2);
        }
    }
}
