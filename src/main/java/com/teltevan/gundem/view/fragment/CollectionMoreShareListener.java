/*
 * Bound to one news item when it is created; when the user picks the extra share option, it hands
 * that same item to the fragment's shareNews.
 */
package com.teltevan.gundem.view.fragment;

import com.teltevan.gundem.tools.share.MoreShareListener;
import com.teltevan.gundem.view.model.NewsModel;

class CollectionMoreShareListener implements MoreShareListener {

    private final CollectionFragment fragment;
    private final NewsModel model;

    CollectionMoreShareListener(CollectionFragment fragment, NewsModel model) {
        this.fragment = fragment;
        this.model = model;
    }

    @Override
    public void onMoreSelected() {
        fragment.shareNews(model);
    }
}
