/*
 * Records a completed share of one collected news item by passing the captured model, the item id
 * returned by the share, the collection screen label and the model's channel id to the tracker's
 * trackNewsRead.
 */
package com.teltevan.gundem.view.fragment;

import com.teltevan.gundem.R;
import com.teltevan.gundem.tools.share.ShareResultListener;
import com.teltevan.gundem.view.model.NewsModel;

/**
 * 分享后统计
 */
class CollectionShareListener implements ShareResultListener {

    private final CollectionFragment fragment;
    private final NewsModel model;

    CollectionShareListener(CollectionFragment fragment, NewsModel model) {
        this.fragment = fragment;
        this.model = model;
    }

    @Override
    public void onShared(String itemId) {
        fragment.tracker.trackNewsRead(model, itemId, fragment.getString(R.string.collection), model.getChannelId());
    }
}
