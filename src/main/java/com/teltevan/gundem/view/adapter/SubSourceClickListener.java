/*
 * Opens the detail screen for the news item of the sub-source row that was bound when the listener
 * was made, passing its news id to DetailActivity.createIntent and again as the "push_id" extra.
 */
package com.teltevan.gundem.view.adapter;

import android.content.Intent;
import android.view.View;

import com.teltevan.gundem.view.activity.DetailActivity;
import com.teltevan.gundem.view.model.SubSourceModel;

class SubSourceClickListener implements View.OnClickListener {

	final SubSourceModel model;
	final SubSourceViewHolder holder;

	SubSourceClickListener(SubSourceViewHolder holder, SubSourceModel model) {
		this.holder = holder;
		this.model = model;
	}

	@Override
	public void onClick(final View view) {

		Intent intent = DetailActivity.createIntent(holder.adapter.activity,model.getNews_id(),0,"");
		intent.putExtra("push_id", model.getNews_id());
		holder.adapter.activity.startActivity(intent);

	}
}
