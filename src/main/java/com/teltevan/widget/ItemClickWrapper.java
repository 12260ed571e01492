/*
 * Passes the clicked view and the holder's layout position to the holder's adapter's
 * clickListener.
 */
package com.teltevan.widget;

import android.view.View;

class ItemClickWrapper implements View.OnClickListener {

  final ClickableViewHolder holder;
  final FooterLoadAdapter adapter;

  ItemClickWrapper(ClickableViewHolder paramClickableViewHolder, FooterLoadAdapter paramAdapter) {
    this.holder = paramClickableViewHolder;
    this.adapter = paramAdapter;
  }

  @Override
  public void onClick(View paramView) {
    // The listener is read at click time, so a later replacement still applies.
    this.holder.adapter.clickListener.onItemClick(paramView, this.holder.getLayoutPosition());
  }
}
