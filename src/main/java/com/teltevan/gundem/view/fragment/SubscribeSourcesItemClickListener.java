/*
 * Opens the media page for a tapped source and tells it whether that source is already subscribed.
 * It uses 1001 as both the from_page extra and the request code. Taps are ignored while the
 * adapter is null or empty.
 */
package com.teltevan.gundem.view.fragment;

import android.content.Intent;
import android.view.View;

import com.teltevan.gundem.view.activity.MediaIndexActivity;
import com.teltevan.gundem.view.model.SourceModel;
import com.teltevan.widget.ItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 全部页面列表项点击监听器.
 */

class SubscribeSourcesItemClickListener implements ItemClickListener {
    final SubscribeSourcesFragment fragment;

    SubscribeSourcesItemClickListener(SubscribeSourcesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        long sourceId;
        if(fragment.adapter == null || fragment.adapter.getDataCount() <= 0) {
            return;
        }
        SourceModel source = fragment.adapter.getSource(position);
        if (source != null) {
            sourceId = source.getId();
            Intent intent = MediaIndexActivity.createIntent(fragment.getActivity(), sourceId);
            // The adapter's subscribed ids are copied into a new Long array on the fragment,
            // replacing the previous array on each tap.
            List<Long> ids = new ArrayList<>();
            ids.addAll(fragment.adapter.getSubscribedIds());
            fragment.subscribedIds = new Long[ids.size()];
            for (int i = 0; i < ids.size(); i++) {
                long id = ids.get(i);
                fragment.subscribedIds[i] = id;
            }
            boolean isSubscribed = false;
            if(fragment.subscribedIds != null && fragment.subscribedIds.length > 0) {
                // binarySearch only gives a correct answer on a sorted array. For ids {9, 3, 5}
                // and source 5, sorting gives {3, 5, 9} and the search returns index 1, so
                // isSubscribed is true.
                Arrays.sort(fragment.subscribedIds);
                isSubscribed = Arrays.binarySearch(fragment.subscribedIds, sourceId) >= 0 ;
            }
            intent.putExtra("isSubscribed", isSubscribed);
            intent.putExtra("from_page", 1001);
            fragment.startActivityForResult(intent, 1001);
        }
    }
}
