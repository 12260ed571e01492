/*
 * Toggles a source's subscription when its button is tapped. It updates the adapter's id list, the
 * button state, the retry view and the DAO in that order, and also calls the presenter on
 * unsubscribe.
 */
package com.teltevan.gundem.view.adapter;

import android.view.View;

import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.view.model.SourceModel;

class SubscribeClickListener implements View.OnClickListener {
    final SourceViewHolder2 holder;

    SubscribeClickListener(SourceViewHolder2 sourceViewHolder, SourceModel paramSourceModel) {
        holder = sourceViewHolder;
        model = paramSourceModel;
    }

    /**
     * @see View.OnClickListener#onClick(View)
     */
    @Override
    public void onClick(View v) {
        if(holder.subscribeButton.isSelected()){
            // getId() yields a Long, so remove(Object) is chosen and the id is removed by value;
            // an unboxed long would pick remove(int) and remove by index.
            holder.adapter18.subscribedIds.remove(model.getId());
            holder.subscribeButton.setSelected(false);
            holder.adapter18.retryView.onRetry();
            holder.adapter18.subscribeDao.delete3(model.getId());
            holder.adapter18.subscribePresenter.unsubscribe(model.getId().longValue());
            Logger.log("subscribe", "取消订阅了：" + model.getName() + ",list:"+holder.adapter18.subscribedIds.toString());
        } else {
            // The subscribe branch inserts into the DAO and makes no presenter call.
            holder.adapter18.subscribedIds.add(model.getId());
            holder.subscribeButton.setSelected(true);
            holder.adapter18.retryView.onRetry();
            holder.adapter18.subscribeDao.insert(model.getId());
            Logger.log("subscribe", "订阅了来源：" + model.getName() + ",list:"+holder.adapter18.subscribedIds.toString());
        }
    }

	final SourceModel model;
}
