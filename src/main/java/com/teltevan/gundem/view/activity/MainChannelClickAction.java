/*
 * ButterKnife debouncing click action that forwards each accepted click to onChannelClick, and
 * drops clicks that arrive too fast.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 频道管理 点击
 *
 */

class MainChannelClickAction extends DebouncingOnClickListener {
  final MainActivity$$ViewBinder binder;
  final MainActivity activity;
  MainChannelClickAction(MainActivity$$ViewBinder binder,MainActivity activity){
      this.binder = binder;
      this.activity = activity;
  }

  @Override
  public void doClick(View v) {
      activity.onChannelClick();
    }

}
