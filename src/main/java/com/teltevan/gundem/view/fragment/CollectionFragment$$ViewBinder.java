/*
 * Binds the collection fragment's list and content layout to its fields by view id, failing when
 * either required view is missing from the source.
 */
package com.teltevan.gundem.view.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.teltevan.gundem.R;

public class CollectionFragment$$ViewBinder<T extends CollectionFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_feedchannel, "field 'mRVFeedList'");
    target.mRVFeedList = finder.castView(view, R.id.rv_feedchannel, "field 'mRVFeedList'");
    view = finder.findRequiredView(source, R.id.content_view, "field 'mContentview'");
    target.mContentview = finder.castView(view, R.id.content_view, "field 'mContentview'");
  }

  /**
   * Clears both fields so the fragment stops holding the views after unbinding; bind must run
   * again before they are used.
   */
  @Override public void unbind(T target) {
    target.mRVFeedList = null;
    target.mContentview = null;
  }
}
