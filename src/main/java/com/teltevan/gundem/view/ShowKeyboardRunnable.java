/*
 * Requests the soft keyboard through the activity's InputMethodManager; InputDialog.show() posts
 * this with a delay.
 */
package com.teltevan.gundem.view;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.teltevan.gundem.view.activity.BaseActivity;

class ShowKeyboardRunnable implements Runnable {

    final InputDialog dialog;
    final BaseActivity activity;


    ShowKeyboardRunnable(InputDialog dialog, BaseActivity activity) {
        this.dialog = dialog;
        this.activity=activity;

    }


    @Override
    public void run() {

        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService
                (Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's state, so it shows the keyboard only if the
        // keyboard was hidden when this runs.
        inputMethodManager.toggleSoftInput(0, 0);
    }
}
