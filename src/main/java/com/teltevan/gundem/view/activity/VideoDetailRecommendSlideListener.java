/*
 * Right-swipe handler for VideoDetailRecommendActivity that does nothing while the activity is
 * finishing. When there are no fragments or the pager is on page 0, it calls trackAndFinish with
 * "rightSlip" and then navigateToMain.
 */
package com.teltevan.gundem.view.activity;

import com.teltevan.gundem.R;

class VideoDetailRecommendSlideListener implements ChannelRefreshCallback{

    final VideoDetailRecommendActivity activity;

    VideoDetailRecommendSlideListener(VideoDetailRecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightSwipe() {
        if (activity.isFinishing()) {
            return;
        }
        if(activity.fragments == null|| activity.viewpager.getCurrentItem() == 0){
            activity.trackAndFinish(activity.getString(R.string.title_video_detail), "rightSlip");
            activity.navigateToMain();
        }
    }
}
