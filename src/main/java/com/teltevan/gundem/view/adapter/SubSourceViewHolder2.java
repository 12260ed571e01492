/*
 * Binds a SubSourceModel into a source row for SourceAdapter: the source name, its avatar, a news
 * title and a relative time label. The name and title are parsed as HTML and hidden when empty.
 * The avatar is loaded by the adapter's image loader with the adapter's shared display options.
 * Colours are set separately by applyTheme, which picks the night palette only when appVersionCode
 * is 1.
 */
package com.teltevan.gundem.view.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.tools.util.DateFormatter;
import com.teltevan.gundem.view.model.SubSourceModel;
import com.teltevan.widget.ClickableViewHolder;

import java.util.Calendar;

class SubSourceViewHolder2 extends ClickableViewHolder {
    /**
     * Supplies the application fonts and strings, the image loader and its display options.
     */
    final SourceAdapter adapter21;
    private RelativeLayout container;
    private TextView nameView, newsTitleView, timeView;
    private ImageView avatarView;

    private View dividerView;

    public SubSourceViewHolder2(SourceAdapter adapter, View view) {
        super(adapter, view);
        this.adapter21 = adapter;

        container = (RelativeLayout) view.findViewById(R.id.container);
        nameView = (TextView) view.findViewById(R.id.source_name);
        avatarView = (ImageView) view.findViewById(R.id.avatar_view);
        newsTitleView = (TextView) view.findViewById(R.id.source_news_title);
        timeView = (TextView) view.findViewById(R.id.time_view);
        dividerView = view.findViewById(R.id.divider);

        // Typefaces are set only on views the inflated layout contains: the name gets fontMedium,
        // and the title and time get fontRegular.
        if (nameView != null) nameView.setTypeface(adapter.app.fontMedium);
        if (newsTitleView != null) newsTitleView.setTypeface(adapter.app.fontRegular);
        if (timeView != null) timeView.setTypeface(adapter.app.fontRegular);
    }

    public void bind(SubSourceModel newsModel) {
        String newsName = newsModel.getName();
        if (!TextUtils.isEmpty(newsName)) {
            nameView.setVisibility(View.VISIBLE);
            // Html.fromHtml turns markup in the name into styled text. An empty name is taken out
            // of the layout with GONE.
            Spanned spanned = Html.fromHtml(newsName);
            nameView.setText(spanned);
        } else {
            nameView.setVisibility(View.GONE);
        }
        String profile = newsModel.getProfile();
        // An empty profile cancels any pending load and shows the layout's default avatar.
        if (!TextUtils.isEmpty(profile)) {
            adapter21.imageLoader.displayImage(profile, avatarView, adapter21.imageOptions);
        } else {
            // Cancelling first keeps an earlier load for a recycled row from later overwriting the
            // default avatar.
            adapter21.imageLoader.cancelDisplayTask(avatarView);
            avatarView.setImageResource(R.drawable.site_default_avatar);
        }

        String newsTitle = newsModel.getNews_title();
        if (!TextUtils.isEmpty(newsTitle)) {
            newsTitleView.setVisibility(View.VISIBLE);
            // The title is handled like the name: markup is parsed, and an empty title is hidden
            // with GONE.
            Spanned spanned = Html.fromHtml(newsTitle);
            newsTitleView.setText(spanned);
        } else {
            newsTitleView.setVisibility(View.GONE);
        }

        //Display the time
        bindTime(newsModel);
    }

    /**
     * Runs only when timeView exists and is visible. It compares the local calendar day, hour and
     * minute, not elapsed milliseconds.
     */
    private void bindTime(SubSourceModel item) {

        //Relative time: now, minutes ago, hours ago, yesterday or a formatted date
        if (timeView != null && timeView.getVisibility() == View.VISIBLE) {
            Calendar calendar = Calendar.getInstance();

            // Today's day index, hour and minute are read first, because the same Calendar is then
            // reused for the display time.
            int dayOfToday = NewsViewHolder.dayIndex(calendar);
            int hourOfToday = calendar.get(Calendar.HOUR_OF_DAY);
            int minuteOfToday = calendar.get(Calendar.MINUTE);

            // clear resets every field, so nothing from the current time carries over into the
            // display time.
            calendar.clear();
            // display_time is in seconds; multiplying by 1000L gives milliseconds as a long.
            calendar.setTimeInMillis(item.getDisplay_time() * 1000L);

            int dayOfTime = NewsViewHolder.dayIndex(calendar);
            int hourOfTime = calendar.get(Calendar.HOUR_OF_DAY);
            int minuteOfTime = calendar.get(Calendar.MINUTE);

            // A display time on a later day than today is shown as now.
            if (dayOfTime > dayOfToday) {
                timeView.setText(R.string.string_now);
            } else if (dayOfTime == dayOfToday) {
                // Only the hour fields are compared here. At 14:05, a time of 13:50 gives hourOff
                // 1 and the one-hour text even though 15 minutes have passed. A later hour on the
                // same day shows now.
                if (hourOfToday < hourOfTime) {
                    timeView.setText(R.string.string_now);
                } else if (hourOfToday == hourOfTime) {
                    int minuteOff = minuteOfToday - minuteOfTime;
                    // Within the same hour, 14:05 against 14:02 gives minuteOff 3. A difference
                    // below 1, including a negative one, shows now.
                    if (minuteOff < 1) {
                        timeView.setText(R.string.string_now);
                    } else {
                        timeView.setText(adapter21.app.getString(R.string.string_minute_ago, minuteOff));
                    }
                } else {
                    int hourOff = hourOfToday - hourOfTime;
                    timeView.setText(adapter21.app.getString(R.string.string_hour_ago, hourOff));
                }
            } else {
                int dayOff = dayOfToday - dayOfTime;
                // A dayOff of exactly 1 shows the day-ago text. Two or more days fall back to a
                // date formatted from the seconds value.
                if (dayOff == 1) {
                    timeView.setText(R.string.string_day_ago);
                } else {
                    //Display formatted date time
                    timeView.setText(DateFormatter.formatDate(String.valueOf(item.getDisplay_time())));
                }
            }
        }
    }

    void applyTheme(Context context) {
        // Only the value 1 selects the night resources; any other value gets the regular ones.
        if (AndroidApplication.appVersionCode == 1) {
            // The name colour is a ColorStateList, so it can follow the view's state, unlike the
            // single colours used for the title and time.
            nameView.setTextColor(context.getResources().getColorStateList(R.color.selector_text_title_night));
            newsTitleView.setTextColor(context.getResources().getColor(R.color.text_normal_text_night));
            timeView.setTextColor(context.getResources().getColor(R.color.text_normal_text_night));
            container.setBackgroundResource(R.drawable.item_info_night);
            // The divider is optional in the layout and is coloured only when it was found.
            if (dividerView != null) {
                dividerView.setBackgroundResource(R.color.divider_night);
            }
        } else {
            nameView.setTextColor(context.getResources().getColorStateList(R.color.selector_text_title));
            newsTitleView.setTextColor(context.getResources().getColor(R.color.text_normal_text_dark));
            timeView.setTextColor(context.getResources().getColor(R.color.text_normal_text_dark));
            container.setBackgroundResource(R.drawable.item_info);
            if (dividerView != null) {
                dividerView.setBackgroundResource(R.color.divider);
            }
        }
    }
}
