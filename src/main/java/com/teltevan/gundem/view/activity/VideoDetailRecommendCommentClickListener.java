/*
 * Butter Knife click binding that forwards a click on its view to
 * VideoDetailRecommendActivity.onToCommetOnClick.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoDetailRecommendCommentClickListener extends DebouncingOnClickListener {
  final VideoDetailRecommendActivity$$ViewBinder binder;

  final VideoDetailRecommendActivity activity;

  VideoDetailRecommendCommentClickListener(VideoDetailRecommendActivity$$ViewBinder binder, VideoDetailRecommendActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * DebouncingOnClickListener calls doClick only for clicks that pass its debounce, so rapid
   * repeated taps reach the activity once.
   */
  @Override
  public void doClick(View v) {
    this.activity.onToCommetOnClick();
  }
}
