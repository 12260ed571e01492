/*
 * Row holder for a news item with one thumbnail beside the text. The constructor fixes the
 * thumbnail and text-column widths from adapter.itemWidth. applyLayout sets the thumbnail backdrop
 * and alpha for the theme, and bindNews fills title, source, time and image and disables the title
 * for read items.
 */
package com.teltevan.gundem.view.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.view.model.NewsModel;

import java.util.List;

/**
 * 综合新闻列表，单图
 *
 */
public class SmallImageHolder extends NewsViewHolder {
    final NewsAdapter adapter;

    public SmallImageHolder(NewsAdapter adapter,View itemView) {
        super(adapter,itemView);
        this.adapter=adapter;
        image = (ImageView) itemView.findViewById(R.id.thumbnail);
        container2 = (RelativeLayout) itemView.findViewById(R.id.text_container2);
        // The text column takes 65.9% and the image 98%/3 of itemWidth; for 1000 px that is 659 px
        // and 326 px, with an image height of 245 px (3:4).
        float with2=(float)(adapter.itemWidth*(0.659));
        float imageWidth=(float)(adapter.itemWidth*(0.98)/3);
        ViewGroup.LayoutParams params=image.getLayoutParams();
        params.width=(int) imageWidth;
        params.height=(int) (imageWidth*3/4);
        image.setLayoutParams(params);
        LinearLayout.LayoutParams params2=(LinearLayout.LayoutParams)container2.getLayoutParams();
        params2.width=(int)with2;
        container2.setLayoutParams(params2);
    }
    @Override
    public void applyLayout(final Context context) {
        // Only code 0 counts as day here; any other value gets the night backdrop and half alpha.
        if(AndroidApplication.appVersionCode==0){//Day Theme
            image.setBackgroundResource(R.color.day_selected);
            image.setAlpha(1f);
        }else {
            image.setBackgroundResource(R.color.night_selected);
            image.setAlpha(0.5f);
        }
    }
    public void bindNews(NewsModel news) {
        //设置标题的显示
        String title = news.getTitle();
        if (!TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(Html.fromHtml(title));
        } else {
            titleView.setVisibility(View.GONE);
        }
        //设置顶部来源信息的显示
        if(!TextUtils.isEmpty(news.getSource())){
            sourceView.setText(news.getSource());
            sourceView.setVisibility(View.VISIBLE);
        }else{
            sourceView.setVisibility(View.GONE);
        }
        bindTime(news);
        List<String> images = news.getThumbnails();
        // Only the first thumbnail is shown; a null or empty list hides the image, so a recycled
        // row shows none.
        if (images != null&&images.size()>0) {
            String url = images.get(0);
            image.setVisibility(View.VISIBLE);
            adapter.imageLoader.displayImage(url, image, adapter.emptyOptions, adapter.fadeInListener);
        } else {
            image.setVisibility(View.GONE);
        }
        // The enabled state is set both ways so a reused holder does not keep the previous item's
        // state.
        if (news.isHasRead()) {
            titleView.setEnabled(false);
        } else {
            titleView.setEnabled(true);
        }

    }
    public ImageView image;
    public RelativeLayout container2;
}
