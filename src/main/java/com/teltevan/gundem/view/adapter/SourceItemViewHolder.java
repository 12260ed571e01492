/*
 * Binds one source row: a name and a description rendered from HTML, an avatar, and a subscribe
 * button whose selected state shows whether the source's id is among the adapter's selected ids.
 * Image loading and selection use the owning SourceAdapter's shared loader, options and id list.
 * applyTheme then sets colors, backgrounds and the button icon from the app-wide theme value;
 * SourceAdapter calls it after every bind.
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
import com.teltevan.gundem.view.model.SourceModel;
import com.teltevan.widget.ClickableViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

class SourceItemViewHolder extends ClickableViewHolder {

	final SourceAdapter adapter;

	private CircleImageView avatar;

	private TextView nameView;
	private TextView descriptionView;
	private View divider;
	ImageView favoriteButton;
	private RelativeLayout container;


	public SourceItemViewHolder(SourceAdapter adapter, View itemView) {
		super(adapter, itemView);
		this.adapter = adapter;

		nameView = (TextView)itemView.findViewById(R.id.name);
		avatar = (CircleImageView) itemView.findViewById(R.id.profile_image);
		descriptionView = (TextView)itemView.findViewById(R.id.description);
		favoriteButton = (ImageView)itemView.findViewById(R.id.subscribe);
		container = (RelativeLayout)itemView.findViewById(R.id.container);
		divider = itemView.findViewById(R.id.divider);

	}

	public void bind(final SourceModel source) {

		String name = source.getName();
		if(!TextUtils.isEmpty(name)) {
			nameView.setVisibility(View.VISIBLE);
			// Empty or null text hides the view, so an earlier row's text is not left on a
			// recycled holder.
			Spanned text = Html.fromHtml(name);
			nameView.setText(text);
		}else{
			nameView.setVisibility(View.GONE);
		}

		String des = source.getDescription();
		if(!TextUtils.isEmpty(des)) {
			descriptionView.setVisibility(View.VISIBLE);
			Spanned text = Html.fromHtml(des);
			descriptionView.setText(text);
		}else{
			descriptionView.setVisibility(View.GONE);
		}

		String profile_image = source.getProfile();
		if(!TextUtils.isEmpty(profile_image)) {
			adapter.imageLoader.displayImage(profile_image,avatar,adapter.imageOptions);
		} else {
			// Cancels any load still pending for this recycled view, so an earlier row's image
			// cannot land on top of the default logo.
			adapter.imageLoader.cancelDisplayTask(avatar);
			avatar.setImageResource(R.drawable.ic_source_item_logo);
		}

		// The button is selected only when the list is non-empty and holds this source's id; every
		// other case clears the state, which a recycled holder may still carry.
		if (adapter.selectedIds != null && adapter.selectedIds.size() > 0) {
			if (adapter.selectedIds.contains(source.getId())) {
				favoriteButton.setSelected(true);
			} else {
				favoriteButton.setSelected(false);
			}
		} else {
			favoriteButton.setSelected(false);
		}

		// The listener receives this holder and the source bound now.
		favoriteButton.setOnClickListener(new SubscribeClickListener2(this,source));

	}

	void applyTheme(Context context) {
		// A value of 1 picks night-mode text colors, the light background and the unselect icon;
		// any other value picks day-mode colors, the dark background and the select icon.
		if(AndroidApplication.appVersionCode == 1) {
			nameView.setTextColor(context.getResources().getColorStateList(R.color.nightmode_text_primary));
			descriptionView.setTextColor(context.getResources().getColor(R.color.nightmode_text_clickable));
			container.setBackgroundResource(R.drawable.list_item_background_light);
			if (divider != null) divider.setBackgroundResource(R.color.nightmode_header_line);
			favoriteButton.setImageResource(R.drawable.edit_channel_unselect);
		} else {
			nameView.setTextColor(context.getResources().getColorStateList(R.color.daymode_text_primary));
			descriptionView.setTextColor(context.getResources().getColor(R.color.daymode_text_secondary));
			container.setBackgroundResource(R.drawable.list_item_background_dark);
			if (divider != null) divider.setBackgroundResource(R.color.daymode_header_line);
			favoriteButton.setImageResource(R.drawable.edit_channel_select);
		}
	}

}
