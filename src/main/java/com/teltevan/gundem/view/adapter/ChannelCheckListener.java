package com.teltevan.gundem.view.adapter;

import android.widget.CompoundButton;

import com.teltevan.gundem.view.model.ChannelModel;

/**
 * Stores a channel's checked state on its model as 1 or 0.
 */
class ChannelCheckListener implements CompoundButton.OnCheckedChangeListener {

	final SelectionHolder holder;
	final ChannelAdapter adapter;

	ChannelCheckListener(SelectionHolder holder, ChannelAdapter adapter) {
		this.holder = holder;
		this.adapter = adapter;
	}

	@Override
	public void onCheckedChanged(CompoundButton v, boolean checked) {

		// The model is looked up through holder.getLayoutPosition() each time the state changes, not captured when
		// the listener is made.
		ChannelModel model = (ChannelModel) holder.adapter.channels.getItem(holder.getLayoutPosition());
		if(checked) {
			model.setSelected(1);
		}else {
			model.setSelected(0);
		}

	}
}
