/*
 * As an ActionCallback, shows the empty state and then asks favoriteManager to load sites with the
 * arguments 0L and 8.
 */
package com.teltevan.gundem.view.activity;

class GuncelListRefreshCallback implements ActionCallback {
    GuncelListRefreshCallback(GuncelListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        activity.showEmpty();
        activity.favoriteManager.loadSites(0L, 8);
    }

    final GuncelListActivity activity;
}
