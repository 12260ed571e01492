/*
 * Runnable that dismisses the given CityBladeView's popup window when run, if one is currently
 * set.
 */
package com.teltevan.gundem.widget;

class DismissDialogRunnable
  implements Runnable
{
  final CityBladeView view;

  DismissDialogRunnable(CityBladeView view)
  {
    this.view = view;
  }
  
  public void run() {
    if (this.view.popupWindow != null) {
      this.view.popupWindow.dismiss();
    }
  }
}
