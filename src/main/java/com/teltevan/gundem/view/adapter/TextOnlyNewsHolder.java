/*
 * Row holder for news without images: bindNews shows the HTML-rendered title and the source only
 * when they are non-empty, disables the title for read items and then calls bindTime; there are no
 * theme-specific views.
 */
package com.teltevan.gundem.view.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.teltevan.gundem.view.model.NewsModel;

public class TextOnlyNewsHolder extends NewsViewHolder {
    final NewsAdapter adapter;
    public TextOnlyNewsHolder(NewsAdapter adapter,View itemView) {
        super(adapter,itemView);
        this.adapter=adapter;
    }
    /**
     * Empty because this row has no images or extra views to recolor per theme.
     */
    @Override
    public void applyLayout(final Context context) {}

    public void bindNews(NewsModel news) {
        //设置标题的显示
        String title = news.getTitle();
        // Hidden with GONE when empty, so no blank line takes space.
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
        bindTime(news);
    }

}
