/*
 * Posted by FooterLoadAdapter.setFooterState to rebind the last position, where the footer sits,
 * so the new state shows; exceptions are printed.
 */
package com.teltevan.widget;

class ScrollToLastRunnable implements Runnable {

  final FooterLoadAdapter adapter;

  ScrollToLastRunnable(FooterLoadAdapter paramAdapter) {
    this.adapter = paramAdapter;
  }

  @Override
  public void run() {
    try {
      this.adapter.notifyItemChanged(this.adapter.getItemCount() - 1);
    } catch (Exception localException) {
      localException.printStackTrace();
    }
  }
}
