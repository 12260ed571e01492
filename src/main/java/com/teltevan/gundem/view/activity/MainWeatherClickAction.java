/*
 * ButterKnife debouncing click action that calls onWeatherClick for each accepted click.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 天气
 *
 */

class MainWeatherClickAction extends DebouncingOnClickListener {
  final MainActivity$$ViewBinder binder;
  final MainActivity activity;
  MainWeatherClickAction(MainActivity$$ViewBinder binder,MainActivity activity){
      this.binder = binder;
      this.activity = activity;
  }

  @Override
  public void doClick(View v) {
      activity.onWeatherClick();
    }

}
