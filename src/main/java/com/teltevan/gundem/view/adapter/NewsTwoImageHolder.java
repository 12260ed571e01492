/*
 * Lays out and fills a news row with two thumbnails side by side. The constructor splits itemWidth
 * into two images and a spacer. applyLayout sets the background and alpha of both images from
 * AndroidApplication.appVersionCode. bindNews shows the title, source, read state and time, plus
 * the first two thumbnail URLs of a NewsModel.
 */
package com.teltevan.gundem.view.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.view.model.NewsModel;

import java.util.List;

public class NewsTwoImageHolder extends NewsViewHolder {
    private ImageView leftImage;
    private ImageView rightImage;
    private View spacerView;
    final NewsAdapter adapter15;

    public NewsTwoImageHolder(NewsAdapter adapter, View convertView) {
        super(adapter, convertView);
        adapter15 = adapter;
        leftImage = (ImageView) convertView.findViewById(R.id.thumbnail_left);
        rightImage = (ImageView) convertView.findViewById(R.id.thumbnail_right);
        spacerView = convertView.findViewById(R.id.thumbnail_spacer);
        // The spacer gets 0.01 and each image 0.495 of itemWidth, at 3:2; e.g. itemWidth 1000
        // gives 495 + 10 + 495 = 1000 px across, with images 330 px high.
        float w_1 = (float) ( ( adapter15.itemWidth )*0.01);
        //总宽度的0.495
        float w_2 = (float) ( ( adapter15.itemWidth )*0.495);
        ViewGroup.LayoutParams params1 =  spacerView.getLayoutParams();
        params1.width = (int)w_1;
        spacerView.setLayoutParams(params1);
        // The cast requires the images' parent to be a LinearLayout.
        LinearLayout.LayoutParams params =  (LinearLayout.LayoutParams)leftImage.getLayoutParams();
        params.width = (int) w_2;
        params.height = (int) (w_2*2/3.0f);
        leftImage.setLayoutParams(params);
        // Both images receive the same LayoutParams object, so a later change to it resizes both.
        rightImage.setLayoutParams(params);

    }

    @Override
    public void applyLayout(Context context) {
        // Value 0 gives both images the first background at full opacity; any other value gives
        // the second background at half opacity.
        if (AndroidApplication.appVersionCode == 0) {
            leftImage.setBackgroundResource(R.color.util_defendpicture_bg1);
            rightImage.setBackgroundResource(R.color.util_defendpicture_bg1);
            leftImage.setAlpha(1.0f);
            rightImage.setAlpha(1.0f);
        } else {
            leftImage.setBackgroundResource(R.color.util_defendpicture_bg2);
            rightImage.setBackgroundResource(R.color.util_defendpicture_bg2);
            leftImage.setAlpha(0.5f);
            rightImage.setAlpha(0.5f);
        }
    }

    public void bindNews(NewsModel model) {
        String title = model.getTitle();
        if (!TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            Spanned s = Html.fromHtml(title);
            titleView.setText(s);
        } else {
            titleView.setVisibility(View.GONE);
        }
        String source = model.getSource();
        if (!TextUtils.isEmpty(source)) {
            sourceView.setText(model.getSource());
            sourceView.setVisibility(View.VISIBLE);
        } else {
            sourceView.setVisibility(View.GONE);
        }

        // The title's enabled state follows the read status on every bind, so reused holders do
        // not keep stale state.
        if (model.isHasRead()) {
            titleView.setEnabled(false);
        } else {
            titleView.setEnabled(true);
        }
        List<String> thumbnails = model.getThumbnails();
        boolean flag = false;
        // The images need at least two URLs: with zero or one thumbnail both are hidden, and URLs
        // past the second are ignored.
        if (thumbnails != null && thumbnails.size() > 1) {
            flag = true;
        }
        if (flag) {
            leftImage.setVisibility(View.VISIBLE);
            rightImage.setVisibility(View.VISIBLE);
            adapter15.imageLoader.displayImage(thumbnails.get(0), leftImage, adapter15.emptyOptions, adapter15.fadeInListener);
            adapter15.imageLoader.displayImage(thumbnails.get(1), rightImage, adapter15.emptyOptions, adapter15.fadeInListener);
        } else {
            leftImage.setVisibility(View.GONE);
            rightImage.setVisibility(View.GONE);
        }

        bindTime(model);
    }
}
