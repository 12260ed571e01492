/*
 * Clears the comment input's compound drawables, shows the send button and asks the detail
 * activity to toggle the keyboard when the input gains focus; losing focus does nothing.
 */
package com.teltevan.gundem.view.activity;

class AbstractDetailFocusListener implements android.view.View.OnFocusChangeListener {
  final AbstractDetailActivity activity;

  AbstractDetailFocusListener(AbstractDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFocusChange(android.view.View v, boolean hasFocus) {
    if (hasFocus) {// 获焦
      activity.commentInput.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
      activity.btnSend.setVisibility(android.view.View.VISIBLE);
      activity.toggleKeyboard();
    }
  }
}
