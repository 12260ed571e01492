package com.teltevan.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The view holder of the footer view, inflating from footer layout
 */
public class FooterViewHolder extends RecyclerView.ViewHolder {

  /**
   * TextView showing the current status of footer view, such as loading, idle, no more etc.
   */
  TextView footerText;

  /**
   * ProgressBar indicating the loading progress, while loading asyncly
   */
  ProgressBar footerProgress;

  final FooterLoadAdapter adapter;

  public FooterViewHolder(FooterLoadAdapter paramAdapter, View paramView) {
    super(paramView);
    this.adapter = paramAdapter;
    // The footer layout must contain a TextView and a ProgressBar with these ids. If one is
    // missing, its field stays null and bindFooter fails when it uses it.
    this.footerText = ((TextView) paramView.findViewById(WidgetIds.footer_text));
    this.footerProgress = ((ProgressBar) paramView.findViewById(WidgetIds.footer_progress));
  }
}
