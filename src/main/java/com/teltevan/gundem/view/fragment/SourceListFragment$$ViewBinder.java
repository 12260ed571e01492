/*
 * Binds SourceListFragment's recycler view, content container and error view. The error view is
 * assigned without castView because its field is a plain View. Every lookup is required, and
 * unbind sets all three fields back to null.
 */
package com.teltevan.gundem.view.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.teltevan.gundem.R;

public class SourceListFragment$$ViewBinder<T extends SourceListFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_push_list, "field 'mRVFeedList'");
    target.mRVFeedList = finder.castView(view, R.id.rv_push_list, "field 'mRVFeedList'");
    view = finder.findRequiredView(source, R.id.content_view, "field 'mContentview'");
    target.mContentview = finder.castView(view, R.id.content_view, "field 'mContentview'");
    // fragment_source_list must contain error_include, or bind fails here.
    view = finder.findRequiredView(source, R.id.error_include, "field 'error_include'");
    target.error_include = view;
  }

  @Override public void unbind(T target) {
    target.mRVFeedList = null;
    target.mContentview = null;
    target.error_include = null;
  }
}
