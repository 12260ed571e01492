/*
 * ButterKnife debouncing click action that sends each accepted click to onSearchClick.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 搜索 点击
 *
 */

class MainSearchClickAction extends DebouncingOnClickListener {
  final MainActivity$$ViewBinder binder;
  final MainActivity activity;
  MainSearchClickAction(MainActivity$$ViewBinder binder,MainActivity activity){
      this.binder = binder;
      this.activity = activity;
  }

  @Override
  public void doClick(View v) {
      activity.onSearchClick();
    }

}
