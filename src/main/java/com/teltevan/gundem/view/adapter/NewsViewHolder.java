/*
 * Common base for news feed rows. It finds the shared views and sets their fonts, and it provides
 * tag binding, relative time binding and theming; subclasses supply bindNews and applyLayout.
 * Construction hides the time view, so bindTime writes nothing until a subclass calls
 * setTimeVisible(true). dayIndex turns a Calendar into a local day number, which bindTime compares
 * to tell today, yesterday or older.
 */
package com.teltevan.gundem.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.tools.util.DateFormatter;
import com.teltevan.gundem.view.model.NewsModel;
import com.teltevan.gundem.view.model.NewsTagModel;
import com.teltevan.widget.ClickableViewHolder;

import java.util.ArrayList;
import java.util.Calendar;

public abstract class NewsViewHolder extends ClickableViewHolder {

    final NewsAdapter adapter;
    public CardView card;
    public LinearLayout container;
    public TextView headerView;
    public TextView titleView;
    public ImageView tagColorView;
    public TextView tagView;
    public TextView sourceView;
    public TextView timeView;

    public View divider;


    public NewsViewHolder(NewsAdapter adapter, View view) {
        super(adapter,view);
        this.adapter = adapter;

        card = (CardView) view.findViewById(R.id.cardview_base);
        container = (LinearLayout) view.findViewById(R.id.layout_news_content);
        headerView = (TextView) view.findViewById(R.id.textview_feed_header);
        titleView = (TextView) view.findViewById(R.id.textview_news_title);
        tagColorView = (ImageView) view.findViewById(R.id.colorIndicator);
        tagView = (TextView) view.findViewById(R.id.textview_tag_name);
        timeView = (TextView) view.findViewById(R.id.textview_time);
        sourceView = (TextView) view.findViewById(R.id.textview_source_name);
        divider = view.findViewById(R.id.divider_feed);

        setHeaderVisible(adapter.expanded);
        setTimeVisible(false);

        if (titleView != null) titleView.setTypeface(adapter.app.fontMedium);
        if (tagView != null) tagView.setTypeface(adapter.app.fontRegular);
        if (sourceView != null) sourceView.setTypeface(adapter.app.fontRegular);
        if (timeView != null) timeView.setTypeface(adapter.app.fontRegular);
    }

    /**
     * Only hides the header; passing true leaves its current visibility, so a hidden header stays
     * hidden.
     */
    public void setHeaderVisible(boolean isEnabled) {


        if (!isEnabled) {

            headerView.setVisibility(View.GONE);
        }
    }

    /**
     * An exception here, such as from a missing timeView, is printed and not passed to the caller.
     */
    public void setTimeVisible(boolean isVisible) {

        try {
            if (isVisible) {
                timeView.setVisibility(View.VISIBLE);
            } else {
                timeView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The calendar's local day, counted from the epoch. */
    static int dayIndex(Calendar c) {
        // Adding the zone and daylight offsets moves UTC time onto the local clock before dividing
        // by 86400000 ms per day. At UTC+3, 23:00 UTC on day 9 is 02:00 local: 777600000 +
        // 82800000 + 10800000 = 871200000, which gives day 10.
        return (int) ((c.getTimeInMillis() + c.get(Calendar.ZONE_OFFSET) + c.get(Calendar.DST_OFFSET))
                / 86400000L);
    }

    public abstract void applyLayout(Context context);

    public abstract void bindNews(NewsModel news);

    /**
     * appVersionCode 1 picks the dark selector, background, divider and card colours, and any
     * other value picks the light ones; card and divider may be missing from a row's layout.
     */
    private void applyTheme(Context context) {


        if (AndroidApplication.appVersionCode == 1) {

            titleView.setTextColor(context.getResources().getColorStateList(R.color
                    .text_selector_dark));
            container.setBackgroundResource(R.drawable.feed_bg_dark_theme);

            if (divider != null) divider.setBackgroundResource(R.color.divider_color_dark);
            if (card != null) {
                card.setCardBackgroundColor(context.getResources().getColor(R.color
                        .colorCardBackgroundDark));
            }

        } else {

            titleView.setTextColor(context.getResources().getColorStateList(R.color
                    .text_selector_light));
            container.setBackgroundResource(R.drawable.feed_bg_light_theme);
            if (divider != null) divider.setBackgroundResource(R.color.divider_color);
            if (card != null) {
                card.setCardBackgroundColor(context.getResources().getColor(R.color
                        .colorCardBackgroundLight));
            }

        }
    }

    /**
     * applyLayout runs after the base colours, so any colours it sets take effect.
     */
    public void updateTheme(Context context) {
        applyTheme(context);
        applyLayout(context);
    }

    /**
     * Tags show only if the list is non-empty and the first tag has a name. The loop writes every
     * tag into the same two views, so the last tag in the list is the one shown. Each color must
     * be a string Color.parseColor accepts, such as "#FF5722".
     */
    public void bindTags(NewsModel news) {


        if (news.getTag() != null && news.getTag().size() > 0 && !TextUtils.isEmpty(news.getTag
                ().get(0).getName())) {


            ArrayList<NewsTagModel> tags = news.getTag();

            for (int i = 0; i < tags.size(); i++) {

                tagColorView.setBackgroundColor(Color.parseColor(tags.get(i).getColor()));
                tagView.setText(tags.get(i).getName());
                tagView.setTextColor(Color.parseColor(tags.get(i).getColor()));

                tagColorView.setVisibility(View.VISIBLE);
                tagView.setVisibility(View.VISIBLE);

            }

        } else {

            tagView.setVisibility(View.GONE);
            tagColorView.setVisibility(View.GONE);

        }
    }

    protected void bindTime(NewsModel model) {

        if (timeView != null) {
            if (timeView.getVisibility() == View.VISIBLE) {

                Calendar cal = Calendar.getInstance();

                int curDay = dayIndex(cal);

                int curHour = cal.get(Calendar.HOUR_OF_DAY);
                int curMin = cal.get(Calendar.MINUTE);

                // The current day, hour and minute are read before cal is cleared and reused for
                // the news time.
                cal.clear();


                // getDisplay_time is treated as seconds and scaled to milliseconds.
                cal.setTimeInMillis(model.getDisplay_time() * 1000);

                int newsDay = dayIndex(cal);

                int newsHour = cal.get(Calendar.HOUR_OF_DAY);
                int newsMin = cal.get(Calendar.MINUTE);


                // A news day later than today, a later hour, or a minute difference under 1 shows
                // as now. Once the hours differ, only the hour fields are compared: news at 13:55
                // read at 14:05 shows 1 hour past, while news at 14:20 read at 14:47 shows 27
                // minutes.
                if (newsDay > curDay) {
                    timeView.setText(R.string.text_now);
                } else if (newsDay == curDay) {

                    if (curHour < newsHour) {

                        timeView.setText(R.string.text_now);

                    } else if (curHour == newsHour) {
                        if (curMin - newsMin < 1) {
                            timeView.setText(R.string.text_now);
                        } else {

                            timeView.setText(adapter.app.getString(R.string
                                    .text_minute_past, curMin - newsMin));
                        }

                    } else {

                        timeView.setText(adapter.app.getString(R.string
                                .text_hour_past, curHour - newsHour));
                    }
                } else if (curDay - newsDay == 1) {
                    timeView.setText(R.string.text_yesterday);
                } else {
                    // Anything older than yesterday shows a date formatted from the seconds value
                    // as a string.
                    timeView.setText(DateFormatter.formatDate(String.valueOf(model
                            .getDisplay_time())));
                }


            }
        }
    }

}
