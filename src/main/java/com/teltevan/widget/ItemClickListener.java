package com.teltevan.widget;

import android.view.View;

/**
 * The click listener for item view. Remember to subtract the position by the wrapper list head size if you want to get correct data.
 */
public interface ItemClickListener {
  /**
   * Pay attention to the param position, which is index of the item in the wrapper list instead of data list.
   *
   * @param view     The item view
   * @param position The position of the item in the wrapper list, for the wrapper list contains items in the data list and custom views.
   *                 So if your were to get the right index of an item in the data list you have to adjust the postion value
   */
  public void onItemClick(View view, int position);

}
