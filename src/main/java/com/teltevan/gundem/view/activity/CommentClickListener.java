/*
 * Butter Knife debouncing click handler that forwards clicks to onToCommetnClick on the held
 * AbstractDetailActivity; the base class suppresses rapid repeat clicks before doClick runs.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommentClickListener extends DebouncingOnClickListener {
  final AbstractDetailActivity$$ViewBinder binder;
  final AbstractDetailActivity activity;

  CommentClickListener(AbstractDetailActivity$$ViewBinder binder, AbstractDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onToCommetnClick();
  }
}
