/*
 * Opens the media page of a tapped source in the added-sources list, always marked as subscribed.
 * It uses 1002 as both from_page and the request code. Nothing happens while the adapter is null
 * or empty.
 */
package com.teltevan.gundem.view.fragment;

import android.content.Intent;
import android.view.View;

import com.teltevan.gundem.view.activity.MediaIndexActivity;
import com.teltevan.gundem.view.model.SubSourceModel;
import com.teltevan.widget.ItemClickListener;

/**
 * 已订阅页面列表项点击监听器.
 */

class SubscribeSourcesAddedItemClickListener implements ItemClickListener {
    final SubscribeSourcesAddedFragment fragment;

    SubscribeSourcesAddedItemClickListener(SubscribeSourcesAddedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        long sourceId;
        if(fragment.adapter == null || fragment.adapter.getDataCount() <= 0) {
            return;
        }
        // If getSubSource returns null for this position, the tap is dropped without opening
        // anything.
        SubSourceModel source = fragment.adapter.getSubSource(position);
        if (source != null) {
            sourceId = source.getId();
            Intent intent = MediaIndexActivity.createIntent(fragment.getActivity(), sourceId);
            intent.putExtra("isSubscribed", true);
            intent.putExtra("from_page", 1002);
            fragment.startActivityForResult(intent, 1002);
        }
    }
}
