/*
 * Binds one sub-source row for SourceListAdapter: a name and a news title rendered from HTML, a
 * profile image, and a relative time built from the item's display time. Image loading uses the
 * adapter's shared loader, options and listener, and fonts come from the adapter's application
 * object. A tap on the title opens the item's detail screen through SubSourceClickListener.
 * applyTheme sets text colors and backgrounds from the app-wide theme value.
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

class SubSourceViewHolder extends ClickableViewHolder {

	final SourceListAdapter adapter;

	private RelativeLayout container;

	private TextView nameView;
	private TextView titleView;
	private ImageView profileImage;
	private TextView timeView;
	private View divider;

	public SubSourceViewHolder(SourceListAdapter adapter, View itemView) {
		super(adapter, itemView);
		this.adapter = adapter;

		container = (RelativeLayout)itemView.findViewById(R.id.container);
		nameView = (TextView)itemView.findViewById(R.id.name);
		profileImage = (ImageView)itemView.findViewById(R.id.profile_image);
		titleView = (TextView)itemView.findViewById(R.id.title);
		timeView = (TextView)itemView.findViewById(R.id.display_time);
		divider = itemView.findViewById(R.id.divider);

		// Fonts are set only on the text views the layout actually has.
		if (nameView != null) nameView.setTypeface(adapter.app.fontMedium);
		if (titleView != null) titleView.setTypeface(adapter.app.fontRegular);
		if (timeView != null) timeView.setTypeface(adapter.app.fontRegular);

	}

	public void bind(final SubSourceModel notification) {

		String name = notification.getName();
		if(!TextUtils.isEmpty(name)) {
			nameView.setVisibility(View.VISIBLE);
			Spanned text = Html.fromHtml(name);
			nameView.setText(text);
		}else{
			nameView.setVisibility(View.GONE);
		}

		String profile_image = notification.getProfile();
		if(!TextUtils.isEmpty(profile_image)) {
			adapter.imageLoader.displayImage(profile_image, profileImage, adapter.imageOptions,adapter.imageListener);
		}else{
			profileImage.setImageResource(R.drawable.generic_avatar);
		}

		String title = notification.getNews_title();
		if(!TextUtils.isEmpty(title)) {
			titleView.setVisibility(View.VISIBLE);
			Spanned text = Html.fromHtml(title);
			titleView.setText(text);
		}else{
			titleView.setVisibility(View.GONE);
		}

		// Each bind replaces the listener, which captures the item bound here.
		titleView.setOnClickListener(new SubSourceClickListener(this,notification));

		updateTime(notification);

	}

	/**
	 * Relative time from year, day of year, hour and minute only; display time is in seconds. Now 14:05
	 * and shown 14:02 on the same day gives minutes_ago with 3. Now 16:10 and shown 14:50 gives
	 * hours_ago with 2, because minutes are ignored. A display time later than now gives just_now.
	 */
	private void updateTime(SubSourceModel notification){

		// Nothing is computed when the layout has no time view or when that view is hidden.
		if(timeView != null && timeView.getVisibility() == View.VISIBLE){
			// Calendar.getInstance uses the device's default time zone, so both now and the
			// display time are split into local fields.
			Calendar cnow = Calendar.getInstance();
			// Year times 1000 plus day of year orders days: day of year is at most 366, so a later
			// day in the same year, or any day in a later year, gives a larger key.
			int nowDay = cnow.get(Calendar.YEAR) * 1000 + cnow.get(Calendar.DAY_OF_YEAR);
			int nowHour = cnow.get(Calendar.HOUR_OF_DAY);
			int nowMin = cnow.get(Calendar.MINUTE);
			cnow.clear();

			// the same calendar is reused for the display time (seconds -> millis)
			cnow.setTimeInMillis(notification.getDisplay_time() * 1000L);
			int displayDay = cnow.get(Calendar.YEAR) * 1000 + cnow.get(Calendar.DAY_OF_YEAR);
			int displayHour = cnow.get(Calendar.HOUR_OF_DAY);
			int displayMin = cnow.get(Calendar.MINUTE);

			if (nowDay < displayDay){
				timeView.setText(R.string.just_now);

			}else if (nowDay == displayDay){
				if (nowHour < displayHour){
					timeView.setText(R.string.just_now);

				}else if (nowHour == displayHour){
					int diffTime = (nowMin - displayMin);
					// Within the same hour, a zero or negative minute difference, as when the
					// display time is ahead of now, reads as just now.
					if (diffTime < 1){
						timeView.setText(R.string.just_now);
					}else{
						timeView.setText(adapter.app.getString(R.string.minutes_ago, (nowMin - displayMin)));
					}

				}else{
					timeView.setText(adapter.app.getString(R.string.hours_ago, (nowHour - displayHour)));
				}

			}else{
				// Day keys exactly one apart read as yesterday; anything older falls back to
				// DateFormatter, given the display time in seconds as a string.
				if (nowDay - displayDay == 1){
					timeView.setText(R.string.yesterday);
				}else{
					timeView.setText(DateFormatter.formatDate(String.valueOf(notification.getDisplay_time())));
				}
			}
		}

	}

	void applyTheme(Context context) {
		// A value of 1 picks night-mode text colors and the light background; any other value
		// picks day-mode colors and the dark background.
		if(AndroidApplication.appVersionCode == 1) {
			nameView.setTextColor(context.getResources().getColorStateList(R.color.nightmode_text_primary));
			titleView.setTextColor(context.getResources().getColor(R.color.nightmode_text_clickable));
			timeView.setTextColor(context.getResources().getColor(R.color.nightmode_text_clickable));
			container.setBackgroundResource(R.drawable.list_item_background_light);
			if (divider != null) divider.setBackgroundResource(R.color.nightmode_header_line);
		} else {
			nameView.setTextColor(context.getResources().getColorStateList(R.color.daymode_text_primary));
			titleView.setTextColor(context.getResources().getColor(R.color.daymode_text_secondary));
			timeView.setTextColor(context.getResources().getColor(R.color.daymode_text_secondary));
			container.setBackgroundResource(R.drawable.list_item_background_dark);
			if (divider != null) divider.setBackgroundResource(R.color.daymode_header_line);
		}
	}
}
