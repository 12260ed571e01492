/*
 * Holds a news item with one thumbnail and an optional video badge. applyLayout dims the thumbnail
 * for any appVersionCode other than 0. bindNews shows the badge when the data type contains
 * "video", then fills the HTML title, the source, the first thumbnail, the read state and the
 * time. setAspectRatio sizes the thumbnail to itemWidth by itemWidth / ratioW; the constructor
 * does not call it, so the layout's own size holds until a caller does.
 */
package com.teltevan.gundem.view.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.view.model.NewsModel;

import java.util.List;

public class SingleImageHolder extends NewsViewHolder {

    private ImageView thumbnailView;
    private ImageView videoIcon;

    public SingleImageHolder(NewsAdapter adapter, View view) {
        super(adapter, view);

        thumbnailView = (ImageView) view.findViewById(R.id.thumbnail_view);
        videoIcon = (ImageView) view.findViewById(R.id.video_icon);
        // timeView is an inherited field; it is set here from this layout's time_view.
        timeView = (TextView) view.findViewById(R.id.time_view);
    }

    /**
     * Example: itemWidth 720 and ratioW 2 give a 720 by 360 thumbnail.
     */
    public void setAspectRatio(int ratioW) {
        float thumbnailW = adapter.itemWidth;
        ViewGroup.LayoutParams layoutParams = thumbnailView.getLayoutParams();
        layoutParams.width = (int) thumbnailW;
        layoutParams.height = (int) ((thumbnailW / ratioW));
        thumbnailView.setLayoutParams(layoutParams);
    }

    @Override
    public void applyLayout(Context context) {
        if (AndroidApplication.appVersionCode != 0) {
            // Any non-zero appVersionCode dims the thumbnail onto ink_header_bg; 0 restores full
            // opacity and the normal background.
            thumbnailView.setAlpha(0.5f);
            thumbnailView.setBackgroundResource(R.color.ink_header_bg);
        } else {
            thumbnailView.setAlpha(1.0f);
            thumbnailView.setBackgroundResource(R.color.background);
        }
    }

    public void bindNews(NewsModel news) {
        // The badge is changed only when a data type is present; a type such as "short_video"
        // contains "video" and shows it.
        if (!TextUtils.isEmpty(news.getData_type())) {
            if (news.getData_type().contains("video")) {
                videoIcon.setVisibility(View.VISIBLE);
            } else {
                videoIcon.setVisibility(View.GONE);
            }
        }

        String title = news.getTitle();
        if (!TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            Spanned sp = Html.fromHtml(title);
            titleView.setText(sp);
        } else {
            titleView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(news.getSource())) {
            sourceView.setText(news.getSource());
            sourceView.setVisibility(View.VISIBLE);
        } else {
            sourceView.setVisibility(View.GONE);
        }

        List<String> images = news.getThumbnails();
        // Only the first thumbnail is used, loaded with the adapter's errorOptions and
        // fadeInListener.
        if (images != null && images.size() > 0) {
            thumbnailView.setVisibility(View.VISIBLE);
            String url = images.get(0);
            adapter.imageLoader.displayImage(url, thumbnailView, adapter.errorOptions, adapter.fadeInListener);
        } else {
            thumbnailView.setVisibility(View.GONE);
        }

        // Read state is set both ways because the holder is reused across items.
        if (news.isHasRead()) {
            titleView.setEnabled(false);
        } else {
            titleView.setEnabled(true);
        }

        bindTime(news);
    }
}
