/*
 * Holds one site row's views, sets their fonts and theme colors once when the holder is built, and
 * supplies the row's add and remove animations. The theme is read from
 * AndroidApplication.appVersionCode at construction, so holders that already exist keep their look
 * until new ones are made. Removal slides the row up while fading it out, and an add starts from
 * that same state and returns the row to its place.
 */
package com.teltevan.gundem.view.adapter;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;

class SiteViewHolder extends jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder {

    ImageView avatar;
    ImageView actionButton;
    TextView nameView;
    TextView descriptionView;
    RelativeLayout container;
    View divider;

    final SiteAdapter adapter;

	public SiteViewHolder(SiteAdapter adapter, View itemView) {
		super(itemView);
		this.adapter = adapter;

        avatar = (ImageView)itemView.findViewById(R.id.site_avatar);
        actionButton = (ImageView)itemView.findViewById(R.id.site_action_button);
        container = (RelativeLayout)itemView.findViewById(R.id.site_container);

        nameView = (TextView)itemView.findViewById(R.id.site_name);
        nameView.setTypeface(adapter.app.fontMedium);

        descriptionView = (TextView)itemView.findViewById(R.id.site_description);
        descriptionView.setTypeface(adapter.app.fontRegular);

        // The divider may be absent from the layout, so each use below checks it for null.
        divider = itemView.findViewById(R.id.divider);

        // A value of 1 selects the light row background with the night-mode line color; any other
        // value selects the dark background with the day-mode line color.
        if(AndroidApplication.appVersionCode == 1) {
            container.setBackgroundResource(R.drawable.list_item_background_light);
            if (divider != null) divider.setBackgroundResource(R.color.nightmode_header_line);
        } else {
            container.setBackgroundResource(R.drawable.list_item_background_dark);
            if (divider != null) divider.setBackgroundResource(R.color.daymode_header_line);
        }

	}

	/**
	 * The offset is minus 30% of the current height, so a 200 px row gives -60. preAnimateAddImpl() applies the
	 * same -60 and 0 values directly.
	 */
	@Override
	public void animateRemoveImpl(ViewPropertyAnimatorListener listener) {
		ViewCompat.animate(this.itemView).translationY(-this.itemView.getHeight() * 0.3f).alpha(0.0f).setDuration(300L)
				.setListener(listener).start();
	}

	@Override
	public void preAnimateAddImpl() {
		// Sets the starting point that animateAddImpl() moves from; the height is read now, so a
		// row not yet laid out has height 0 and starts with no offset.
		ViewCompat.setTranslationY(this.itemView, -this.itemView.getHeight() * 0.3f);
		ViewCompat.setAlpha(this.itemView, 0.0f);
	}

	@Override
	public void animateAddImpl(ViewPropertyAnimatorListener listener) {
		// Animates back to 0 and 1 over the same 300 as animateRemoveImpl().
		ViewCompat.animate(this.itemView).translationY(0.0f).alpha(1.0f).setDuration(300L)
				.setListener(listener).start();
	}

    
}
