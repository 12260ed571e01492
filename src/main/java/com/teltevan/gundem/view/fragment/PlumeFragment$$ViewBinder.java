/*
 * Binds three views from a PlumeFragment layout to the fragment's fields and clears them again.
 * Each lookup uses findRequiredView, so a layout without any one of the three ids fails during
 * bind instead of leaving a null field.
 */
package com.teltevan.gundem.view.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.teltevan.gundem.R;

public class PlumeFragment$$ViewBinder<T extends PlumeFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webview_scroll, "field 'webView'");
    target.webView = finder.castView(view, R.id.webview_scroll, "field 'webView'");
    view = finder.findRequiredView(source, R.id.plume_ptr_framelayout, "field 'mPlumePtrFrameLayout'");
    target.mPlumePtrFrameLayout = finder.castView(view, R.id.plume_ptr_framelayout, "field 'mPlumePtrFrameLayout'");
    view = finder.findRequiredView(source, R.id.content_view, "field 'mContentview'");
    target.mContentview = finder.castView(view, R.id.content_view, "field 'mContentview'");
  }

  /**
   * Clears the same three fields that bind set, so the fragment keeps no references to the
   * discarded views after ButterKnife.unbind.
   */
  @Override public void unbind(T target) {
    target.webView = null;
    target.mPlumePtrFrameLayout = null;
    target.mContentview = null;
  }
}
