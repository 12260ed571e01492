/*
 * Debounced click handler built by the single splash view binder; each tap that passes
 * butterknife's debounce calls the activity's onClickOk.
 */
package com.teltevan.gundem.view.activity;

import butterknife.internal.DebouncingOnClickListener;

class SingleSplashOkClickListener extends DebouncingOnClickListener {
  final SingleSplashActivity$$ViewBinder binder;
  final SingleSplashActivity activity;

  SingleSplashOkClickListener(SingleSplashActivity$$ViewBinder binder, SingleSplashActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(android.view.View view) {
    activity.onClickOk();
  }
}
