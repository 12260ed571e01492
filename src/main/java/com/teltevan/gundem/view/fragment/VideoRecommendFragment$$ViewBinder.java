/*
 * Butter Knife view binder for VideoRecommendFragment. ButterKnife.bind(this, rootView) in the
 * fragment's onCreateView reaches bind, and ButterKnife.unbind in its onDestroy reaches unbind.
 * bind looks up each of eleven view ids in the inflated layout and stores the view, cast to the
 * field's declared type, in the matching fragment field. unbind clears those same eleven fields.
 * Adding or removing an @Bind field in the fragment needs a matching line in both methods.
 */
package com.teltevan.gundem.view.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.teltevan.gundem.R;

// Expanded into a Java source file from Butter Knife.
public class VideoRecommendFragment$$ViewBinder<T extends VideoRecommendFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is absent from the source view, and uses the quoted field
   * description in the message, so every listed id must exist in fragment_video_recommend.
   * castView then casts each view to its target field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.video_source_icon = finder.castView((View) finder.findRequiredView(source, R.id.video_source_icon, "field 'video_source_icon'"), R.id.video_source_icon, "field 'video_source_icon'");
    target.video_title = finder.castView((View) finder.findRequiredView(source, R.id.video_title, "field 'video_title'"), R.id.video_title, "field 'video_title'");
    target.video_browse = finder.castView((View) finder.findRequiredView(source, R.id.video_browse, "field 'video_browse'"), R.id.video_browse, "field 'video_browse'");
    target.video_source_title = finder.castView((View) finder.findRequiredView(source, R.id.video_source_title, "field 'video_source_title'"), R.id.video_source_title, "field 'video_source_title'");
    target.btnSubscribe = finder.castView((View) finder.findRequiredView(source, R.id.btn_subscribe, "field 'btnSubscribe'"), R.id.btn_subscribe, "field 'btnSubscribe'");
    target.video_related = finder.castView((View) finder.findRequiredView(source, R.id.video_related, "field 'video_related'"), R.id.video_related, "field 'video_related'");
    target.kpnVideoPlayer = finder.castView((View) finder.findRequiredView(source, R.id.video_player_kpn, "field 'kpnVideoPlayer'"), R.id.video_player_kpn, "field 'kpnVideoPlayer'");
    target.mRVFeedList = finder.castView((View) finder.findRequiredView(source, R.id.mRVFeedList, "field 'mRVFeedList'"), R.id.mRVFeedList, "field 'mRVFeedList'");
    target.recommend_container = finder.castView((View) finder.findRequiredView(source, R.id.recommend_container, "field 'recommend_container'"), R.id.recommend_container, "field 'recommend_container'");
    target.video_source_container = finder.castView((View) finder.findRequiredView(source, R.id.video_source_container, "field 'video_source_container'"), R.id.video_source_container, "field 'video_source_container'");
    target.video_source_container_click = finder.castView((View) finder.findRequiredView(source, R.id.video_source_container_click, "field 'video_source_container_click'"), R.id.video_source_container_click, "field 'video_source_container_click'");
  }

  /**
   * Clearing the fields drops the references to the destroyed layout's views. After this the
   * fragment's null checks on these fields, such as recommend_container, take the skip branch.
   */
  @Override public void unbind(T target) {
    target.video_source_icon = null;
    target.video_title = null;
    target.video_browse = null;
    target.video_source_title = null;
    target.btnSubscribe = null;
    target.video_related = null;
    target.kpnVideoPlayer = null;
    target.mRVFeedList = null;
    target.recommend_container = null;
    target.video_source_container = null;
    target.video_source_container_click = null;
  }
}
