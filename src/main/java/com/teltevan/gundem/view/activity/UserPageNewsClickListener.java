package com.teltevan.gundem.view.activity;

import com.teltevan.gundem.R;
import com.teltevan.gundem.view.model.NewsModel;
import com.teltevan.widget.ItemClickListener;

class UserPageNewsClickListener implements ItemClickListener {
  final UserPageActivity activity;

  UserPageNewsClickListener(UserPageActivity activity) {
    this.activity = activity;
  }

  /**
   * The bounds check keeps getComment from being called out of range; an out-of-range position or a
   * null news item does nothing.
   */
  @Override
  public void onItemClick(android.view.View view, int position) {
    NewsModel news = null;
    if (position >= 0 && position < activity.adapter.getDataCount()) {
      news = activity.adapter.getComment(position).getNews();
    }
    if (news != null) {
      // The same -5 is passed to both the open call and the tracking call, so the two stay in
      // step.
      news.openFeed(activity, -5, news);
      activity.eventTracker.trackComment(news.getId(), activity.getString(R.string.title_user_page), news.getFind_id(), -5, 0);
    }
  }
}
