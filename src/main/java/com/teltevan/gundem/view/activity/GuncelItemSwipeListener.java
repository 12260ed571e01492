/*
 * Handles a click on an item in the lower list: it adds the item to favorites and removes it from
 * the lower list. It then runs onLoadedTask on a new thread and refreshes both state views from
 * the sizes of the two lists.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;

import com.teltevan.gundem.view.adapter.SiteItemClickListener;

class GuncelItemSwipeListener extends Object  implements SiteItemClickListener {
    final GuncelListActivity activity;
    GuncelItemSwipeListener(GuncelListActivity activity){
       this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Adding comes before removal because both calls use the same position in the lower list.
        activity.addFavorite(position);
        activity.removeFromLower(position);
        new Thread(activity.onLoadedTask).start();
        activity.showListState(activity.favorites.size() > 0);
        activity.showEmptyState(activity.others.size() > 0);
    }

}
