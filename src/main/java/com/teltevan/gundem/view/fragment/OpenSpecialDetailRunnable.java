/*
 * Opens DetailActivity for the stored news id with the arguments 2000 and "special", then applies
 * a slide-in-from-right transition.
 */
package com.teltevan.gundem.view.fragment;

import android.content.Intent;

import com.teltevan.gundem.R;
import com.teltevan.gundem.view.activity.DetailActivity;

class OpenSpecialDetailRunnable implements Runnable {
    final long newsId;
    final DetailFragment.JsInteration jsInteration;

    OpenSpecialDetailRunnable(DetailFragment.JsInteration interation, long l)
    {
        jsInteration = interation;
        newsId = l;
    }

    @Override
    public void run()
    {
        Intent intent = DetailActivity.createIntent(jsInteration.fragment.activity3, newsId, 2000, "special");
        jsInteration.fragment.startActivity(intent);
        // overridePendingTransition applies to the activity start just made, so it must come right
        // after startActivity.
        jsInteration.fragment.activity3.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
