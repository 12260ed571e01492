/*
 * Fills a text-only news row with the title and body parsed as HTML, the read state and the
 * display time. applyLayout chooses colours from AndroidApplication.appVersionCode after the base
 * holder's own styling.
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
import com.teltevan.gundem.tools.util.DateFormatter;
import com.teltevan.gundem.view.model.NewsModel;

class NewsTextViewHolder extends BaseNewsHolder {
    private TextView contentView;
    private View dividerView;
    final NewsAdapter adapter14;

    public NewsTextViewHolder(NewsAdapter adapter, View itemView) {
        super(adapter, itemView);
        adapter14 = adapter;
        contentView = (TextView) itemView.findViewById(R.id.text_content);
        dividerView = itemView.findViewById(R.id.news_item_block);
    }

    @Override
    public void applyLayout(Context context) {
        super.applyLayout(context);
        // Value 1 selects the night_ colour resources; any other value selects the day_ ones.
        if (AndroidApplication.appVersionCode == 1) {
            contentView.setTextColor(context.getResources().getColorStateList(R.color.night_read));
            dividerView.setBackgroundColor(context.getResources().getColor(R.color.night_divider_line));
        } else {
            contentView.setTextColor(context.getResources().getColorStateList(R.color.day_read));
            dividerView.setBackgroundColor(context.getResources().getColor(R.color.day_divider_line));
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
        String content = model.getContent();
        // Null or empty content hides the body view instead of showing empty text.
        if (TextUtils.isEmpty(content)) {
            contentView.setVisibility(View.GONE);
        } else {
            Spanned s = Html.fromHtml(content);
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(s);
        }
        // Title and body are disabled together for read items and re-enabled otherwise, so reused
        // holders carry no stale state.
        if (model.isHasRead()) {
            titleView.setEnabled(false);
            contentView.setEnabled(false);
        } else {
            titleView.setEnabled(true);
            contentView.setEnabled(true);
        }

        //设置时间
        String strTime = DateFormatter.formatDateTime(String.valueOf(model.getDisplay_time()));
        // The time comes from display_time, turned into a string and passed to DateFormatter,
        // rather than from the base class's bindTime used by the image rows.
        timeView.setText(strTime);
    }
}
