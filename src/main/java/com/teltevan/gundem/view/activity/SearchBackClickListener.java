/*
 * Back button on the search screen. It hides the soft keyboard if the input method is active, then
 * finishes the activity with a slide-in and fade-out transition.
 */
package com.teltevan.gundem.view.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.teltevan.gundem.R;

class SearchBackClickListener implements View.OnClickListener {

    final SearchActivity activity;


    SearchBackClickListener(SearchActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
        activity.finish();
        // This is called right after finish(), so the custom transition replaces the default one
        // for this exit.
        activity.overridePendingTransition(R.anim.left_slide_in, R.anim.fade_out);
    }
}
