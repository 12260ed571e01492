/*
 * Holds one choice row's icon and label and attaches a click listener that toggles selection. On
 * bind it sets the icon's selected state from whether the adapter's selectedIds contains the
 * item's id.
 */
package com.teltevan.gundem.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltevan.gundem.R;
import com.teltevan.gundem.view.activity.ChoiceItem;

class ChoiceViewHolder extends RecyclerView.ViewHolder {
    final ChoiceAdapter host;
    ImageView icon;
    TextView label;

    public ChoiceViewHolder(ChoiceAdapter adapter, View view) {
        super(view);
        host = adapter;
        icon = (ImageView) view.findViewById(R.id.bg_img);
        label = (TextView) view.findViewById(R.id.title);
        view.setOnClickListener(new ChoiceItemClickListener(this, adapter));
    }

    public void bind(ChoiceItem choiceItem) {
        // Selection is set on every bind, in both branches, so a recycled view never keeps the
        // previous item's state.
        if (host.selectedIds.contains(choiceItem.id)) {
            icon.setSelected(true);
        } else {
            icon.setSelected(false);
        }
        icon.setImageResource(choiceItem.iconResId);
        label.setText(choiceItem.title);
    }
}
