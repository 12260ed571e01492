/*
 * Holds one simple site row's avatar, action button and name, and supplies the row's add and
 * remove animations for RecyclerView. A removed row slides down by 30% of its height while fading
 * out. An added row starts at that offset, fully transparent, and moves back into place while
 * fading in. Each animation runs for 300 ms.
 */
package com.teltevan.gundem.view.adapter;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltevan.gundem.R;

class SimpleSiteViewHolder extends jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder {

	ImageView avatar;
	ImageView actionButton;
	TextView nameView;

	final SimpleSiteAdapter adapter;

	public SimpleSiteViewHolder(SimpleSiteAdapter adapter, View itemView) {
		super(itemView);
		this.adapter = adapter;

		avatar = (ImageView) itemView.findViewById(R.id.simple_site_avatar);
		actionButton = (ImageView) itemView.findViewById(R.id.simple_site_action_button);

		nameView = (TextView) itemView.findViewById(R.id.simple_site_name);
		// The medium font comes from the application object that the adapter cast from its
		// activity.
		nameView.setTypeface(adapter.app.fontMedium);

	}

	@Override
	public void animateRemoveImpl(ViewPropertyAnimatorListener listener) {
		// Uses plus 30% of the height, the opposite sign from SiteViewHolder, so a 200 px row
		// gives +60. preAnimateAddImpl() applies the same +60 and 0 directly.
		ViewCompat.animate(this.itemView).translationY(this.itemView.getHeight() * 0.3f).alpha(0.0f).setDuration(300L)
				.setListener(listener).start();
	}

	@Override
	public void preAnimateAddImpl() {
		ViewCompat.setTranslationY(this.itemView, this.itemView.getHeight() * 0.3f);
		ViewCompat.setAlpha(this.itemView, 0.0f);
	}

	@Override
	public void animateAddImpl(ViewPropertyAnimatorListener listener) {
		// The listener is passed on so the animator is told when the row has finished moving.
		ViewCompat.animate(this.itemView).translationY(0.0f).alpha(1.0f).setDuration(300L)
				.setListener(listener).start();
	}
    
}
