/*
 * Holds a news item with three images: one large image and two small ones, sized in the
 * constructor as fractions of adapter.itemWidth. applyLayout dims all three for any appVersionCode
 * other than 0. bindNews fills the title with a leading icon span, then the source, the read
 * state, the three images with a picture count, and the time via bindTime.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.tools.util.VerticalCenterImageSpan;
import com.teltevan.gundem.view.model.NewsModel;

import java.util.List;

public class ThreeImageHolder extends NewsViewHolder {

    private ImageView firstImage;
    private ImageView secondImage;
    private ImageView thirdImage;
    private View leftGap;
    private View bottomGap;
    private TextView imageCountView;

    public ThreeImageHolder(NewsAdapter adapter, View view) {
        super(adapter, view);

        firstImage = (ImageView) view.findViewById(R.id.first_image);
        secondImage = (ImageView) view.findViewById(R.id.second_image);
        thirdImage = (ImageView) view.findViewById(R.id.third_image);
        leftGap = view.findViewById(R.id.left_gap);
        bottomGap = view.findViewById(R.id.bottom_gap);
        imageCountView = (TextView) view.findViewById(R.id.image_count);

        // The width fractions 0.01, 0.666 and 0.324 add up to 1. With itemWidth 1000 the large
        // image is 666 by 444 and each small one is 324 by 216; two small heights plus the 10px
        // bottom gap come to 442, close to the large image's 444.
        float leftGapW = (float) (adapter.itemWidth * 0.01);
        float firstImgW = (float)(adapter.itemWidth * 0.666);
        float bottomGapH = (float) (adapter.itemWidth * 0.01);
        float imgW = (float)(adapter.itemWidth * 0.324);
        float imgH = imgW * 2 / 3;

        ViewGroup.LayoutParams layoutParams2 = leftGap.getLayoutParams();
        layoutParams2.width = (int) (leftGapW);
        leftGap.setLayoutParams(layoutParams2);

        layoutParams2 = bottomGap.getLayoutParams();
        layoutParams2.height = (int) (bottomGapH);
        bottomGap.setLayoutParams(layoutParams2);

        // These casts require firstImage and secondImage to sit in a LinearLayout and thirdImage
        // in a RelativeLayout; any other parent throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) firstImage.getLayoutParams();
        layoutParams.width = (int) (firstImgW);
        layoutParams.height = (int) (firstImgW * 2 / 3);
        firstImage.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) secondImage.getLayoutParams();
        layoutParams1.width = (int) (imgW);
        layoutParams1.height = (int) (imgH);
        secondImage.setLayoutParams(layoutParams1);

        RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams)thirdImage.getLayoutParams();
        layoutParams3.width = (int) (imgW);
        layoutParams3.height = (int) (imgH);
        thirdImage.setLayoutParams(layoutParams3);
    }

    @Override
    public void applyLayout(Context context) {
        // Any non-zero appVersionCode dims all three images onto ink_header_bg; 0 restores full
        // opacity and the normal background.
        if (AndroidApplication.appVersionCode != 0) {
            firstImage.setBackgroundResource(R.color.ink_header_bg);
            secondImage.setBackgroundResource(R.color.ink_header_bg);
            thirdImage.setBackgroundResource(R.color.ink_header_bg);

            firstImage.setAlpha(0.5f);
            secondImage.setAlpha(0.5f);
            thirdImage.setAlpha(0.5f);
        } else {
            firstImage.setBackgroundResource(R.color.background);
            secondImage.setBackgroundResource(R.color.background);
            thirdImage.setBackgroundResource(R.color.background);

            firstImage.setAlpha(1f);
            secondImage.setAlpha(1f);
            thirdImage.setAlpha(1f);
        }
    }

    public void bindNews(NewsModel news) {
        String title = news.getTitle();
        if (!TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            Spanned sp = Html.fromHtml(title);

            // The icon span covers the first two of the four leading spaces, leaving a two-space
            // gap before the title text.
            VerticalCenterImageSpan imgSpan = new VerticalCenterImageSpan(adapter.activity, R.drawable.new_icon_head);

            // Joining the Spanned into a String keeps only its text, so styling from fromHtml is
            // lost.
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

        if (news.isHasRead()) {
            titleView.setEnabled(false);
        } else {
            titleView.setEnabled(true);
        }

        List<String> images = news.getThumbnails();
        // At least three thumbnails are needed, since indices 0 to 2 are read.
        if (images != null && images.size() > 2) {
            firstImage.setVisibility(View.VISIBLE);
            secondImage.setVisibility(View.VISIBLE);
            thirdImage.setVisibility(View.VISIBLE);
            String url = images.get(0);
            // Only the large image uses errorOptions; the two small ones use emptyOptions.
            adapter.imageLoader.displayImage(url, firstImage, adapter.errorOptions, adapter.fadeInListener);

            url = images.get(1);
            adapter.imageLoader.displayImage(url, secondImage, adapter.emptyOptions, adapter.fadeInListener);

            url = images.get(2);
            adapter.imageLoader.displayImage(url, thirdImage, adapter.emptyOptions, adapter.fadeInListener);
            imageCountView.setText(news.getImgnum() + " " + adapter.activity.getString(R.string.picture));
        }

        bindTime(news);
    }

}
