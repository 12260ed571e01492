/*
 * Holds a news item with one wide thumbnail. The constructor sizes the thumbnail to itemWidth by
 * itemWidth / 2. applyLayout dims it for any appVersionCode other than 0. bindNews fills the title
 * with a leading icon span, then the source, the thumbnail with its picture count, the read state,
 * and the time via bindTime.
 */
package com.teltevan.gundem.view.adapter;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.tools.util.VerticalCenterImageSpan;
import com.teltevan.gundem.view.model.NewsModel;

import java.util.List;

public class OneImageHolder extends NewsViewHolder {

    private ImageView thumbnailView;
    private TextView imageCountView;

    /**
     * Sets the thumbnail to itemWidth wide and itemWidth / ratioW high: itemWidth 1000 and ratioW
     * 2 give 1000 by 500.
     */
    public void setAspectRatio(int ratioW) {
        float thumbnailW = adapter.itemWidth;
        ViewGroup.LayoutParams layoutParams = thumbnailView.getLayoutParams();
        layoutParams.width = (int) thumbnailW;
        layoutParams.height = (int) (thumbnailW / ratioW);
        thumbnailView.setLayoutParams(layoutParams);
    }

    public OneImageHolder(NewsAdapter adapter, View view) {
        super(adapter, view);

        thumbnailView = (ImageView) view.findViewById(R.id.thumbnail_view);
        imageCountView = (TextView) view.findViewById(R.id.image_count);
        // Must run after thumbnailView is looked up, since it resizes that view.
        setAspectRatio(2);
    }

    @Override
    public void applyLayout(Context context) {
        // Any non-zero appVersionCode shows the thumbnail at half opacity on ink_header_bg; 0
        // restores full opacity and the normal background, so a reused view is reset either way.
        if (AndroidApplication.appVersionCode != 0) {
            thumbnailView.setAlpha(0.5f);
            thumbnailView.setBackgroundResource(R.color.ink_header_bg);
        } else {
            thumbnailView.setAlpha(1.0f);
            thumbnailView.setBackgroundResource(R.color.background);
        }
    }

    public void bindNews(NewsModel news) {
        String title = news.getTitle();
        if (!TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            Spanned sp = Html.fromHtml(title);

            // The icon span covers the first two of the four leading spaces, leaving two spaces
            // between the icon and the title text.
            VerticalCenterImageSpan imgSpan = new VerticalCenterImageSpan(adapter.activity, R.drawable.new_icon_head);

            // Joining the Spanned into a String keeps only its text, so styling from fromHtml is
            // lost and the icon span is the only span on the title.
            String title1 = "    " + sp + "  " + news.getId() + " ";
            String title2 = "    " + sp;

            SpannableString spannableString = new SpannableString(title1);
            SpannableString spannableString2 = new SpannableString(title2);

            spannableString.setSpan(imgSpan, 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString2.setSpan(imgSpan, 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            titleView.setText(spannableString2);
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
        // Only the first thumbnail is loaded, with the adapter's errorOptions and fadeInListener.
        if (images != null && images.size() > 0) {
            String url = images.get(0);
            thumbnailView.setVisibility(View.VISIBLE);
            adapter.imageLoader.displayImage(url, thumbnailView, adapter.errorOptions, adapter.fadeInListener);

            // The count reads getImgnum followed by the localized picture word.
            imageCountView.setText(news.getImgnum() + " " + adapter.activity.getString(R.string.picture));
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
