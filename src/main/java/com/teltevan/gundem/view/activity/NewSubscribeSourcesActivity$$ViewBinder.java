/*
 * Binds the six views of a NewSubscribeSourcesActivity by numeric id into its fields and nulls the
 * same six fields on unbind. Every lookup is required, so a missing view stops binding with the
 * field named in the error message.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;

import butterknife.ButterKnife;

public class NewSubscribeSourcesActivity$$ViewBinder<T extends NewSubscribeSourcesActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624191, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, 2131624191, "field 'mToolbar'");
    view = finder.findRequiredView(source, 2131624192, "field 'subscribed'");
    target.subscribed = finder.castView(view, 2131624192, "field 'subscribed'");
    view = finder.findRequiredView(source, 2131624193, "field 'subscription_all'");
    target.subscription_all = finder.castView(view, 2131624193, "field 'subscription_all'");
    view = finder.findRequiredView(source, 2131624194, "field 'tab_line'");
    // tab_line and tab_driver are plain View fields, so the found views are assigned without a
    // castView step.
    target.tab_line = view;
    view = finder.findRequiredView(source, 2131624195, "field 'tab_driver'");
    target.tab_driver = view;
    view = finder.findRequiredView(source, 2131624103, "field 'viewpager'");
    target.viewpager = finder.castView(view, 2131624103, "field 'viewpager'");
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.subscribed = null;
    target.subscription_all = null;
    target.tab_line = null;
    target.tab_driver = null;
    target.viewpager = null;
  }
}
