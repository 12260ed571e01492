/*
 * Shows one news source in a list row: name and description parsed as HTML, a profile image, and a
 * subscribe button. The button's selected state says whether the source id is in the adapter's
 * subscribedIds. bind fills the row and installs a SubscribeClickListener; applyTheme picks
 * colours, backgrounds and the subscribe icon from AndroidApplication.appVersionCode.
 */
package com.teltevan.gundem.view.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.view.model.SourceModel;

class SourceViewHolder2 extends com.teltevan.widget.ClickableViewHolder {
    final SourceListAdapter adapter18;
    private TextView nameText;
    private ImageView profileImage;
    private TextView descriptionText;
    /**
     * Package-visible so SubscribeClickListener can read and toggle its selected state.
     */
    ImageView subscribeButton;
    private LinearLayout container;
    private View dividerView;

	public SourceViewHolder2(SourceListAdapter sourceListAdapter, View itemView) {
        super(sourceListAdapter, itemView);
        adapter18 = sourceListAdapter;
        nameText = (TextView) itemView.findViewById(R.id.source_name);
        profileImage = (ImageView) itemView.findViewById(R.id.source_profile);
        descriptionText = (TextView) itemView.findViewById(R.id.source_description);
        subscribeButton = (ImageView) itemView.findViewById(R.id.subscribe_button);
        container = (LinearLayout)itemView.findViewById(R.id.container);
        dividerView = itemView.findViewById(R.id.divider);
    }

	public void bind(SourceModel model) {
        String name = model.getName();
		// A null or empty name hides the view, and the description below follows the same rule.
		if(!TextUtils.isEmpty(name)) {
            nameText.setVisibility(View.VISIBLE);
            Spanned s = Html.fromHtml(name);
            nameText.setText(s);
        }else {
            nameText.setVisibility(View.GONE);
        }
        if(nameText !=null){
            nameText.setTypeface(adapter18.app.fontMedium);
        }
        String description = model.getDescription();
        if(!TextUtils.isEmpty(description)) {
            descriptionText.setVisibility(View.VISIBLE);
            Spanned s = Html.fromHtml(description);
            descriptionText.setText(s);
        }else {
            descriptionText.setVisibility(View.GONE);
        }

        String profile = model.getProfile();
        // An empty profile URL shows the bundled source logo instead, so a reused row does not
        // keep an old image.
        if(!TextUtils.isEmpty(profile)){
            adapter18.imageLoader.displayImage(profile, profileImage, adapter18.imageOptions, adapter18.imageListener);
        } else {
            profileImage.setImageResource(R.drawable.ic_source_item_logo);
        }

        // Selected only when the id is in the adapter's list; a null or empty list clears the
        // state. The id is a Long, so contains matches by value.
        if(adapter18.subscribedIds!=null && adapter18.subscribedIds.size()>0) {
            if (adapter18.subscribedIds.contains(model.getId())) {
                subscribeButton.setSelected(true);
            } else {
                subscribeButton.setSelected(false);
            }
        }else {
            subscribeButton.setSelected(false);
        }

        // A new listener on every bind ties the button to the model bound at that moment.
        subscribeButton.setOnClickListener(new SubscribeClickListener(this, model));
    }

    void applyTheme(Context context){
        // Value 1 selects the night_ colours, background and icon; any other value selects the
        // day_ ones.
        if(AndroidApplication.appVersionCode == 1){
            nameText.setTextColor(context.getResources().getColorStateList(R.color.night_read));
            descriptionText.setTextColor(context.getResources().getColor(R.color.night_source_description));
            container.setBackgroundResource(R.drawable.v2_item_bg2);
            // Null-checked because findViewById returns null when the layout has no view with this
            // id.
            if(dividerView !=null){
                dividerView.setBackgroundResource(R.color.night_divider_line);
            }
            subscribeButton.setImageResource(R.drawable.ic_subscribe_night);
        }  else {
            nameText.setTextColor(context.getResources().getColorStateList(R.color.day_source_name));
            descriptionText.setTextColor(context.getResources().getColor(R.color.day_source_description));
            container.setBackgroundResource(R.drawable.v2_item_bg);
            if(dividerView !=null){
                dividerView.setBackgroundResource(R.color.day_divider_line);
            }
            subscribeButton.setImageResource(R.drawable.ic_subscribe_day);
        }
    }

}
