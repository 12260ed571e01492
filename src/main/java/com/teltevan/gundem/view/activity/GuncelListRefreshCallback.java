package com.teltevan.gundem.view.activity;

class GuncelListRefreshCallback implements ActionCallback {
    GuncelListRefreshCallback(GuncelListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // Shows the empty state, then reloads favorites through favoriteManager.
        activity.showEmpty();
        activity.favoriteManager.load(0L, 8);
    }

    final GuncelListActivity activity;
}
