/*
 * Follows the user page's collapsing app bar: it passes the scrolled fraction, from 0 when
 * expanded to 1 when collapsed, to updateTitleVisibility.
 */
package com.teltevan.gundem.view.activity;

class UserPageOffsetListener implements android.support.design.widget.AppBarLayout.OnOffsetChangedListener {
  final UserPageActivity activity;

  UserPageOffsetListener(UserPageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onOffsetChanged(android.support.design.widget.AppBarLayout appBarLayout, int verticalOffset) {
    int total = appBarLayout.getTotalScrollRange();
    float scrollRatio = (float) Math.abs(verticalOffset) / total;
    activity.updateTitleVisibility(scrollRatio);

    // The title turns on within 20 pixels of full collapse; with a total of 300 that is from
    // offset -280.
    if (-verticalOffset >= total - 20) {
      activity.collapsingToolbarLayout.setTitleEnabled(true);
    } else {
      activity.collapsingToolbarLayout.setTitleEnabled(false);
    }
  }
}
