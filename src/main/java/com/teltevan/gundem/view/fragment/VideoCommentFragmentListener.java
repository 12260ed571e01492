/*
 * Handles a like tap on a video comment: first sends the id and action to the presenter, then
 * records the click with the tracker.
 */
package com.teltevan.gundem.view.fragment;

import com.teltevan.gundem.view.adapter.OnLikeListener;

/**
 * 视频评论列表，按赞的监听
 */
class VideoCommentFragmentListener implements OnLikeListener {

    private final VideoCommentFragment fragment;

    VideoCommentFragmentListener(VideoCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLikeAction(long id, int action) {
        fragment.presenter.performAction(id, action);
        fragment.tracker.trackLikeClick(id);
    }
}
