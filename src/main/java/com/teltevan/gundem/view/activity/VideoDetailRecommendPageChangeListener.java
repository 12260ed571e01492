/*
 * Hides VideoDetailRecommendActivity's tv_comment while the pager scrolls toward its last page,
 * and shows it again elsewhere. An empty or null fragment list is ignored.
 */
package com.teltevan.gundem.view.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

class VideoDetailRecommendPageChangeListener extends ViewPager.SimpleOnPageChangeListener{

    final VideoDetailRecommendActivity activity;

    VideoDetailRecommendPageChangeListener(VideoDetailRecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (activity.fragments == null || activity.fragments.size() == 0) {
            return;
        }
        // With 3 fragments, position 1 with an offset above 0 means the last page is sliding in.
        // tv_comment is hidden and recommendFragment.onPause runs, and the visibility check stops
        // both from repeating on every scroll frame.
        if (position == activity.fragments.size() - 2 && positionOffset > 0.0f) {
            if (activity.tv_comment.getVisibility() != View.INVISIBLE) {
                activity.tv_comment.setVisibility(View.INVISIBLE);
                activity.recommendFragment.onPause();
            }
        } else {
            // Outside that case, tv_comment is made visible again unless the pager already sits on
            // the last page.
            if (activity.viewpager.getCurrentItem() != activity.fragments.size() - 1 && activity.tv_comment.getVisibility() != View.VISIBLE) {
                activity.tv_comment.setVisibility(View.VISIBLE);
            }
        }
    }
}
