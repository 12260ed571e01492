package com.teltevan.gundem.di.component;

import com.teltevan.gundem.view.activity.AbstractDetailActivity;
import com.teltevan.gundem.view.activity.VideoDetailActivity;
import com.teltevan.gundem.view.activity.VideoDetailRecommendActivity;
import com.teltevan.gundem.view.fragment.CommentFragment;
import com.teltevan.gundem.view.fragment.DetailFragment;
import com.teltevan.gundem.view.fragment.VideoCommentFragment;
import com.teltevan.gundem.view.fragment.VideoRecommendFragment;

/**
 * Per-article component of the detail screens, fixed to one news id by its TimeModule; the
 * detail and comment fragments reach it through their host's ComponentProvider.
 */
public interface CommentComponent {
  void inject(AbstractDetailActivity abstractDetailActivity);

  void inject(VideoDetailActivity videoDetailActivity);

  void inject(VideoDetailRecommendActivity videoDetailRecommendActivity);

  void inject(CommentFragment commentFragment);

  void inject(DetailFragment detailFragment);

  void inject(VideoRecommendFragment videoRecommendFragment);

  void inject(VideoCommentFragment videoCommentFragment);
}
