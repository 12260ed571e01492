/*
 * Reports the chosen recommendation through JsInteration.recommendAgent, then opens DetailActivity
 * for that news id with -10 and the find id, sliding in from the right. The report is made before
 * the new screen is started.
 */
package com.teltevan.gundem.view.fragment;

import android.content.Intent;

import com.teltevan.gundem.R;
import com.teltevan.gundem.view.activity.DetailActivity;

class RecommendOpenRunnable implements Runnable {
    final String findId;
    final int newsId;
    final int recommendType;
    final DetailFragment.JsInteration jsInteration;

    RecommendOpenRunnable(DetailFragment.JsInteration interation, int i, String s, int j)
    {
        jsInteration = interation;
        newsId = i;
        findId = s;
        recommendType = j;
    }

    @Override
    public void run()
    {
        jsInteration.recommendAgent(newsId, findId, recommendType);
        Intent intent = DetailActivity.createIntent(jsInteration.fragment.getActivity(), newsId, -10, findId);
        jsInteration.fragment.startActivity(intent);
        // Placed after startActivity so that the slide applies to that start.
        jsInteration.fragment.activity3.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
