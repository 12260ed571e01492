/*
 * Binds the root layout, toolbar and network-error image of the subscribe-sources screen. bind
 * looks up each required view by id and casts it to the field's type; unbind clears the same three
 * fields.
 */
package com.teltevan.gundem.view.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class SubscribeSourcesActivity$$ViewBinder<T extends com.teltevan.gundem.view.activity
        .SubscribeSourcesActivity> implements ViewBinder<T> {
    /**
     * Binding stops with an error at the first id the layout lacks, naming the field from its
     * description.
     */
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131624245, "field 'root_view'");
        target.root_view = finder.castView(view, 2131624245, "field 'root_view'");
        view = finder.findRequiredView(source, 2131624191, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, 2131624191, "field 'mToolbar'");
        view = finder.findRequiredView(source, 2131624246, "field 'img_net_error'");
        target.img_net_error = finder.castView(view, 2131624246, "field 'img_net_error'");
    }

    @Override public void unbind(T target) {
        target.root_view = null;
        target.mToolbar = null;
        target.img_net_error = null;
    }
}
