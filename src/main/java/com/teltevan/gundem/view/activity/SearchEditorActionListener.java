/*
 * Starts a fresh search when the keyboard's done or search action fires. It clears the list,
 * resets paging to page 1 and searches the trimmed text.
 */
package com.teltevan.gundem.view.activity;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener {

    final SearchActivity activity;


    SearchEditorActionListener(SearchActivity activity) {
        this.activity = activity;
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent e) {
        boolean handled = false;
        if ((actionId == EditorInfo.IME_ACTION_DONE) || (actionId == EditorInfo.IME_ACTION_SEARCH)) {
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
            }
            activity.adapter.clearItems();
            activity.adapter.reset();
            activity.recycleVelocityTracker();
            // The text is trimmed before it is stored; for example, "  news " becomes "news".
            // Load-more and retry reuse this value.
            activity.keyword = v.getText().toString().trim();
            activity.pageNumber = 1;
            activity.search(activity.keyword);
            handled = true;
        }
        // Returns true only for the done and search actions, so other actions fall through to the
        // default editor handling.
        return handled;
    }
}
