/*
 * Binds four PushActivity views by numeric id into typed fields, with each lookup required and
 * cast, and nulls the same four fields on unbind.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;

import butterknife.ButterKnife;

public class PushActivity$$ViewBinder<T extends PushActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624089, "field 'collect_view'");
    target.collect_view = finder.castView(view, 2131624089, "field 'collect_view'");
    view = finder.findRequiredView(source, 2131624080, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, 2131624080, "field 'mToolbar'");
    view = finder.findRequiredView(source, 2131624090, "field 'edit_btn'");
    target.edit_btn = finder.castView(view, 2131624090, "field 'edit_btn'");
    view = finder.findRequiredView(source, 2131624093, "field 'nightmode_text'");
    target.nightmode_text = finder.castView(view, 2131624093, "field 'nightmode_text'");
  }

  @Override public void unbind(T target) {
    target.collect_view = null;
    target.mToolbar = null;
    target.edit_btn = null;
    target.nightmode_text = null;
  }
}
