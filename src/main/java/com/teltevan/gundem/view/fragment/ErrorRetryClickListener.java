package com.teltevan.gundem.view.fragment;

import android.view.View;

/**
 * 错误重试点击事件监听.
 */

class ErrorRetryClickListener implements View.OnClickListener {
    final BaseFragment fragment;

    ErrorRetryClickListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // With no actionCallback set, the retry click has no effect.
        if(fragment.actionCallback != null) {
            fragment.actionCallback.onAction();
        }
    }
}
