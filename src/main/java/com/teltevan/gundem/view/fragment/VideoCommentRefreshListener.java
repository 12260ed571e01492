/*
 * When the video comment list reports that its last item is visible, asks the fragment to request
 * the next page.
 */
package com.teltevan.gundem.view.fragment;

import com.teltevan.widget.LastItemCallback;

/**
 * 视频评论列表到了最后一项，加载下一页数据
 */
class VideoCommentRefreshListener implements LastItemCallback {

    private final VideoCommentFragment fragment;

    VideoCommentRefreshListener(VideoCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLastItemVisible() {
        fragment.requestNextPage();
    }
}
