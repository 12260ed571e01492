/*
 * Binds PushListFragment's recycler view and content container to its fields, failing if either id
 * is missing from the layout. unbind sets both fields back to null.
 */
package com.teltevan.gundem.view.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.teltevan.gundem.R;

public class PushListFragment$$ViewBinder<T extends PushListFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The description string names the field in the error raised when the view is not found.
    view = finder.findRequiredView(source, R.id.rv_push_list, "field 'mRVFeedList'");
    target.mRVFeedList = finder.castView(view, R.id.rv_push_list, "field 'mRVFeedList'");
    view = finder.findRequiredView(source, R.id.content_view, "field 'mContentview'");
    target.mContentview = finder.castView(view, R.id.content_view, "field 'mContentview'");
  }

  @Override public void unbind(T target) {
    target.mRVFeedList = null;
    target.mContentview = null;
  }
}
