/*
 * Binds the views of a FeedFragment's inflated layout to its fields and clears them again. bind
 * looks up each of the eleven resource ids in the source with the Finder and casts the view to the
 * field's declared type. unbind sets the same eleven fields to null. FeedFragment calls
 * ButterKnife.bind after inflating its layout and ButterKnife.unbind in onDestroy, so the fields
 * hold views only between those two calls.
 */
package com.teltevan.gundem.view.fragment;

import butterknife.ButterKnife;

import com.teltevan.gundem.R;

public class FeedFragment$$ViewBinder<T extends FeedFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws, naming the quoted field, when an id is absent from the source, so
   * every one of these views must exist in the layout. castView then reports the same field if the
   * view has a different type.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.mPtrFrameLayout = finder.castView(finder.findRequiredView(source, R.id.play_ptr_frame, "field 'mPtrFrameLayout'"), R.id.play_ptr_frame, "field 'mPtrFrameLayout'");
    target.mRVFeedList = finder.castView(finder.findRequiredView(source, R.id.feed_list, "field 'mRVFeedList'"), R.id.feed_list, "field 'mRVFeedList'");
    target.mLLNoticeArea = finder.castView(finder.findRequiredView(source, R.id.llNoticeArea, "field 'mLLNoticeArea'"), R.id.llNoticeArea, "field 'mLLNoticeArea'");
    target.guncel_no_more_icon = finder.castView(finder.findRequiredView(source, R.id.guncel_no_more_icon, "field 'guncel_no_more_icon'"), R.id.guncel_no_more_icon, "field 'guncel_no_more_icon'");
    target.guncel_no_more_info = finder.castView(finder.findRequiredView(source, R.id.guncel_no_more_info, "field 'guncel_no_more_info'"), R.id.guncel_no_more_info, "field 'guncel_no_more_info'");
    target.noMoreNews = finder.castView(finder.findRequiredView(source, R.id.no_more_news, "field 'noMoreNews'"), R.id.no_more_news, "field 'noMoreNews'");
    target.mTVRefreshNotice = finder.castView(finder.findRequiredView(source, R.id.tvLastRefreshTime, "field 'mTVRefreshNotice'"), R.id.tvLastRefreshTime, "field 'mTVRefreshNotice'");
    target.mContentview = finder.castView(finder.findRequiredView(source, R.id.mContentview, "field 'mContentview'"), R.id.mContentview, "field 'mContentview'");
    target.tvGuncelMore = finder.castView(finder.findRequiredView(source, R.id.tvGuncelMore, "field 'tvGuncelMore'"), R.id.tvGuncelMore, "field 'tvGuncelMore'");
    target.rlGuncelMore = finder.castView(finder.findRequiredView(source, R.id.rlGuncelMore, "field 'rlGuncelMore'"), R.id.rlGuncelMore, "field 'rlGuncelMore'");
    target.ivGuncelMore = finder.castView(finder.findRequiredView(source, R.id.ivGuncelMore, "field 'ivGuncelMore'"), R.id.ivGuncelMore, "field 'ivGuncelMore'");
  }

  /**
   * Must clear exactly the fields set in bind so the fragment keeps no views after unbinding; a
   * new binding needs its matching reset here.
   */
  @Override public void unbind(T target) {
    target.mPtrFrameLayout = null;
    target.mRVFeedList = null;
    target.mLLNoticeArea = null;
    target.guncel_no_more_icon = null;
    target.guncel_no_more_info = null;
    target.noMoreNews = null;
    target.mTVRefreshNotice = null;
    target.mContentview = null;
    target.tvGuncelMore = null;
    target.rlGuncelMore = null;
    target.ivGuncelMore = null;
  }
}
