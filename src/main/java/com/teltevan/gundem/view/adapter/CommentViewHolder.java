/*
 * Binds one CommentModel into a comment row for CommentAdapter and colours that row. The author
 * name and avatar come from the adapter, not from the model, so every row shows the same user. The
 * time, like count, comment text and news title come from each model. The adapter calls bindData
 * and then applyTheme(activity) for each row. Both methods rely on the views the constructor
 * looked up in layout_comment_item.
 */
package com.teltevan.gundem.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.tools.util.DateFormatter;
import com.teltevan.gundem.view.model.CommentModel;
import com.teltevan.widget.ClickableViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

class CommentViewHolder extends ClickableViewHolder {

    /**
     * Source of the user name, avatar URL, activity and image loader that bindData reads.
     */
    final CommentAdapter adapter22;

    LinearLayout container;
    TextView nameView, timeView, likeCountView, commentView, replyView, titleView;

    CircleImageView avatarView;
    ImageView iconView;
    LinearLayout newsContainer;

    //Divider
    View dividerView;

    public CommentViewHolder(CommentAdapter adapter, View itemView) {
        super(adapter, itemView);
        adapter22 = adapter;
        // Every view is looked up once here and reused each time the holder is rebound to another
        // comment.
        container = (LinearLayout) itemView.findViewById(R.id.container);
        nameView = (TextView) itemView.findViewById(R.id.name_text);
        avatarView = (CircleImageView) itemView.findViewById(R.id.head_icon);
        timeView = (TextView) itemView.findViewById(R.id.time_text);
        iconView = (ImageView) itemView.findViewById(R.id.like_icon);
        likeCountView = (TextView) itemView.findViewById(R.id.like_text);
        commentView = (TextView) itemView.findViewById(R.id.comment_text);
        replyView = (TextView) itemView.findViewById(R.id.reply_text);
        titleView = (TextView) itemView.findViewById(R.id.news_title);
        newsContainer = (LinearLayout) itemView.findViewById(R.id.news_container);
        dividerView = itemView.findViewById(R.id.divider);
    }

    void bindData(CommentModel model) {
        if (model != null) {
            // An empty or null userName falls back to the string_yourself resource.
            if (!TextUtils.isEmpty(adapter22.userName)) {
                nameView.setText(
                        adapter22.userName + "");
            } else {
                nameView.setText(adapter22.activity.getString(R.string.string_yourself) + "");
            }
            // Without an avatar URL, the drawable depends on appVersionCode: the value 1 gives the
            // male model image, and any other value gives the default model image.
            if (TextUtils.isEmpty(adapter22.avatarUrl)) {
                avatarView.setImageResource(getAvatarResId(AndroidApplication.appVersionCode));
            } else {
                adapter22.imageLoader.displayImage(adapter22.avatarUrl, avatarView);
            }

            // create_time is handed to DateFormatter.formatDateTime as its decimal string form.
            timeView.setText(DateFormatter.formatDateTime(String.valueOf(model.getCreate_time())) + "");
            likeCountView.setText(model.getLike_count() + "");
            commentView.setText(model.getComment() + "");
            // getNews() must return a non-null value here, because its title is read without a
            // check.
            titleView.setText(model.getNews().getTitle() + "");
        }
    }

    void applyTheme(Context context) {
        // Zero selects the regular palette and any other value selects the night resources.
        // getAvatarResId, by contrast, tests for the value 1.
        if (AndroidApplication.appVersionCode == 0) {
            nameView.setTextColor(context.getResources().getColor(R.color.text_normal_title_dark));
            container.setBackgroundResource(R.drawable.bg_list_item_white);
            timeView.setTextColor(context.getResources().getColor(R.color.text_normal_title_dark));
            iconView.setImageResource(R.drawable.ic_like);
            commentView.setTextColor(context.getResources().getColor(R.color.text_normal_text_dark));
            replyView.setTextColor(context.getResources().getColor(R.color.text_normal_title_dark));
            titleView.setTextColor(context.getResources().getColor(R.color.text_normal_title_dark));
            newsContainer.setBackgroundResource(R.color.list_press_white);
            likeCountView.setTextColor(context.getResources().getColor(R.color.text_color_news_comme_digg_dark));
            dividerView.setBackgroundColor(context.getResources().getColor(R.color.divider));
        } else {
            nameView.setTextColor(context.getResources().getColor(R.color.text_normal_title_night));
            container.setBackgroundResource(R.drawable.list_item_background_dark);
            timeView.setTextColor(context.getResources().getColor(R.color.text_normal_title_night));
            iconView.setImageResource(R.drawable.ic_like_night);
            commentView.setTextColor(context.getResources().getColor(R.color.text_normal_text_night));
            replyView.setTextColor(context.getResources().getColor(R.color.text_normal_title_night));
            titleView.setTextColor(context.getResources().getColor(R.color.text_normal_title_night));
            newsContainer.setBackgroundResource(R.color.list_press_white_night);
            likeCountView.setTextColor(context.getResources().getColor(R.color.text_color_news_comme_digg_night));
            dividerView.setBackgroundColor(context.getResources().getColor(R.color.divider_night));
        }
    }

    private int getAvatarResId(int versionCode) {
        return versionCode == 1 ? R.drawable.avatar_male_model : R.drawable.avatar_default_model;
    }
}
