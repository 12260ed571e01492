/*
 * Binds FeedbackActivity's toolbar, both text fields and the commit button by id, and routes
 * commit clicks to commitFeedback through a debouncing listener. unbind nulls all four fields but
 * leaves the click listener on the button view.
 */
package com.teltevan.gundem.view.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class FeedbackActivity$$ViewBinder<T extends FeedbackActivity>
    implements ButterKnife.ViewBinder<T>
{

    public FeedbackActivity$$ViewBinder()
    {
    }

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object obj)
    {
        target.mToolbar = (Toolbar)finder.castView((View)finder.findRequiredView(obj, 0x7f0e00b0, "field 'mToolbar'"), 0x7f0e00b0, "field 'mToolbar'");
        target.edtFeedback = (EditText)finder.castView((View)finder.findRequiredView(obj, 0x7f0e00b2, "field 'edtFeedback'"), 0x7f0e00b2, "field 'edtFeedback'");
        target.edtEmail = (EditText)finder.castView((View)finder.findRequiredView(obj, 0x7f0e00b3, "field 'edtEmail'"), 0x7f0e00b3, "field 'edtEmail'");
        // One lookup serves both the btnCommit field and its click handler: the same view is cast
        // into the field and then given the listener, and the description names both uses for the
        // missing-view error.
        View view = (View)finder.findRequiredView(obj, 0x7f0e00b4, "field 'btnCommit' and method 'commitFeedback'");
        target.btnCommit = (Button)finder.castView(view, 0x7f0e00b4, "field 'btnCommit'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view1)
            {
                target.commitFeedback();
            }
        });
    }

    @Override
    public void unbind(T feedbackactivity)
    {
        feedbackactivity.mToolbar = null;
        feedbackactivity.edtFeedback = null;
        feedbackactivity.edtEmail = null;
        feedbackactivity.btnCommit = null;
    }
}
