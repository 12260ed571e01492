/*
 * Holds text-only news by adding a content view under the title to BaseNewsHolder. The content is
 * coloured from the same air or e_ink choice the base applyLayout makes. bindNews renders both the
 * title and the content from HTML, hides each one when it is empty, and sets the title's enabled
 * state from the read flag.
 */
package com.teltevan.gundem.view.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.view.model.NewsModel;

public class TextNewsHolder extends BaseNewsHolder {
    private TextView contentView;

    public TextNewsHolder(NewsAdapter adapter, View itemView) {
        super(adapter, itemView);

        contentView = (TextView) itemView.findViewById(R.id.content_view);
    }

    @Override
    public void applyLayout(Context context) {
        // The base call themes the card, icons and divider; this override only adds the content
        // colour on top.
        super.applyLayout(context);

        if (AndroidApplication.appVersionCode == 1) {
            contentView.setTextColor(context.getResources().getColorStateList(R.color.air_news_title_color));
        } else {
            contentView.setTextColor(context.getResources().getColorStateList(R.color.e_ink_news_title_color));
        }
    }

    public void bindNews(NewsModel news) {
        String title = news.getTitle();
        if (!TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            Spanned sp = Html.fromHtml(title);
            titleView.setText(sp);
        } else {
            titleView.setVisibility(View.GONE);
        }

        String content = news.getContent();

        // Null or empty content hides the view so no blank block is left under the title.
        if (!TextUtils.isEmpty(content)) {
            Spanned sp2 = Html.fromHtml(content);
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(sp2);
        } else {
            contentView.setVisibility(View.GONE);
        }

        // Read state is set both ways because the holder is reused across items.
        if (news.isHasRead()) {
            titleView.setEnabled(false);
        } else {
            titleView.setEnabled(true);
        }
    }

}
