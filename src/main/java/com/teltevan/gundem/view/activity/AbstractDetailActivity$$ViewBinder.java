/*
 * Binds each annotated view field of a detail activity to the view with the matching id in its
 * layout, and hooks two of those views up to click handlers. bind looks up every view in source
 * through the Finder, casts it to the field's type and stores it on the target. unbind later sets
 * the same fields back to null. bind has to run after the layout has been set, because every
 * lookup here is required.
 */
package com.teltevan.gundem.view.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class AbstractDetailActivity$$ViewBinder<T extends com.teltevan.gundem.view.activity.AbstractDetailActivity> implements ViewBinder<T> {
  /**
   * findRequiredView fails with an error naming the quoted field when the id is missing, so
   * binding stops at the first absent view. The quoted text is used only for that message. The
   * single view local is reused for every lookup.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624080, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, 2131624080, "field 'mToolbar'");
    view = finder.findRequiredView(source, 2131624103, "field 'viewpager'");
    target.viewpager = finder.castView(view, 2131624103, "field 'viewpager'");
    view = finder.findRequiredView(source, 2131624102, "field 'mCommentRl'");
    target.mCommentRl = finder.castView(view, 2131624102, "field 'mCommentRl'");
    view = finder.findRequiredView(source, 2131624100, "field 'detail_view'");
    target.detail_view = finder.castView(view, 2131624100, "field 'detail_view'");
    view = finder.findRequiredView(source, 2131624104, "field 'mDescArea'");
    target.mDescArea = finder.castView(view, 2131624104, "field 'mDescArea'");
    view = finder.findRequiredView(source, 2131624105, "field 'tv_index'");
    target.tv_index = finder.castView(view, 2131624105, "field 'tv_index'");
    view = finder.findRequiredView(source, 2131624107, "field 'tv_desc'");
    target.tv_desc = finder.castView(view, 2131624107, "field 'tv_desc'");
    view = finder.findRequiredView(source, 2131624106, "field 'sv_desc'");
    target.sv_desc = finder.castView(view, 2131624106, "field 'sv_desc'");
    // No cast is needed here because the gallery_divider field is declared as a plain View.
    view = finder.findRequiredView(source, 2131624108, "field 'gallery_divider'");
    target.gallery_divider = view;
    // This view backs both a field and a click handler, so the lookup text names both. The
    // listener is attached to the same view after the cast result is stored on the target.
    view = finder.findRequiredView(source, 2131624121, "field 'btn_tocomment' and method 'onToCommetnClick'");
    target.btn_tocomment = finder.castView(view, 2131624121, "field 'btn_tocomment'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession. Its doClick ignores
    // the clicked view and calls the target method with no arguments. Declaring target final is
    // what lets the anonymous class capture it.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onToCommetnClick();
        }
      });
    view = finder.findRequiredView(source, 2131624120, "field 'btn_detail_menu' and method 'onMenuBtnClick'");
    target.btn_detail_menu = finder.castView(view, 2131624120, "field 'btn_detail_menu'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onMenuBtnClick();
        }
      });
    view = finder.findRequiredView(source, 2131624122, "field 'tv_comment'");
    target.tv_comment = finder.castView(view, 2131624122, "field 'tv_comment'");
    view = finder.findRequiredView(source, 2131624101, "field 'content_view'");
    target.content_view = finder.castView(view, 2131624101, "field 'content_view'");
    view = finder.findRequiredView(source, 2131624110, "field 'notification_area'");
    target.notification_area = finder.castView(view, 2131624110, "field 'notification_area'");
    view = finder.findRequiredView(source, 2131624479, "field 'message_title'");
    target.message_title = finder.castView(view, 2131624479, "field 'message_title'");
    view = finder.findRequiredView(source, 2131624111, "field 'notification_area_close'");
    target.notification_area_close = finder.castView(view, 2131624111, "field 'notification_area_close'");
    view = finder.findRequiredView(source, 2131624480, "field 'img_gcm_detail_arrow'");
    target.img_gcm_detail_arrow = finder.castView(view, 2131624480, "field 'img_gcm_detail_arrow'");
  }

  /**
   * Clears every field bound above, in the same order, so the target stops referring to the views.
   * The click listeners set in bind stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.viewpager = null;
    target.mCommentRl = null;
    target.detail_view = null;
    target.mDescArea = null;
    target.tv_index = null;
    target.tv_desc = null;
    target.sv_desc = null;
    target.gallery_divider = null;
    target.btn_tocomment = null;
    target.btn_detail_menu = null;
    target.tv_comment = null;
    target.content_view = null;
    target.notification_area = null;
    target.message_title = null;
    target.notification_area_close = null;
    target.img_gcm_detail_arrow = null;
  }
}
