/*
 * Handles a tap on a comment's like button. A repeat tap only shows a toast; the first tap reports
 * the like to the adapter's clickListener2 and updates the icon, model and count on screen at
 * once.
 */
package com.teltevan.gundem.view.adapter;

import android.view.View;

import com.teltevan.gundem.R;
import com.teltevan.gundem.tools.util.ToastUtils;
import com.teltevan.gundem.view.model.CommentModel;

class CommentLikeListener implements View.OnClickListener {

    final CommentViewHolder2 holder;
    final CommentModel comment;

    CommentLikeListener(CommentViewHolder2 comment, CommentModel model) {
        this.holder = comment;
        this.comment = model;
    }

    @Override
    public void onClick(View v) {

        //已点赞，禁止重复点赞
        if(holder.likeIcon.isSelected()){

            ToastUtils.show(holder.host.app, R.string.comment_like_duplicate);

        //非重复点赞
        } else {

            //上传点赞信息
            if (holder.host.clickListener2 != null) {
                holder.host.clickListener2.onLikeAction(comment.getId(), 2);
            }

            //用户体验的点赞效果
            holder.likeIcon.setSelected(true);
            comment.setLiked(true);
            comment.setLike_count(comment.getLike_count() + 1);
            holder.likeCountView.setText("" + comment.getLike_count());
        }
    }
}
