/*
 * Handles tab clicks in MainActivity. A position outside the fragments list is ignored. If the
 * tapped tab is already the current page, it refreshes that fragment in a way that depends on its
 * type. A tap on any other tab is only logged.
 */
package com.teltevan.gundem.view.activity;

import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.view.fragment.FeedFragment;
import com.teltevan.gundem.view.fragment.PlumeFragment;
import com.teltevan.gundem.view.fragment.SubscribeFragment;
import com.teltevan.gundem.widget.OnItemClickListener;

class MainTabReselectListener extends Object  implements OnItemClickListener {
    final MainActivity activity;
    MainTabReselectListener(MainActivity activity){
       this.activity = activity;
    }
    @Override
    public void onItemClick(int position) {
        // Bounds check; for example, with three fragments, positions -1 and 3 fall through and do
        // nothing.
        if (position >= 0 && position < activity.fragments.size()) {
            // Only a tap on the tab already shown counts as a refresh request.
            if (position == activity.mViewPager.getCurrentItem()) {
                //刷新
                if (activity.fragments.get(position) instanceof SubscribeFragment) {
                    ((SubscribeFragment) activity.fragments.get(position)).refresh();
                } else if (activity.fragments.get(position) instanceof PlumeFragment) {
                    ((PlumeFragment) activity.fragments.get(position)).refreshContent();
                } else if (activity.fragments.get(position) instanceof FeedFragment) {
                    ((FeedFragment) activity.fragments.get(position)).resetListView();
                }
            } else {
                // Nothing else happens here for a different tab.
                Logger.info("Main", "Click another tab.");
            }
        }
    }
}
