/*
 * Row holder for news shown with three thumbnails in a row. The constructor splits
 * adapter.itemWidth into three images and two gaps, and applyLayout sets the images' backdrop and
 * alpha for the theme. bindNews fills title, source, read state and time, and loads the first
 * three thumbnails only when at least three exist.
 */
package com.teltevan.gundem.view.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.view.model.NewsModel;

import java.util.List;

/**
 * 三图
 */
public class TripleImageHolder extends NewsViewHolder {
    final NewsAdapter adapter;

    public TripleImageHolder(NewsAdapter adapter, View itemView) {
        super(adapter, itemView);
        this.adapter=adapter;
        firstThumb = (ImageView) itemView.findViewById(R.id.thumbnail_first);
        secondThumb = (ImageView) itemView.findViewById(R.id.thumbnail_second);
        thirdThumb = (ImageView) itemView.findViewById(R.id.thumbnail_third);
        leftGap=itemView.findViewById(R.id.l_gap);
        rightGap=itemView.findViewById(R.id.r_gap);
        // Gaps take 1% each and images 98%/3 each, so the row adds up to itemWidth: for 1000 px,
        // two 10 px gaps and three images about 326 px wide and 217 px tall (3:2).
        float gapWidth=(float)(adapter.itemWidth*(0.01));
        float imageWidth=(float)(adapter.itemWidth*(0.98)/3);
        // One LayoutParams object is shared by both gaps, and another by all three images, so a
        // later change to one applies to its siblings.
        ViewGroup.LayoutParams gapParams=leftGap.getLayoutParams();
        gapParams.width=(int) gapWidth;
        leftGap.setLayoutParams(gapParams);
        rightGap.setLayoutParams(gapParams);
        ViewGroup.LayoutParams params=firstThumb.getLayoutParams();
        params.width=(int) imageWidth;
        params.height=(int) (imageWidth*2/3);
        firstThumb.setLayoutParams(params);
        secondThumb.setLayoutParams(params);
        thirdThumb.setLayoutParams(params);
    }
    @Override
    public void applyLayout(final Context context) {
        // Only code 0 is day; every other value dims the images to half alpha over the night
        // backdrop.
        if(AndroidApplication.appVersionCode==0){//Day Theme
            firstThumb.setAlpha(1f);
            secondThumb.setAlpha(1f);
            thirdThumb.setAlpha(1f);
            firstThumb.setBackgroundResource(R.color.day_selected);
            secondThumb.setBackgroundResource(R.color.day_selected);
            thirdThumb.setBackgroundResource(R.color.day_selected);
        }else {
            firstThumb.setBackgroundResource(R.color.night_selected);
            secondThumb.setBackgroundResource(R.color.night_selected);
            thirdThumb.setBackgroundResource(R.color.night_selected);
            firstThumb.setAlpha(0.5f);
            secondThumb.setAlpha(0.5f);
            thirdThumb.setAlpha(0.5f);
        }
    }

    public void bindNews(NewsModel news) {
        String title = news.getTitle();
        // The title is rendered through Html.fromHtml and hidden entirely when empty.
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
        //设置是否已读
        if (news.isHasRead()) {
            titleView.setEnabled(false);
        } else {
            titleView.setEnabled(true);
        }
        List<String> images = news.getThumbnails();
        // Needs three or more URLs; with two, for example, all three images are hidden, and any
        // URLs beyond the third are ignored.
        if (images != null && images.size() > 2) {
            String url = images.get(0);
            firstThumb.setVisibility(View.VISIBLE);
            secondThumb.setVisibility(View.VISIBLE);
            thirdThumb.setVisibility(View.VISIBLE);
            adapter.imageLoader.displayImage(images.get(0), firstThumb, adapter.emptyOptions, adapter.fadeInListener);
            adapter.imageLoader.displayImage(images.get(1), secondThumb, adapter.emptyOptions, adapter.fadeInListener);
            adapter.imageLoader.displayImage(images.get(2), thirdThumb, adapter.emptyOptions, adapter.fadeInListener);
        } else {
            // All three are hidden together so a recycled row doesn't show stale images.
            firstThumb.setVisibility(View.GONE);
            secondThumb.setVisibility(View.GONE);
            thirdThumb.setVisibility(View.GONE);
        }
        //底部
        bindTime(news);
    }
    /**
     * Private: only this holder sizes, themes and loads these views.
     */
    private ImageView firstThumb;
    private ImageView secondThumb;
    private ImageView thirdThumb;
    private View leftGap;
    private View rightGap;
}
