/*
 * Binds the three view fields of the source screen and clears them again. bind finds each required
 * view by id, casts it to the field's type and stores it on the target; unbind sets the same
 * fields back to null.
 */
package com.teltevan.gundem.view.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class SourceActivity$$ViewBinder<T extends com.teltevan.gundem.view.activity
        .SourceActivity> implements ViewBinder<T> {
    /**
     * A missing id makes findRequiredView fail, with its description string naming the field.
     */
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131624080, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, 2131624080, "field 'mToolbar'");
        view = finder.findRequiredView(source, 2131624225, "field 'mTvSourceName'");
        target.mTvSourceName = finder.castView(view, 2131624225, "field 'mTvSourceName'");
        view = finder.findRequiredView(source, 2131624226, "field 'btnSubscribe'");
        target.btnSubscribe = finder.castView(view, 2131624226, "field 'btnSubscribe'");
    }

    @Override public void unbind(T target) {
        target.mToolbar = null;
        target.mTvSourceName = null;
        target.btnSubscribe = null;
    }
}
