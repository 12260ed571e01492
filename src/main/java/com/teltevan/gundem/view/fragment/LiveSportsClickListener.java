/*
 * For rows whose adapter view type is 1001, opens a fixed live sports list URL through the
 * fragment's component with the label live_list and records a push-open event. Other rows are
 * ignored.
 */
package com.teltevan.gundem.view.fragment;

import android.view.View;

import com.teltevan.widget.ItemListener;

class LiveSportsClickListener implements ItemListener {
    final FeedFragment fragment;

    LiveSportsClickListener(FeedFragment feedFragment) {
        fragment = feedFragment;
    }

    @Override
    public void onItemEvent(View view, int position) {

        int type = fragment.feedAdapter.getItemViewType(position);
        if (type == 1001) {
            fragment.component.openWebPage(fragment.activity,"http://live-sports.feed.example/list.php","live_list");
            fragment.statsTracker.trackPushOpen();
        }
    }
}
