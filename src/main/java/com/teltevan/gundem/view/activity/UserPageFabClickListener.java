/*
 * Debounced click handler built by the user page view binder; each tap that passes butterknife's
 * debounce calls the activity's onFabClick.
 */
package com.teltevan.gundem.view.activity;

import butterknife.internal.DebouncingOnClickListener;

class UserPageFabClickListener extends DebouncingOnClickListener {
  final UserPageActivity$$ViewBinder binder;
  final UserPageActivity activity;

  UserPageFabClickListener(UserPageActivity$$ViewBinder binder, UserPageActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(android.view.View view) {
    activity.onFabClick();
  }
}
