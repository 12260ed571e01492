/*
 * Back button handler for VideoDetailRecommendActivity's pager. On page 1 it steps back to page 0.
 * On any other page it calls trackAndFinish with the video detail title and "pageBackButton", then
 * finish, then navigateToMain.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;

import com.teltevan.gundem.R;

class VideoDetailRecommendBackClickListener implements View.OnClickListener{
    final VideoDetailRecommendActivity activity;

    VideoDetailRecommendBackClickListener(VideoDetailRecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.viewpager.getCurrentItem() == 1){
            activity.viewpager.setCurrentItem(0);
        }else{
            activity.trackAndFinish(activity.getString(R.string.title_video_detail), "pageBackButton");
            activity.finish();
            activity.navigateToMain();
        }
    }
}
