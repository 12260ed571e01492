/*
 * Binds the pager and OK button fields of the paged splash screen by id, casting each found view
 * to its field type. unbind sets both fields back to null. A missing view makes bind fail with the
 * field's description.
 */
package com.teltevan.gundem.view.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class SplashActivity$$ViewBinder<T extends com.teltevan.gundem.view.activity.SplashActivity>
        implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131624228, "field 'splashViewPage'");
        target.splashViewPage = finder.castView(view, 2131624228, "field 'splashViewPage'");
        view = finder.findRequiredView(source, 2131624239, "field 'splashOkBtn'");
        target.splashOkBtn = finder.castView(view, 2131624239, "field 'splashOkBtn'");
    }

    @Override public void unbind(T target) {
        target.splashViewPage = null;
        target.splashOkBtn = null;
    }
}
