/*
 * Dialog fragment that shows a comment input popup in a window with no title that resizes for the
 * soft keyboard. A view passed to setCustomView replaces that popup, but only if it is set before
 * the fragment creates its view.
 */
package com.teltevan.gundem.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.teltevan.gundem.R;

public class InputDialogFragment
  extends DialogFragment
{
  /**
   * Optional replacement content; while null, the inflated popup_comment_input layout is shown
   * instead.
   */
  private View customView;
  
  public void setCustomView(View customView)
  {
    this.customView = customView;
  }
  
  public void onAttach(Activity activity)
  {
    super.onAttach(activity);
  }
  
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // Style 0 is STYLE_NORMAL, paired with the app's comment dialog theme.
    setStyle(0, R.style.comment_dialog_fragment);
  }
  
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    // Feature 1 is FEATURE_NO_TITLE; it has to be requested before the dialog's content is set,
    // which happens after onCreateView.
    getDialog().requestWindowFeature(1);
    View v = inflater.inflate(R.layout.popup_comment_input, container);
    // Mode 16 is SOFT_INPUT_ADJUST_RESIZE, so the window shrinks instead of being covered when the
    // keyboard opens.
    getDialog().getWindow().setSoftInputMode(16);
    return this.customView != null ? this.customView : v;
  }
  
  public void onDismiss(DialogInterface dialogInterface)
  {
    super.onDismiss(dialogInterface);
  }
  

  public Dialog getDialog()
  {
    return super.getDialog();
  }
}
