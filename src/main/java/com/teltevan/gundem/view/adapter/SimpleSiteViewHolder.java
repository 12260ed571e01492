package com.teltevan.gundem.view.adapter;

import android.support.v4.view.bw;
import android.support.v4.view.ey;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltevan.gundem.R;

/**
 * Holder for a simple site row. Unlike SiteViewHolder, it applies no theme.
 */
class SimpleSiteViewHolder extends d.a.a.a.a.a_2 {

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
		nameView.setTypeface(adapter.app.fontMedium);

	}

	@Override
	public void a(ey listener) {
		// Uses plus 30% of the height, the opposite sign from SiteViewHolder, so a 200 px row
		// gives +60. y() applies the same +60 and 0 directly.
		bw.r(this.a).c(this.a.getHeight() * 0.3f).a(0.0f).a(300L)
				.a(listener).c();
	}

	@Override
	public void y() {
		bw.b(this.a, this.a.getHeight() * 0.3f);
		bw.c(this.a, 0.0f);
	}

	@Override
	public void b(ey listener) {
		bw.r(this.a).c(0.0f).a(1.0f).a(300L)
				.a(listener).c();
	}
    
}
