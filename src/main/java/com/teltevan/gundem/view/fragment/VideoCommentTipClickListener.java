/*
 * A click on any video comment list item only shows a fixed toast on the fragment's activity; the
 * view and position are ignored.
 */
package com.teltevan.gundem.view.fragment;

import android.view.View;

import com.teltevan.gundem.tools.util.ToastUtils;
import com.teltevan.widget.ItemClickListener;

/**
 * 点击列表项
 */
class VideoCommentTipClickListener implements ItemClickListener {

    private final VideoCommentFragment fragment;

    VideoCommentTipClickListener(VideoCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        ToastUtils.show(fragment.getActivity(), "点击了");
    }
}
