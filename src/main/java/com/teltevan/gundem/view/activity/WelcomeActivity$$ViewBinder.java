/*
 * Butter Knife binder for WelcomeActivity: bind looks up two required views by id, casts them and
 * stores them in the activity's fields, and unbind clears both fields.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;

import butterknife.ButterKnife;

public class WelcomeActivity$$ViewBinder<T extends WelcomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A view missing from the layout makes findRequiredView fail, naming the quoted field.
    view = finder.findRequiredView(source, 2131624297, "field 'mWelcomeImg'");
    target.mWelcomeImg = finder.castView(view, 2131624297, "field 'mWelcomeImg'");
    view = finder.findRequiredView(source, 2131624298, "field 'mDefaultWelcome'");
    target.mDefaultWelcome = finder.castView(view, 2131624298, "field 'mDefaultWelcome'");
  }

  @Override public void unbind(T target) {
    target.mWelcomeImg = null;
    target.mDefaultWelcome = null;
  }
}
