/*
 * Opens the media page of a tapped subscribed source and marks it as subscribed. It passes 1002 as
 * both the from_page extra and the request code. Taps are ignored while the adapter is null or
 * holds no data.
 */
package com.teltevan.gundem.view.fragment;

import android.content.Intent;
import android.view.View;

import com.teltevan.gundem.view.activity.MediaIndexActivity;
import com.teltevan.gundem.view.model.SubSourceModel;
import com.teltevan.widget.ItemClickListener;

/**
 * 资源项点击监听.
 */

class SubscribeItemClickListener implements ItemClickListener {
    final SubscribeFragment fragment;

    SubscribeItemClickListener(SubscribeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        long sourceId;
        if(fragment.adapter == null || fragment.adapter.getDataCount() <= 0) {
            return;
        }
        // If getSubSource returns null for this position, the tap opens nothing.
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
