/*
 * Switches between a KpRecyclerView and its emptyView on each full onChanged report, reading the
 * adapter, emptyView and emptyVisible at that moment; item-range notifications such as
 * notifyItemChanged do not reach it.
 */
package com.teltevan.widget;

import android.support.v7.widget.RecyclerView;

class EmptyViewObserver extends RecyclerView.AdapterDataObserver {

  final KpRecyclerView recyclerView;

  EmptyViewObserver(KpRecyclerView paramK) {
    this.recyclerView = paramK;
  }

  @Override
  public void onChanged() {
    RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
    if (adapter != null && this.recyclerView.emptyView != null)
      if (adapter.getItemCount() == 0) {
        if (this.recyclerView.emptyVisible) {
          // 0 and 8 are View.VISIBLE and View.GONE.
          this.recyclerView.emptyView.setVisibility(0);
          this.recyclerView.setVisibility(8);
        } else {
          this.recyclerView.emptyView.setVisibility(8);
          this.recyclerView.setVisibility(0);
        }


      } else {
        this.recyclerView.emptyView.setVisibility(8);
        this.recyclerView.setVisibility(0);
      }
  }


}
