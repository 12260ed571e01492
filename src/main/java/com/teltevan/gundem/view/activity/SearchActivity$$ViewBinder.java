/*
 * Looks up each view the search screen needs inside source through the Finder, casts it to the
 * type of the matching field and stores it on the target activity. unbind clears the same ten
 * fields. Each lookup pairs a numeric view id with a description string that names the field.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class SearchActivity$$ViewBinder<T extends com.teltevan.gundem.view.activity.SearchActivity> implements ViewBinder<T> {
  /**
   * Each step finds the view first and then casts it. findRequiredView fails when the id is absent
   * from source, and the description string names the field in that error, so a layout without one
   * of these views stops binding right here.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624203, "field 'mRVFeedList'");
    target.mRVFeedList = finder.castView(view, 2131624203, "field 'mRVFeedList'");
    view = finder.findRequiredView(source, 2131624199, "field 'search_et'");
    target.search_et = finder.castView(view, 2131624199, "field 'search_et'");
    view = finder.findRequiredView(source, 2131624197, "field 'search_btn'");
    target.search_btn = finder.castView(view, 2131624197, "field 'search_btn'");
    view = finder.findRequiredView(source, 2131624204, "field 'search_error'");
    target.search_error = finder.castView(view, 2131624204, "field 'search_error'");
    view = finder.findRequiredView(source, 2131624198, "field 'search_background'");
    target.search_background = finder.castView(view, 2131624198, "field 'search_background'");
    view = finder.findRequiredView(source, 2131624202, "field 'circle_iv'");
    target.circle_iv = finder.castView(view, 2131624202, "field 'circle_iv'");
    view = finder.findRequiredView(source, 2131624200, "field 'search_clear'");
    target.search_clear = finder.castView(view, 2131624200, "field 'search_clear'");
    view = finder.findRequiredView(source, 2131624091, "field 'container'");
    target.container = finder.castView(view, 2131624091, "field 'container'");
    view = finder.findRequiredView(source, 2131624196, "field 'search_tools'");
    target.search_tools = finder.castView(view, 2131624196, "field 'search_tools'");
    // search_driver is declared as a plain View, so the found view is stored directly with no
    // castView step.
    view = finder.findRequiredView(source, 2131624201, "field 'search_driver'");
    target.search_driver = view;
  }

  /**
   * Nulls every field that bind set, so the target stops referring to these views. The fields must
   * be bound again before any code touches them.
   */
  @Override public void unbind(T target) {
    target.mRVFeedList = null;
    target.search_et = null;
    target.search_btn = null;
    target.search_error = null;
    target.search_background = null;
    target.circle_iv = null;
    target.search_clear = null;
    target.container = null;
    target.search_tools = null;
    target.search_driver = null;
  }
}
