/*
 * Wires the video detail activity's four view fields to layout views by resource id through the
 * Finder, casting each to its field's type. unbind nulls the same four fields. A missing view
 * makes findRequiredView fail with the field description.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.teltevan.videolib.KpnVideoPlayer;

public class VideoDetailActivity$$ViewBinder<T extends VideoDetailActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624245, "field 'root_view'");
    target.root_view = finder.castView(view, 2131624245, "field 'root_view'");
    view = finder.findRequiredView(source, 2131624273, "field 'videoPlayer'");
    target.videoPlayer = finder.castView(view, 2131624273, "field 'videoPlayer'");
    view = finder.findRequiredView(source, 2131624246, "field 'img_net_error'");
    target.img_net_error = finder.castView(view, 2131624246, "field 'img_net_error'");
    view = finder.findRequiredView(source, 2131624102, "field 'mCommentRl'");
    target.mCommentRl = finder.castView(view, 2131624102, "field 'mCommentRl'");
  }

  @Override
  public void unbind(T target) {
    // Reached when the activity unbinds in onDestroy; it clears the references so the views are
    // not held after that.
    target.root_view = null;
    target.videoPlayer = null;
    target.img_net_error = null;
    target.mCommentRl = null;
  }
}
