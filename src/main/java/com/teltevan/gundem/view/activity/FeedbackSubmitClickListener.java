/*
 * Forwards a click to FeedbackActivity.commitFeedback. Butter Knife's debouncing base class keeps
 * a rapid double tap from submitting the feedback twice.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedbackSubmitClickListener extends DebouncingOnClickListener {
    FeedbackSubmitClickListener(FeedbackActivity$$ViewBinder binder, FeedbackActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.commitFeedback();
    }

    final FeedbackActivity$$ViewBinder binder;
    final FeedbackActivity activity;
}
