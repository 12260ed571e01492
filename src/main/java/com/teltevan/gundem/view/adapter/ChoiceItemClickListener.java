/*
 * Toggles a choice row's selection on click and mirrors it into the adapter's selectedIds. The
 * icon's selected flag is flipped first, then read back to decide whether the item's id is added
 * or removed.
 */
package com.teltevan.gundem.view.adapter;

import android.view.View;

import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.view.activity.ChoiceItem;

class ChoiceItemClickListener implements View.OnClickListener {
    final ChoiceViewHolder holder;
    final ChoiceAdapter host;

    ChoiceItemClickListener(ChoiceViewHolder holder, ChoiceAdapter host) {
        this.holder = holder;
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        //取反
        holder.icon.setSelected(!holder.icon.isSelected());

        //存储
        ChoiceItem item = holder.host.getItem(holder.getLayoutPosition());
        if (item != null) {
            if (holder.icon.isSelected()) {
                host.selectedIds.add(item.id);
                Logger.log("choice", "选中了：" + item.title);
            } else {
                // The cast to Integer makes remove drop that value rather than the element at
                // index item.id.
                host.selectedIds.remove((Integer) item.id);
                Logger.log("choice", "取消选中：" + item.title);
            }
        }
    }
}
