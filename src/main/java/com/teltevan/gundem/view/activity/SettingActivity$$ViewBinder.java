/*
 * Binds the settings screen: each view is found in source, cast and stored on the target
 * activity's field. Seven of them are clickable rows that also get a click listener forwarding to
 * a handler method on the target. The checkboxes, text label and image are bound as fields only;
 * the activity itself drives their state. unbind clears the same thirteen fields.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class SettingActivity$$ViewBinder<T extends com.teltevan.gundem.view.activity.SettingActivity> implements ViewBinder<T> {
  /**
   * target is final so that the anonymous listeners below can capture it and call its handlers on
   * each click.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624080, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, 2131624080, "field 'mToolbar'");
    // The description names both the field and the handler method; it appears in the failure if
    // the view is missing.
    view = finder.findRequiredView(source, 2131624207, "field 'btnTraffic' and method 'onTraffic'");
    target.btnTraffic = finder.castView(view, 2131624207, "field 'btnTraffic'");
    // The listener is set on the same view that was just stored in btnTraffic.
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap reaches onTraffic once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onTraffic();
        }
      });
    view = finder.findRequiredView(source, 2131624221, "field 'btnVersion' and method 'onVersionCheck'");
    target.btnVersion = finder.castView(view, 2131624221, "field 'btnVersion'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onVersionCheck();
        }
      });
    view = finder.findRequiredView(source, 2131624205, "field 'btnFontChooser' and method 'onFontChooser'");
    target.btnFontChooser = finder.castView(view, 2131624205, "field 'btnFontChooser'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onFontChooser();
        }
      });
    view = finder.findRequiredView(source, 2131624219, "field 'btnRate' and method 'onRateMe'");
    target.btnRate = finder.castView(view, 2131624219, "field 'btnRate'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onRateMe();
        }
      });
    view = finder.findRequiredView(source, 2131624216, "field 'btnCleanCache' and method 'onCleanCache'");
    target.btnCleanCache = finder.castView(view, 2131624216, "field 'btnCleanCache'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onCleanCache();
        }
      });
    view = finder.findRequiredView(source, 2131624210, "field 'btnPushGate' and method 'onPushGate'");
    target.btnPushGate = finder.castView(view, 2131624210, "field 'btnPushGate'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onPushGate();
        }
      });
    // The same find, cast and listener pattern, applied in turn to the version, font, rate, cache,
    // push and gif rows.
    view = finder.findRequiredView(source, 2131624213, "field 'btnAutoGif' and method 'onAutoGif'");
    target.btnAutoGif = finder.castView(view, 2131624213, "field 'btnAutoGif'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onAutoGif();
        }
      });
    // These five views get no listener here. The activity sets their text, checked state or
    // visibility itself.
    view = finder.findRequiredView(source, 2131624217, "field 'tvCleanCache'");
    target.tvCleanCache = finder.castView(view, 2131624217, "field 'tvCleanCache'");
    view = finder.findRequiredView(source, 2131624212, "field 'cbPushCheck'");
    target.cbPushCheck = finder.castView(view, 2131624212, "field 'cbPushCheck'");
    view = finder.findRequiredView(source, 2131624209, "field 'cbTraffic'");
    target.cbTraffic = finder.castView(view, 2131624209, "field 'cbTraffic'");
    view = finder.findRequiredView(source, 2131624223, "field 'ivNewVersion'");
    target.ivNewVersion = finder.castView(view, 2131624223, "field 'ivNewVersion'");
    view = finder.findRequiredView(source, 2131624214, "field 'cbGif'");
    target.cbGif = finder.castView(view, 2131624214, "field 'cbGif'");
  }

  /**
   * Nulls all thirteen fields that bind set. The click listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.btnTraffic = null;
    target.btnVersion = null;
    target.btnFontChooser = null;
    target.btnRate = null;
    target.btnCleanCache = null;
    target.btnPushGate = null;
    target.btnAutoGif = null;
    target.tvCleanCache = null;
    target.cbPushCheck = null;
    target.cbTraffic = null;
    target.ivNewVersion = null;
    target.cbGif = null;
  }
}
