/*
 * Flips the check box of the given SelectionHolder on each click, so tapping the whole row toggles
 * its checked state.
 */
package com.teltevan.gundem.view.adapter;

import android.view.View;

class CheckToggleListener implements View.OnClickListener {

    final SelectionHolder holder;
    final ChannelAdapter item;

    CheckToggleListener(final SelectionHolder holder, final ChannelAdapter item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        holder.checkBox.setChecked(!holder.checkBox.isChecked());
    }
}
