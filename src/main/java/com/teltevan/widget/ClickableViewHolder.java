/*
 * Row holder that keeps its adapter and routes taps on its view to that adapter's clickListener.
 */
package com.teltevan.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class ClickableViewHolder extends RecyclerView.ViewHolder {

  final FooterLoadAdapter adapter;

  public ClickableViewHolder(FooterLoadAdapter paramAdapter, View paramView) {
    super(paramView);
    this.adapter = paramAdapter;
    // Checked only here, so holders built before setClickListener get no click handler.
    if (paramAdapter.clickListener != null)
      paramView.setOnClickListener(new ItemClickWrapper(this, paramAdapter));
  }
}
