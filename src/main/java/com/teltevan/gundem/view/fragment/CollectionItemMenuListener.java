/*
 * Turns a share click on a collection item into a call to the fragment's showNewsMenu for that
 * same model, so a menu appears instead of sharing directly.
 */
package com.teltevan.gundem.view.fragment;

import com.teltevan.gundem.view.adapter.NewsShareClickListener;
import com.teltevan.gundem.view.model.NewsModel;

/**
 * 展示条目菜单
 */
class CollectionItemMenuListener implements NewsShareClickListener {

    private final CollectionFragment fragment;

    CollectionItemMenuListener(CollectionFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 点击后展示
     *
     * @param model 选中的项
     */
    @Override
    public void onNewsShare(NewsModel model) {
        fragment.showNewsMenu(model);
    }
}
