/*
 * Card row for social-style news showing a source avatar, a half-height thumbnail, and comment and
 * like counters. Construction looks up the views, applies the app's regular font and sizes the
 * thumbnail from adapter.itemWidth. applyLayout switches night or day colors, and bindNews copies
 * a NewsModel into the views and attaches new listeners that pass false to openNewsDetail.
 * LikeAreaListener reads likeCountView's selected state, which bindNews resets from the model each
 * time.
 */
package com.teltevan.gundem.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.tools.CommonUtils;
import com.teltevan.gundem.view.model.NewsModel;

import java.util.ArrayList;

public class SocialNewsHolder extends NewsViewHolder {
    /**
     * Package-visible so the attached listeners can reach the adapter's activity, actionListener
     * and openNewsDetail.
     */
    final NewsAdapter adapter;

    public SocialNewsHolder(NewsAdapter adapter, View itemView) {
        super(adapter, itemView);
        this.adapter=adapter;
        avatar = (ImageView) itemView.findViewById(R.id.avatar);
        thumbnail = (ImageView) itemView.findViewById(R.id.social_thumbnail);
        titleView2 = (TextView) itemView.findViewById(R.id.social_title);
        commentCountView = (TextView) itemView.findViewById(R.id.comment_count);
        extraView = (TextView) itemView.findViewById(R.id.text_extra);
        likeCountView = (TextView) itemView.findViewById(R.id.like_count);
        commentArea = (LinearLayout) itemView.findViewById(R.id.comment_area);
        likeArea = (LinearLayout) itemView.findViewById(R.id.like_area);
        cardLayout= (LinearLayout) itemView.findViewById(R.id.social_card);
        topDivider=  itemView.findViewById(R.id.top_divider);
        bottomDivider=  itemView.findViewById(R.id.bottom_divider);
        //apply app fonts
        if(titleView2!=null){
            titleView2.setTypeface(adapter.app.fontRegular);
        }
        if(commentCountView!=null){
            commentCountView.setTypeface(adapter.app.fontRegular);
        }
        if(extraView!=null){
            extraView.setTypeface(adapter.app.fontRegular);
        }
        if(likeCountView!=null) {
            likeCountView.setTypeface(adapter.app.fontRegular);
        }
        // The thumbnail spans itemWidth with half that height, e.g. 720 px wide gives 360 px tall.
        float imageWidth=adapter.itemWidth;
        ViewGroup.LayoutParams params=thumbnail.getLayoutParams();
        params.width=(int) imageWidth;
        params.height=(int)(imageWidth/2);
        thumbnail.setLayoutParams(params);
    }

    @Override
    public void applyLayout(final Context context) {
        // Night only for code 1; all other codes use day colors. Card, avatar, thumbnail and both
        // dividers are recolored without a null check, while the divider, extra and counter views
        // are checked for null first.
        if(AndroidApplication.appVersionCode==1){//Night Theme
            titleView2.setTextColor(context.getResources().getColor(R.color.night_item_title));
            cardLayout.setBackgroundResource(R.drawable.night_card_bg);
            avatar.setBackgroundResource(R.color.night_selected);
            thumbnail.setBackgroundResource(R.color.night_selected);
            topDivider.setBackgroundResource(R.color.night_section_divider);
            bottomDivider.setBackgroundResource(R.color.night_section_divider);
            if(divider!=null){
                divider.setBackgroundResource(R.color.night_item_divider);
            }
            if(extraView!=null){
                extraView.setTextColor(context.getResources().getColor(R.color.night_item_source));
            }
            if(likeCountView!=null) {
                likeCountView.setTextColor(context.getResources().getColor(R.color.night_item_source));
            }
            if(commentCountView!=null){
                commentCountView.setTextColor(context.getResources().getColor(R.color.night_item_source));
            }
        }else{
            titleView2.setTextColor(context.getResources().getColor(R.color.day_item_title));
            cardLayout.setBackgroundResource(R.drawable.day_card_bg);
            avatar.setBackgroundResource(R.color.day_selected);
            thumbnail.setBackgroundResource(R.color.day_selected);
            topDivider.setBackgroundResource(R.color.day_section_divider);
            bottomDivider.setBackgroundResource(R.color.day_section_divider);
            if(divider!=null){
                divider.setBackgroundResource(R.color.day_item_divider);
            }
            if(extraView!=null){
                extraView.setTextColor(context.getResources().getColor(R.color.day_item_title));
            }
            if(likeCountView!=null) {
                likeCountView.setTextColor(context.getResources().getColor(R.color.day_item_title));
            }
            if(commentCountView!=null){
                commentCountView.setTextColor(context.getResources().getColor(R.color.day_item_title));
            }
        }
    }

