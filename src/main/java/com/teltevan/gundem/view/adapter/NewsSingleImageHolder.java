/*
 * Lays out and fills a news row that has one thumbnail beside the text. The constructor sizes the
 * thumbnail, its container and the text area from the adapter's itemWidth. applyLayout picks the
 * thumbnail's background and alpha from AndroidApplication.appVersionCode. bindNews copies the
 * title, source, time, first thumbnail and read state from a NewsModel into the views inherited
 * from NewsViewHolder.
 */
package com.teltevan.gundem.view.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.view.model.NewsModel;

import java.util.List;

public class NewsSingleImageHolder extends NewsViewHolder {
    public ImageView thumbnailView;
    public RelativeLayout contentLayout;
    public FrameLayout imageContainer;

    public NewsSingleImageHolder(NewsAdapter adapter, View convertView) {
        super(adapter, convertView);
        adapter17 = adapter;
        thumbnailView = (ImageView)convertView.findViewById(R.id.thumbnail_single);
        contentLayout = (RelativeLayout)convertView.findViewById(R.id.news_item_content);
        imageContainer = (FrameLayout) convertView.findViewById(R.id.thumbnail_single_container);

        // The text area takes 0.659 of itemWidth and the thumbnail a third of 0.98 of it, at 4:3;
        // e.g. itemWidth 1000 gives text 659 and a thumbnail of 326 by 245 px after truncation to
        // int.
        float width = (float) ((adapter17.itemWidth)*0.659);
        float width1 = (float) ((adapter17.itemWidth)*0.98/3.0);
        float height = width1*3/4.0f;
        ViewGroup.LayoutParams layoutParams = thumbnailView.getLayoutParams();
        ViewGroup.LayoutParams layoutParams2 = imageContainer.getLayoutParams();
        layoutParams.width = (int) width1;
        layoutParams.height = (int) height;
        layoutParams2.width = (int) width1;
        layoutParams2.height = (int) height;
        thumbnailView.setLayoutParams(layoutParams);
        imageContainer.setLayoutParams(layoutParams2);
        // The cast requires the content layout's parent to be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
        params.width = (int) width;
        contentLayout.setLayoutParams(params);
    }

    @Override
    public void applyLayout(Context context) {
        // Value 0 gives the first background at full opacity; any other value gives the second
        // background at half opacity.
        if (AndroidApplication.appVersionCode == 0) {
            thumbnailView.setBackgroundResource(R.color.util_defendpicture_bg1);
            thumbnailView.setAlpha(1.0f);
        } else {
            thumbnailView.setBackgroundResource(R.color.util_defendpicture_bg2);
            thumbnailView.setAlpha(0.5f);
        }
    }

    final NewsAdapter adapter17;

    public void bindNews(NewsModel model) {
        String title = model.getTitle();
        // Titles are parsed as HTML; a null or empty title hides the view.
        if (!TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            Spanned s = Html.fromHtml(title);
            titleView.setText(s);
        } else {
            titleView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(model.getSource())) {
            sourceView.setText(model.getSource());
            sourceView.setVisibility(View.VISIBLE);
        } else {
            sourceView.setVisibility(View.GONE);
        }

        bindTime(model);

        List<String> thumbnails = model.getThumbnails();
        // Only the first thumbnail is loaded; a null or empty list hides the image view.
        if (thumbnails != null && thumbnails.size() > 0) {
            String tempStr = thumbnails.get(0);
            thumbnailView.setVisibility(View.VISIBLE);
            adapter17.imageLoader
                    .displayImage(tempStr, thumbnailView, adapter17.emptyOptions, adapter17.fadeInListener);
        }else{
            thumbnailView.setVisibility(View.GONE);
        }

        // Both branches set the enabled state, so a holder that is bound again does not keep the
        // previous item's read state.
        if (model.isHasRead()) {
            titleView.setEnabled(false);
        } else {
            titleView.setEnabled(true);
        }
    }
}
