/*
 * Receives video player events for the feed. Only the two start callbacks do real work: both send
 * likeNews with value 4 for the video id, and the icon start also records trackOpenUrl. Every
 * callback logs its event name, title and URL under the Buried_Point tag. The pause, resume, blank
 * tap, seek, completion and fullscreen callbacks do nothing else.
 */
package com.teltevan.gundem.view.fragment;

import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.videolib.VideoPlayerListener;

class PlayerBuriedPointListener implements VideoPlayerListener {
    final FeedFragment fragment;

    PlayerBuriedPointListener(FeedFragment feedFragment) {
        fragment = feedFragment;
    }

    @Override
    public void onStartIcon(String title, String url, long id, String categoryName, String sourceName) {
        //开始播放
        Logger.info("Buried_Point", "POINT_START_ICON title is : " + title + " url is : " + url);
        // This is the same presenter call used for collection changes, with value 4 in place of 1
        // or -1.
        fragment.feedPresenter.likeNews(id, 4);
        // Sent after likeNews, with the category and source names the player passes to this
        // callback.
        fragment.statsTracker.trackOpenUrl(id, categoryName, sourceName);
    }

    /**
     * Unlike onStartIcon, this start gets no category or source names, so only the likeNews call
     * is made and no trackOpenUrl event is recorded.
     */
    @Override
    public void onStartThumb(String title, String url, long id) {
        Logger.info("Buried_Point", "POINT_START_THUMB title is : " + title + " url is : " + url);
        fragment.feedPresenter.likeNews(id, 4);
    }

    @Override
    public void onStop(String title, String url) {
        //暂停播放
        Logger.info("Buried_Point", "POINT_STOP title is : " + title + " url is : " + url);
    }

    @Override
    public void onStopFullscreen(String title, String url) {
        //全屏下的暂停
        Logger.info("Buried_Point", "POINT_STOP_FULLSCREEN title is : " + title + " url is : " + url);
    }

    @Override
    public void onResume(String title, String url) {
        //继续播放
        Logger.info("Buried_Point", "POINT_RESUME title is : " + title + " url is : " + url);
    }

    @Override
    public void onResumeFullscreen(String title, String url) {
        //全屏下的继续播放
        Logger.info("Buried_Point", "POINT_RESUME_FULLSCREEN title is : " + title + " url is : " + url);
    }

    @Override
    public void onClickBlank(String title, String url) {
        //空白点击
        Logger.info("Buried_Point", "POINT_CLICK_BLANK title is : " + title + " url is : " + url);
    }

    @Override
    public void onClickBlankFullscreen(String title, String url) {
        //全屏下的空白点击
        Logger.info("Buried_Point", "POINT_CLICK_BLANK_FULLSCREEN title is : " + title + " url is : " + url);
    }

    @Override
    public void onClickSeekbar(String title, String url) {
        //拖动seekbar
        Logger.info("Buried_Point", "POINT_CLICK_SEEKBAR title is : " + title + " url is : " + url);
    }

    @Override
    public void onClickSeekbarFullscreen(String title, String url) {
        //全屏下的拖动seekbar
        Logger.info("Buried_Point", "POINT_CLICK_SEEKBAR_FULLSCREEN title is : " + title + " url is : " + url);
    }

    /**
     * Completion events, windowed or fullscreen, are only logged; nothing is sent to the presenter
     * or the stats tracker.
     */
    @Override
    public void onAutoComplete(String title, String url) {
        //自动播放结束
        Logger.info("Buried_Point", "POINT_AUTO_COMPLETE title is : " + title + " url is : " + url);
    }

    @Override
    public void onAutoCompleteFullscreen(String title, String url) {
        //全屏下的自动播放结束
        Logger.info("Buried_Point", "POINT_AUTO_COMPLETE_FULLSCREEN title is : " + title + " url is : " + url);
    }

    @Override
    public void onEnterFullscreen(String title, String url) {
        //进入全屏
        Logger.info("Buried_Point", "POINT_ENTER_FULLSCREEN title is : " + title + " url is : " + url);
    }

    @Override
    public void onQuitFullscreen(String title, String url) {
        //退出全屏
        Logger.info("Buried_Point", "POINT_QUIT_FULLSCREEN title is : " + title + " url is : " + url);
    }
}
