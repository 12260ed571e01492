/*
 * Toggles a source's subscription from its favourite button. The button's selected state decides
 * whether the model's id is removed from or added to the adapter's selectedIds. The selected state
 * is then flipped, so the button and the id collection stay in step.
 */
package com.teltevan.gundem.view.adapter;

import android.view.View;

import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.view.model.SourceModel;

class SubscribeClickListener2 implements View.OnClickListener {

    final SourceItemViewHolder holder;
    final SourceModel model;

    SubscribeClickListener2(final SourceItemViewHolder holder, final SourceModel model) {
        this.holder = holder;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        // A selected button means the id is currently held, so a click removes it; otherwise the
        // click adds it.
        if (holder.favoriteButton.isSelected()) {
            holder.adapter.selectedIds.remove(model.getId());
            holder.favoriteButton.setSelected(false);
            Logger.log("subscribe", "取消订阅了：" + model.getName() + ",list:" + holder.adapter.selectedIds.toString());
        } else {
            holder.adapter.selectedIds.add(model.getId());
            holder.favoriteButton.setSelected(true);
            Logger.log("subscribe", "订阅了来源：" + model.getName() + ",list:" + holder.adapter.selectedIds.toString());
        }
    }
}