    public void bindNews(final NewsModel news) {
        //set news title
        if(!TextUtils.isEmpty(news.getTitle())){
            titleView2.setText(news.getTitle());
        }else{
            // Sets an empty string rather than skipping, so a reused card drops the prior title.
            titleView2.setText("");
        }
        //set news source
        titleView.setText(news.getSource_info().getName());
        //set comment count
        commentCountView.setText(CommonUtils.formatCount(adapter.activity, String.valueOf(news.getComment_count())));
        //set like count
        likeCountView.setText(CommonUtils.formatCount(adapter.activity, String.valueOf(news.getLike_count())));
        //set thumbnail
        ArrayList<String> images = news.getThumbnails();
        // Defaults to an empty URL when the list is null or empty; the loader is called with it
        // anyway.
        String thumbnailUrl = "";
        if (images != null && images.size() > 0) {
            thumbnailUrl = images.get(0);
        }
        // Like selection is rewritten on each bind so a recycled card doesn't keep another item's
        // state; if isLiked throws, the view is left unselected, which lets the next like tap
        // increment the count.
        try {
            if(news.isLiked()){
                likeCountView.setSelected(true);
            }else {
                likeCountView.setSelected(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            likeCountView.setSelected(false);
        }
        // Unlike the Alt holder, no URL tag is stored on the thumbnail before loading.
        adapter.imageLoader.displayImage(thumbnailUrl, thumbnail, adapter.errorOptions, adapter.fadeInListener);
        //set avatar
        String url="";
        // The profile read is guarded, so any exception leaves url empty and the avatar still
        // loads with placeholderOptions.
        try {
            url=news.getSource_info().getProfile();
        } catch (Exception e) {
            e.printStackTrace();
        }
        adapter.imageLoader.displayImage(url, avatar, adapter.placeholderOptions, adapter.fadeInListener);

        //comment count area's click listener
        commentArea.setOnClickListener(new CommentAreaListener(this,news));
        //like area's click listener
        likeArea.setOnClickListener(new LikeAreaListener(this,news));

        // Listeners are created on each bind holding this news, so taps act on the item now shown.
        // Avatar, source name and time all call openNewsDetail with false; the comment area opens
        // the comments.
        avatar.setOnClickListener(new AvatarListener(this,news));
        titleView.setOnClickListener(new SourceListener(this, news));
        timeView.setOnClickListener(new ItemListener(this,news));
        // The time view is shown on every bind before bindTime(news) runs.
        setTimeVisible(true);
        bindTime(news);
    }

    /**
     * Package-visible fields filled in the constructor; LikeAreaListener reads likeCountView
     * directly.
     */
    ImageView avatar;
    ImageView thumbnail;
    /**
     * The news title goes here; the inherited titleView carries the source name.
     */
    TextView titleView2;
    TextView commentCountView;
    TextView extraView;
    TextView likeCountView;
    LinearLayout commentArea;
    LinearLayout likeArea;
    LinearLayout cardLayout;
    /**
     * Recolored with the section-divider colors by applyLayout.
     */
    View topDivider;
    View bottomDivider;
}
