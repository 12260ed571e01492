/*
 * A click on any comment list item, at any position, only shows a fixed toast through ToastUtils
 * on the fragment's current activity; the view and position are ignored.
 */
package com.teltevan.gundem.view.fragment;

import android.view.View;

import com.teltevan.gundem.tools.util.ToastUtils;
import com.teltevan.widget.ItemClickListener;

/**
 * 新闻评论列表，点击列表项后的监听
 */
class CommentTipClickListener implements ItemClickListener {

    private final CommentFragment fragment;

    CommentTipClickListener(CommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        ToastUtils.show(fragment.getActivity(), "点击了");
    }
}
