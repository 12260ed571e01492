/*
 * Relays scroll state changes of one KpRecyclerView to its ScrollCallbacks and calls its
 * LastItemCallback when the adapter's last position comes into view; lastVisiblePosition on the
 * view records the position already reported, so each new list end fires once.
 */
package com.teltevan.widget;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class RecyclerScrollListener extends RecyclerView.OnScrollListener {

  final KpRecyclerView recyclerView;

  RecyclerScrollListener(KpRecyclerView paramK) {
    this.recyclerView = paramK;
  }

  @Override
  public void onScrollStateChanged(RecyclerView paramRecyclerView, int paramInt) {
    // 0 is the idle scroll state
    if (paramInt == 0) {
      if (null != this.recyclerView.scrollCallbacks)
        this.recyclerView.scrollCallbacks.onScrollIdle();

    } else if (null != this.recyclerView.scrollCallbacks) {
      this.recyclerView.scrollCallbacks.onScrollActive();
    }
    super.onScrollStateChanged(paramRecyclerView, paramInt);
  }

  @Override
  public void onScrolled(RecyclerView paramRecyclerView, int paramInt1, int paramInt2) {
    // The layout manager must be a LinearLayoutManager or a subclass for this cast to hold.
    LinearLayoutManager localLinearLayoutManager = (LinearLayoutManager) paramRecyclerView.getLayoutManager();

    int lastVisibleItemPosition = localLinearLayoutManager.findLastVisibleItemPosition();

    if (paramRecyclerView.getAdapter().getItemCount() - 1 == lastVisibleItemPosition)
      if (lastVisibleItemPosition != this.recyclerView.lastVisiblePosition) {
        this.recyclerView.lastVisiblePosition = lastVisibleItemPosition;
        if (recyclerView.lastVisibleCallback != null) {
          recyclerView.lastVisibleCallback.onLastItemVisible();
        }
      }
  }


}
