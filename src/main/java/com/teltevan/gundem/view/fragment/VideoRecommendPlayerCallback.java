/*
 * Player event callback for the video recommendation screen. Both start events use the activity's
 * needsRefresh flag as a toggle: when it is false the start is logged, the flag is set true and
 * the presenter's performAction is called with the current time and code 4; when it is true the
 * call only resets the flag to false. Every other event just writes a Buried_Point log line with
 * the title and source.
 */
package com.teltevan.gundem.view.fragment;

import com.teltevan.gundem.view.activity.VideoDetailRecommendActivity;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.videolib.VideoPlayerListener;

/**
 * 播放器的相关回调
 */
class VideoRecommendPlayerCallback implements VideoPlayerListener {

    private final VideoRecommendFragment fragment;
    private final VideoDetailRecommendActivity activity;

    VideoRecommendPlayerCallback(VideoRecommendFragment fragment, VideoDetailRecommendActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void onStartIcon(String name, String src, long currentTime, String topicUrl, String topicId) {
        // Example: the flag starts false, so the first icon start is handled and sets it true; the
        // next icon or thumb start only clears it, and the third is handled again, so handled
        // starts alternate.
        if (!activity.needsRefresh) {
            //开始播放，点击中心图标
            Logger.log("Buried_Point", "POINT_START_ICON title is : " + name + " url is : " + src);
            activity.needsRefresh = true;
            fragment.presenter.performAction(currentTime, 4);
            fragment.analytics.trackOpenUrl(currentTime, topicUrl, topicId);
            return;
        }
        // The flag lives on the activity, so this reset also decides whether the next onStartThumb
        // call is handled.
        activity.needsRefresh = false;

    }

    @Override
    public void onStartThumb(String name, String src, long currentTime) {
        // Same toggle as onStartIcon, but a thumbnail start makes no trackOpenUrl call.
        if (!activity.needsRefresh) {
            //开始播放，点击缩略图
            Logger.log("Buried_Point", "POINT_START_THUMB title is : " + name + " url is : " + src);
            activity.needsRefresh = true;
            fragment.presenter.performAction(currentTime, 4);
            return;
        }
        activity.needsRefresh = false;
    }

    /**
     * The stop, resume, blank-click, seekbar, completion and fullscreen events below only log;
     * they never touch needsRefresh or the presenter.
     */
    @Override
    public void onStop(String name, String src) {
        Logger.log("Buried_Point", "POINT_STOP title is : " + name + " url is : " + src);

    }

    @Override
    public void onStopFullscreen(String name, String src) {
        Logger.log("Buried_Point", "POINT_STOP_FULLSCREEN title is : " + name + " url is : " + src);

    }

    @Override
    public void onResume(String name, String src) {
        Logger.log("Buried_Point", "POINT_RESUME title is : " + name + " url is : " + src);
    }

    @Override
    public void onResumeFullscreen(String name, String src) {
        Logger.log("Buried_Point", "POINT_RESUME_FULLSCREEN title is : " + name + " url is : " + src);
    }

    @Override
    public void onClickBlank(String name, String src) {
        Logger.log("Buried_Point", "POINT_CLICK_BLANK title is : " + name + " url is : " + src);
    }

    @Override
    public void onClickBlankFullscreen(String name, String src) {
        Logger.log("Buried_Point", "POINT_CLICK_BLANK_FULLSCREEN title is : " + name + " url is : " + src);
    }

    @Override
    public void onClickSeekbar(String name, String src) {
        Logger.log("Buried_Point", "POINT_CLICK_SEEKBAR title is : " + name + " url is : " + src);

    }

    @Override
    public void onClickSeekbarFullscreen(String name, String src) {
        Logger.log("Buried_Point", "POINT_CLICK_SEEKBAR_FULLSCREEN title is : " + name + " url is : " + src);
    }

    @Override
    public void onAutoComplete(String name, String src) {
        Logger.log("Buried_Point", "POINT_AUTO_COMPLETE title is : " + name + " url is : " + src);

    }

    @Override
    public void onAutoCompleteFullscreen(String name, String src) {
        Logger.log("Buried_Point", "POINT_AUTO_COMPLETE_FULLSCREEN title is : " + name + " url is : " + src);
    }

    @Override
    public void onEnterFullscreen(String name, String src) {
        Logger.log("Buried_Point", "POINT_ENTER_FULLSCREEN title is : " + name + " url is : " + src);
    }

    @Override
    public void onQuitFullscreen(String name, String src) {
        Logger.log("Buried_Point", "POINT_QUIT_FULLSCREEN title is : " + name + " url is : " + src);
    }
}
