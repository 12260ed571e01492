/*
 * Handles a click on an item in the upper list: it unfavorites and removes the item, runs
 * onErrorTask on a new thread, then updates both state views from the current sizes of favorites
 * and others.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;

import com.teltevan.gundem.view.adapter.SimpleSiteItemClickListener;

/**
 * 点击
 *
 */

class GuncelItemClickListener extends Object  implements SimpleSiteItemClickListener {
    final GuncelListActivity activity;
    GuncelItemClickListener(GuncelListActivity activity){
       this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Unfavoriting comes before removal, so that step can still find the item at this
        // position.
        activity.unfavorite(position);
        activity.removeFromUpper(position);
        new Thread(activity.onErrorTask).start();
        // For example, removing the last favorite leaves size 0, so showListState gets false.
        activity.showListState(activity.favorites.size() > 0);
        activity.showEmptyState(activity.others.size() > 0);
    }

}
