/*
 * Binds the two required views of a DetailFragment layout and clears them again. bind looks up
 * detail_view and shadow_img in the source, casts them and stores them on the target; ButterKnife
 * fails when either id is missing.
 */
package com.teltevan.gundem.view.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.teltevan.gundem.R;

public class DetailFragment$$ViewBinder<T extends DetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.detail_view, "field 'detail_view'");
    target.detail_view = finder.castView(view, R.id.detail_view, "field 'detail_view'");
    view = finder.findRequiredView(source, R.id.shadow_img, "field 'shadow_img'");
    target.shadow_img = finder.castView(view, R.id.shadow_img, "field 'shadow_img'");
  }

  /**
   * Drops both view references so the target no longer holds views from the destroyed layout.
   */
  @Override public void unbind(T target) {
    target.detail_view = null;
    target.shadow_img = null;
  }
}
