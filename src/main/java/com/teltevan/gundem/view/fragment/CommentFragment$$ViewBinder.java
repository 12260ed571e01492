/*
 * Binds the comment fragment's list and content layout to its fields by view id, failing when
 * either required view is missing from the source.
 */
package com.teltevan.gundem.view.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.teltevan.gundem.R;

public class CommentFragment$$ViewBinder<T extends CommentFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_feedchannel, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.rv_feedchannel, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.content_view, "field 'mContentView'");
    target.mContentView = finder.castView(view, R.id.content_view, "field 'mContentView'");
  }

  /**
   * Clears both fields so the fragment stops holding the views after unbinding; bind must run
   * again before they are used.
   */
  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.mContentView = null;
  }
}
