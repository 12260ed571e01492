/*
 * Scroll callback for the media index page that swaps the source-name header and the subscribe
 * button around a pixel threshold. Past the threshold the header shows and the button hides; at or
 * below it, the reverse happens. The slide animations run only when the header's visibility
 * actually changes.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;

import com.teltevan.gundem.widget.ObservableScrollListener;
import com.teltevan.gundem.widget.ObservableScrollView;

class HeaderScrollListener implements ObservableScrollListener {

    final MediaIndexActivity activity;
    final int scrollThreshold;


    HeaderScrollListener(MediaIndexActivity activity, int scrollThreshold) {
        this.activity = activity;
        this.scrollThreshold = scrollThreshold;
    }


    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The test is strictly greater. With a scrollThreshold of 200, a scrollY of 200 still
        // shows the button and 201 shows the header.
        if (scrollY > scrollThreshold) {
            if (activity.mTvSourceNameHeader.getVisibility() == View.VISIBLE) {
                //此时父容器可见
                activity.mTvSourceNameHeader.setVisibility(View.VISIBLE);
                activity.btnSubscribe.setVisibility(View.GONE);
            } else {
                //此时父容器由隐藏->可见
                //执行父容器显示动画
                activity.mTvSourceNameHeader.startAnimation(activity.slideInAnimation);
                // The slide-in animation starts before the header becomes visible, and it runs
                // only on the hidden-to-visible change.
                activity.mTvSourceNameHeader.setVisibility(View.VISIBLE);
                activity.btnSubscribe.setVisibility(View.GONE);
            }
        } else {
            if (activity.mTvSourceNameHeader.getVisibility() == View.VISIBLE) {
                activity.mTvSourceNameHeader.startAnimation(activity.slideOutAnimation);
                activity.mTvSourceNameHeader.setVisibility(View.GONE);
                activity.btnSubscribe.setVisibility(View.VISIBLE);
            } else {
                // The header is already hidden, so no slide-out animation is replayed on each
                // scroll event.
                activity.mTvSourceNameHeader.setVisibility(View.GONE);
                activity.btnSubscribe.setVisibility(View.VISIBLE);
            }
        }
    }
}
