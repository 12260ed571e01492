/*
 * Looks up each required view in the source by its numeric id, casts it where the field needs a
 * specific type, and stores it in the matching field of a MediaIndexActivity. unbind clears those
 * same twelve fields again. bind has to run before any activity code reads these fields. After
 * unbind, the activity holds no references to the views it was given.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;

import butterknife.ButterKnife;

public class MediaIndexActivity$$ViewBinder<T extends MediaIndexActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is not present in source, and its message includes the
    // quoted field description. Binding therefore stops at the first missing view, and the fields
    // after it stay unset.
    view = finder.findRequiredView(source, 2131624181, "field 'mTvSourceNameIndex'");
    // castView turns the found View into the field's declared type and uses the same description
    // if that conversion fails.
    target.mTvSourceNameIndex = finder.castView(view, 2131624181, "field 'mTvSourceNameIndex'");
    view = finder.findRequiredView(source, 2131624189, "field 'mTvSourceNameHeader'");
    target.mTvSourceNameHeader = finder.castView(view, 2131624189, "field 'mTvSourceNameHeader'");
    view = finder.findRequiredView(source, 2131624183, "field 'mTvSourceDesc'");
    target.mTvSourceDesc = finder.castView(view, 2131624183, "field 'mTvSourceDesc'");
    view = finder.findRequiredView(source, 2131624184, "field 'driver'");
    // driver is declared as a plain View in the activity, so the found view is assigned directly
    // without a castView step.
    target.driver = view;
    view = finder.findRequiredView(source, 2131624188, "field 'iv_back'");
    target.iv_back = finder.castView(view, 2131624188, "field 'iv_back'");
    view = finder.findRequiredView(source, 2131624180, "field 'mIvSourceLogo'");
    target.mIvSourceLogo = finder.castView(view, 2131624180, "field 'mIvSourceLogo'");
    view = finder.findRequiredView(source, 2131624190, "field 'btnSubscribe'");
    target.btnSubscribe = finder.castView(view, 2131624190, "field 'btnSubscribe'");
    view = finder.findRequiredView(source, 2131624182, "field 'mTvAttentionCount'");
    target.mTvAttentionCount = finder.castView(view, 2131624182, "field 'mTvAttentionCount'");
    view = finder.findRequiredView(source, 2131624049, "field 'scrollView'");
    target.scrollView = finder.castView(view, 2131624049, "field 'scrollView'");
    view = finder.findRequiredView(source, 2131624186, "field 'content_view_head'");
    target.content_view_head = finder.castView(view, 2131624186, "field 'content_view_head'");
    view = finder.findRequiredView(source, 2131624101, "field 'content_view'");
    target.content_view = finder.castView(view, 2131624101, "field 'content_view'");
    view = finder.findRequiredView(source, 2131624177, "field 'header_container'");
    target.header_container = finder.castView(view, 2131624177, "field 'header_container'");
  }

  /**
   * Nulls every field that bind set, in the same order, so the activity stops referencing the
   * views of the layout it was bound to.
   */
  @Override public void unbind(T target) {
    target.mTvSourceNameIndex = null;
    target.mTvSourceNameHeader = null;
    target.mTvSourceDesc = null;
    target.driver = null;
    target.iv_back = null;
    target.mIvSourceLogo = null;
    target.btnSubscribe = null;
    target.mTvAttentionCount = null;
    target.scrollView = null;
    target.content_view_head = null;
    target.content_view = null;
    target.header_container = null;
  }
}
