/*
 * Adds an action bar (like, comment and open buttons plus a theme icon) to a NewsViewHolder. The
 * constructor looks up those views once, and applyLayout picks the card colour, icons and divider
 * colour from one of two resource sets. bindActions fills the like state and the counts for one
 * NewsModel and attaches new click listeners that hold this holder and that model. Since each bind
 * replaces all three listeners, a recycled holder's buttons never act on the item it showed
 * before.
 */
package com.teltevan.gundem.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.view.model.NewsModel;

abstract class BaseNewsHolder extends NewsViewHolder {

    public ImageView themeIcon;
    public TextView likeCountView;
    public ImageView likeIcon;
    public ImageView commentIcon;
    public TextView commentCountView;
    public View actionBar;
    public View openButton;
    public View likeButton;
    public View commentButton;
    public View divider2;

    public BaseNewsHolder(NewsAdapter adapter, View itemView) {
        super(adapter, itemView);

        actionBar = itemView.findViewById(R.id.action_bar);
        openButton = itemView.findViewById(R.id.open_button);

        likeButton = itemView.findViewById(R.id.like_button);
        likeIcon = (ImageView) itemView.findViewById(R.id.like_icon);
        likeCountView = (TextView) itemView.findViewById(R.id.like_count);
        themeIcon = (ImageView) itemView.findViewById(R.id.theme_icon);
        commentButton = itemView.findViewById(R.id.comment_button);
        commentIcon = (ImageView) itemView.findViewById(R.id.comment_icon);
        commentCountView = (TextView) itemView.findViewById(R.id.comment_count);
        divider2 = itemView.findViewById(R.id.divider_2);
    }

    @Override
    public void applyLayout(Context context) {
        // An appVersionCode of 1 selects the air colours and icons; any other value, 0 included,
        // falls to the e_ink set.
        if (AndroidApplication.appVersionCode == 1) {
            card.setCardBackgroundColor(context.getResources().getColor(R.color.air_card_bg));
            commentIcon.setImageResource(R.drawable.comment_icon_air);
            likeIcon.setImageResource(R.drawable.news_like);
            themeIcon.setImageResource(R.drawable.theme_icon_air);
            divider2.setBackgroundColor(context.getResources().getColor(R.color.air_divider_bg));
        } else {
            likeIcon.setImageResource(R.drawable.news_like_e_ink);
            themeIcon.setImageResource(R.drawable.theme_icon_e_ink);
            commentIcon.setImageResource(R.drawable.comment_icon_e_ink);
            card.setCardBackgroundColor(context.getResources().getColor(R.color.e_ink_card_bg));
            divider2.setBackgroundColor(context.getResources().getColor(R.color.e_ink_divider_bg));
        }
    }

    public void bindActions(NewsModel news, View image) {
        // If isLiked throws, the stack trace is printed and the icon is shown unliked instead of
        // the whole bind failing.
        try {
            boolean isLike = news.isLiked();
            if (isLike) {
                likeIcon.setSelected(true);
            } else {
                likeIcon.setSelected(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            likeIcon.setSelected(false);
        }

        // Appending an empty string makes setText always get a CharSequence, never a bare int that
        // it would read as a resource id.
        likeCountView.setText(news.getLike_count() + "");
        // The bar is made visible on every bind, whatever state the reused view was left in.
        actionBar.setVisibility(View.VISIBLE);

        // Each listener keeps this holder and the current model, so a tap acts on the item bound
        // most recently.
        openButton.setOnClickListener(new DetailClickListener(this, news));

        likeButton.setOnClickListener(new LikeClickListener(this, news));

        commentCountView.setText(news.getComment_count() + "");
        commentButton.setOnClickListener(new CommentClickListener(this, news));
    }
}
