/*
 * Looks up the activity's views through ButterKnife's Finder, stores them in the target's fields
 * and later clears those fields again. bind finds each required view by id and casts it into the
 * matching field of target. For the weather layout, search icon and channel-manage icon, it also
 * attaches a DebouncingOnClickListener that calls the target's click method. unbind nulls every
 * field bind set, so bind must run before the fields are read and unbind after their last use.
 */
package com.teltevan.gundem.view.activity;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.teltevan.gundem.widget.SlidingTabLayout;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the view is absent from source; the string only describes the
    // field, and any click method, for that failure message.
    view = finder.findRequiredView(source, 2131624165, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, 2131624165, "field 'mToolbar'");
    view = finder.findRequiredView(source, 2131624174, "field 'mSlidingTabLayout'");
    target.mSlidingTabLayout = finder.castView(view, 2131624174, "field 'mSlidingTabLayout'");
    view = finder.findRequiredView(source, 2131624166, "field 'mWeatherLayout' and method 'onWeatherClick'");
    target.mWeatherLayout = finder.castView(view, 2131624166, "field 'mWeatherLayout'");
    // The listener goes on the same view just stored in mWeatherLayout; DebouncingOnClickListener
    // ignores rapid repeat clicks, so a double tap calls onWeatherClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onWeatherClick();
      }
    });
    view = finder.findRequiredView(source, 2131624171, "field 'mDrawerLayout'");
    target.mDrawerLayout = finder.castView(view, 2131624171, "field 'mDrawerLayout'");
    view = finder.findRequiredView(source, 2131624103, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, 2131624103, "field 'mViewPager'");
    view = finder.findRequiredView(source, 2131624169, "field 'tv_location_error'");
    target.tv_location_error = finder.castView(view, 2131624169, "field 'tv_location_error'");
    view = finder.findRequiredView(source, 2131624167, "field 'tv_today_temp'");
    target.tv_today_temp = finder.castView(view, 2131624167, "field 'tv_today_temp'");
    view = finder.findRequiredView(source, 2131624168, "field 'iv_today_icon'");
    target.iv_today_icon = finder.castView(view, 2131624168, "field 'iv_today_icon'");
    view = finder.findRequiredView(source, 2131624170, "field 'ivSearch' and method 'onSearchClick'");
    target.ivSearch = finder.castView(view, 2131624170, "field 'ivSearch'");
    // Same pattern as the weather layout: a debounced click on the search icon forwards to
    // onSearchClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onSearchClick();
      }
    });
    view = finder.findRequiredView(source, 2131624175, "field 'ivChannelManage' and method 'onChannelClick'");
    target.ivChannelManage = finder.castView(view, 2131624175, "field 'ivChannelManage'");
    // A debounced click on the channel-manage icon forwards to onChannelClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onChannelClick();
      }
    });
    view = finder.findRequiredView(source, 2131624176, "field 'container'");
    target.container = finder.castView(view, 2131624176, "field 'container'");
  }

  @Override
  public void unbind(T target) {
    // Clears the same eleven fields bind assigned; the click listeners stay attached to the views
    // themselves.
    target.mToolbar = null;
    target.mSlidingTabLayout = null;
    target.mWeatherLayout = null;
    target.mDrawerLayout = null;
    target.mViewPager = null;
    target.tv_location_error = null;
    target.tv_today_temp = null;
    target.iv_today_icon = null;
    target.ivSearch = null;
    target.ivChannelManage = null;
    target.container = null;
  }
}
