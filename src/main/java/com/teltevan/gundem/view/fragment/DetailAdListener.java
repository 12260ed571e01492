/*
 * Completion callback that keeps a DetailFragment reference; its onComplete does nothing when
 * called.
 */
package com.teltevan.gundem.view.fragment;

import com.teltevan.gundem.widget.CompletionCallback;

class DetailAdListener implements CompletionCallback{

    final DetailFragment fragment;

    DetailAdListener(DetailFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
    }
}
