/*
 * Shows or hides the detail page's comment box and menu button as the pager scrolls toward or away
 * from its last page.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;

class DetailPageScrollListener extends android.support.v4.view.ViewPager.SimpleOnPageChangeListener {
    final AbstractDetailActivity activity;

    DetailPageScrollListener(final AbstractDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // With no fragments there is no last page to compare against, so nothing changes.
        if (activity.fragments == null || activity.fragments.size() == 0) {
            return;
        }
        // Dragging from the second-to-last page toward the last hides both views. For example,
        // with 3 fragments, position 1 at offset 0.3 hides them, while position 0 shows them
        // again.
        if (position == activity.fragments.size() - 2 && positionOffset > 0) {
            if (activity.tv_comment.getVisibility() != View.INVISIBLE) {
                activity.tv_comment.setVisibility(View.INVISIBLE);
                activity.btn_detail_menu.setVisibility(View.INVISIBLE);
            }
        } else {
            // Resting on the last page leaves the views as they are, so they stay hidden there.
            if (activity.viewpager.getCurrentItem() != activity.fragments.size() - 1) {
                if (activity.tv_comment.getVisibility() != View.VISIBLE) {
                    activity.tv_comment.setVisibility(View.VISIBLE);
                    activity.btn_detail_menu.setVisibility(View.VISIBLE);
                }
            }
        }
    }

}
