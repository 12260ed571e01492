/*
 * Handles a tap on a site row's action button: rapid taps are ignored, and otherwise the button
 * and the holder's current position go to the adapter's listener.
 */
package com.teltevan.gundem.view.adapter;

import android.view.View;

import com.teltevan.gundem.tools.ClickThrottle;

class SiteClickListener implements View.OnClickListener {

	final SiteViewHolder holder;
	final SiteAdapter adapter;

	SiteClickListener(SiteAdapter adapter, SiteViewHolder holder) {
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public void onClick(final View view) {
		if(ClickThrottle.isRapidClick()) return;
		int pos = holder.getPosition();
		adapter.listener.onItemClick(holder.actionButton, pos);
	}
}
