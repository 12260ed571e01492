/*
 * Draggable row for a channel list. The constructor finds the container, divider, name label and
 * checkbox, then attaches ChannelCheckListener to checkbox changes and CheckToggleListener to taps
 * on the container, both given this holder and the ChannelAdapter.
 */
package com.teltevan.gundem.view.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.teltevan.gundem.R;

public class SelectionHolder extends com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableItemViewHolder {

    public SelectionHolder(final ChannelAdapter adapter,View view) {
        super(view);
        this.adapter=adapter;
        container = (FrameLayout)view.findViewById(R.id.container);
        divider=view.findViewById(R.id.channel_divider);
        labelView = (TextView) view.findViewById(R.id.channel_name);
        checkBox = (CheckBox) view.findViewById(R.id.checkbox);
        // Listeners are attached once when the holder is built, not on each bind.
        checkBox.setOnCheckedChangeListener(new ChannelCheckListener(this, adapter));
        container.setOnClickListener(new CheckToggleListener(this, adapter));
    }

    public FrameLayout container;
    final ChannelAdapter adapter;
    public TextView labelView;
    public CheckBox checkBox;
    public View divider;
}
