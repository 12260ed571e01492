/*
 * Pager listener for the subscription screen. It slides the tab underline along with the scroll
 * and recolors the tabs when a page is selected.
 */
package com.teltevan.gundem.view.activity;

import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

class TabPageChangeListener implements ViewPager.OnPageChangeListener {

    final NewSubscribeSourcesActivity activity;

    TabPageChangeListener(NewSubscribeSourcesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) activity.tab_line
                .getLayoutParams();
        // arg2 is the page's pixel offset. For example, screenWidth 720, tabCount 2, position 0 and
        // 360 px scrolled gives 0 + 180. A tabCount of 0 throws.
        layoutParams.leftMargin = (activity.screenWidth / activity.tabCount * arg0)
                + (arg2 / activity.tabCount);
        activity.tab_line.setLayoutParams(layoutParams);
    }

    @Override
    public void onPageSelected(int arg0) {
        // This runs before the switch, so the selected tab's color set below is the last one
        // written here.
        activity.updateTabColors();

        // Only positions 0 and 1 get a highlight; any other position keeps the colors
        // updateTabColors set.
        switch (arg0) {
            case 0:
                activity.subscribed.setTextColor(0xffc52b2b);
                // Page 0 also runs the added-sources fragment's pending refresh whenever it
                // becomes selected.
                activity.addedFragment.refreshIfPending();
                break;
            case 1:
                activity.subscription_all.setTextColor(0xffc52b2b);
                break;
        }
    }
}
